/*
 * Builds item data URLs for the key-based API hosts; its static block replaces the regionHosts map
 * shared with ItemDao and adds a "cn" entry that ItemDao's own table lacks.
 */
package com.lorvonor.d3showcase.dao;

import java.util.HashMap;

public class ApiItemDao extends ItemDao {
	static {
		regionHosts = new HashMap<String, String>();
		regionHosts.put("us", "us.api.battle.net");
		regionHosts.put("eu", "eu.api.battle.net");
		regionHosts.put("kr", "kr.api.battle.net");
		regionHosts.put("tw", "tw.api.battle.net");
		regionHosts.put("cn", "api.battlenet.com.cn");
	}

	@Override
	String buildItemUrl(String realm, String itemId, String locale) {
		String serverName = getHost(realm);
		return "https://" + serverName + "/d3/data/item/" + itemId
				+ "?locale=" + locale
				+ "&apikey=YOUR_API_KEY";
	}

}
