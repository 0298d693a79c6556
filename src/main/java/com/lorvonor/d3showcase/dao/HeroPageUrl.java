/*
 * Builds the public page URL of one hero on the regional diablo3.com site, or null when the realm
 * has no site host.
 */
package com.lorvonor.d3showcase.dao;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class HeroPageUrl {

    static HashMap<String, String> battleNetHosts;

    static {
        battleNetHosts = new HashMap<String, String>();
        battleNetHosts.put("us", "us.battle.net");
        battleNetHosts.put("eu", "eu.battle.net");
        battleNetHosts.put("kr", "kr.battle.net");
        battleNetHosts.put("tw", "tw.battle.net");
    }

    static HashMap<String, String> diabloHosts;

    static {
        diabloHosts = new HashMap<String, String>();
        diabloHosts.put("us", "us.diablo3.com");
        diabloHosts.put("eu", "eu.diablo3.com");
        diabloHosts.put("kr", "kr.diablo3.com");
        diabloHosts.put("tw", "tw.diablo3.com");
    }

    /**
     * Only us, eu, kr and tw have entries; cn and any other realm give null.
     */
    static String diabloHostFor(String realm) {
        return diabloHosts.get(realm);
    }

    /**
     * Same result as buildHeroPageUrl.
     */
    public static String heroPageUrl(String realm, String battleTagName, String battleTagcode, String id) {
        return buildHeroPageUrl(realm,battleTagName,battleTagcode,id);
    }

    // no locale in the page URL
    public static String buildHeroPageUrl(String realm, String battleTagName, String battleTagcode, String id) {
        String host = diabloHostFor(realm);
        if (host == null) {
            return null;
        }
        String encodedName = null;
        try {
            encodedName = URLEncoder.encode(battleTagName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "https://" + host + "/profile/" + encodedName + "-" + battleTagcode + "/hero/" + id;
    }

}
