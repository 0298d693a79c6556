/*
 * Points FollowerApi at the api.battle.net hosts over HTTPS with an apikey query parameter; the
 * inherited fetchFollowers calls this buildUrl, so download, error check and parsing stay the
 * same.
 */
package com.lorvonor.d3showcase.dao;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class SecureFollowerApi extends FollowerApi {

    static {
        // Assigns a new map to the static hosts field declared in FollowerApi, which hostFor
        // reads.
        hosts = new HashMap<>();
        hosts.put("us","us.api.battle.net");
        hosts.put("eu","eu.api.battle.net");
        hosts.put("kr","kr.api.battle.net");
        hosts.put("tw","tw.api.battle.net");
        hosts.put("cn","api.battlenet.com.cn");
    }

    @Override
    public String buildUrl(String realm, String battleTagName, String battleTagcode, String id, String locale) {
        String host = hostFor(realm);

        String localeString = "";
        // A null or empty locale leaves the locale parameter out of the URL.
        if ((locale != null) && (!locale.isEmpty())) {
            localeString = "&locale=" + locale;
        }

        String encodedName = null;
        try {
            encodedName = URLEncoder.encode(battleTagName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "https://" + host + "/d3/profile/" + encodedName + "-" + battleTagcode + "/hero/"+ id + "/follower-items?apikey=YOUR_API_KEY" + localeString;
    }

}
