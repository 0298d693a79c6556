/*
 * Fetches a hero's equipment. buildHeroItemsUrl turns region, tag and hero id into a URL,
 * parseResponse loads it as JSON and rejects error payloads, and ModelJsonParser maps the result
 * to Equipment. Subclasses override only the URL builder and share the static host table.
 */
package com.lorvonor.d3showcase.dao;

import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.data.WebJsonLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class EquipmentDao {
	/**
	 * Maps region codes to host names; getHost returns null for a code that is not listed.
	 */
	static HashMap<String,String> regionHosts;
	static {
		regionHosts = new HashMap<String,String>();
		regionHosts.put("us", "us.battle.net");
		regionHosts.put("eu", "eu.battle.net");
		regionHosts.put("kr", "kr.battle.net");
		regionHosts.put("tw", "tw.battle.net");
		regionHosts.put("cn", "www.battlenet.com.cn");
	}

	static String getHost(String region) {
		return regionHosts.get(region);
	}

	public String buildHeroItemsUrl(String realm, String battleTagName,
			String battleTag, String heroId, String locale) {
		String serverName = getHost(realm);
		String battleTagNameCoded = null;
		try {
			// Only the tag name is URL-encoded, so a space becomes "+", for example; the battleTag
			// part is appended as given.
			battleTagNameCoded = URLEncoder.encode(battleTagName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "http://" + serverName + "/api/d3/profile/"
				+ battleTagNameCoded + "-" + battleTag + "/hero/" + heroId
				+ "/items/?locale=" + locale;
	}

	public Equipment fetchEquipment(String realm, String battleTagName,
			String battleTag, String heroId, String locale) throws APIException {

		JSONObject battleNetProfile = parseResponse(buildHeroItemsUrl(realm,
				battleTagName, battleTag, heroId, locale));
		return ModelJsonParser.parseEquipment(battleNetProfile);
	}



	protected JSONObject parseResponse(String equipmentApiUrl)
			throws APIException {
		JSONObject jsonObject = new WebJsonLoader().fetchJson(equipmentApiUrl);
		if (jsonObject == null) {
			// A failed load becomes APIException "001".
			throw new APIException("001");
		}

		Logger.info("parseFromAPI", "parsing des erreurs");
		// A payload with no "code" field gets the default and passes through; a payload carrying a
		// code is raised as APIException with that code.
		String code = jsonObject.optString("code", "000");
		if (code != "000") {
			throw new APIException(code);
		}
		return jsonObject;
	}
}
