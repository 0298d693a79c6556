/*
 * Fetches one item's data. buildItemUrl forms the region URL, and parseResponse loads the JSON and
 * turns a failed load or a "code" field into APIException. The parsed Item is then tagged with the
 * requested locale. This class's own host table has no "cn" entry, so getHost returns null for
 * that region.
 */
package com.lorvonor.d3showcase.dao;

import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.data.WebJsonLoader;

import java.util.HashMap;

import org.json.JSONObject;

public class ItemDao {
	static HashMap<String, String> regionHosts;
	static {
		regionHosts = new HashMap<String, String>();
		regionHosts.put("us", "us.battle.net");
		regionHosts.put("eu", "eu.battle.net");
		regionHosts.put("kr", "kr.battle.net");
		regionHosts.put("tw", "tw.battle.net");
	}

	static String getHost(String region) {
		return regionHosts.get(region);
	}

	String buildItemUrl(String realm, String itemId, String locale) {
		String serverName = getHost(realm);
		return "http://" + serverName + "/d3/data/" + itemId
				+ "?locale=" + locale;
	}

	public Item fetchItem(String region, String itemId, String locale)
			throws APIException {
		JSONObject battleNetItem = parseResponse(buildItemUrl(region, itemId, locale));
		Item item = ModelJsonParser.parseItem(battleNetItem);
		// The locale comes from the request, not the response, and ItemCache keys entries by it.
		item.setLocale(locale);
		return item;
	}



	protected JSONObject parseResponse(String urlString) throws APIException {
		JSONObject jsonObject = new WebJsonLoader().fetchJson(urlString);
		if (jsonObject == null) {
			throw new APIException("001");
		}

		Logger.info("parseFromAPI", "parsing des erreurs");
		String code = jsonObject.optString("code", "000");
		if (code != "000") {
			throw new APIException(code);
		}
		return jsonObject;
	}
}
