/*
 * Builds hero item URLs for the key-based API hosts, replacing the base class's host table and URL
 * layout while keeping its fetch and error handling.
 */
package com.lorvonor.d3showcase.dao;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class ApiEquipmentDao extends EquipmentDao {
	static {
		// Assigns the regionHosts field declared in EquipmentDao, so once this class is
		// initialized every getHost call, from either class, resolves these hosts.
		regionHosts = new HashMap<String, String>();
		regionHosts.put("us", "us.api.battle.net");
		regionHosts.put("eu", "eu.api.battle.net");
		regionHosts.put("kr", "kr.api.battle.net");
		regionHosts.put("tw", "tw.api.battle.net");
		regionHosts.put("cn", "api.battlenet.com.cn");
	}

	@Override
	public String buildHeroItemsUrl(String realm, String battleTagName,
			String battleTag, String heroId, String locale) {
		String serverName = getHost(realm);
		String localeUrlParameter = "";
		// A null or empty locale leaves the locale parameter off the URL.
		if (locale != null && !locale.isEmpty()) {
			localeUrlParameter = "&locale=" + locale;
		}
		String battleTagNameCoded = null;
		try {
			battleTagNameCoded = URLEncoder.encode(battleTagName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "https://" + serverName + "/d3/profile/"
				+ battleTagNameCoded + "-" + battleTag + "/hero/" + heroId
				+ "/items?apikey=YOUR_API_KEY"
				+ localeUrlParameter;
	}
}
