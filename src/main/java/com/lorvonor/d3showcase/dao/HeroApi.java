/*
 * Fetches one hero's profile from the regional battle.net web API: buildUrl forms the URL from
 * realm host, BattleTag and hero id, parseJson downloads the JSON and rejects error responses, and
 * ModelJsonParser.parseHero builds the Hero.
 */
package com.lorvonor.d3showcase.dao;

import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.data.WebJsonLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class HeroApi {

    static HashMap<String, String> hosts;

    static {
        hosts = new HashMap<String, String>();
        hosts.put("us", "us.battle.net");
        hosts.put("eu", "eu.battle.net");
        hosts.put("kr", "kr.battle.net");
        hosts.put("tw", "tw.battle.net");
        hosts.put("cn", "www.battlenet.com.cn");
    }

    static String hostFor(String realm) {
        return hosts.get(realm);
    }

    public String buildUrl(String realm, String battleTagName, String battleTagcode, String id, String locale) {
        String host = hostFor(realm);
        String encodedName = null;
        try {
            encodedName = URLEncoder.encode(battleTagName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "http://" + host + "/api/d3/profile/" + encodedName + "-" + battleTagcode + "/hero/" + id+ "?locale=" + locale;
    }

    //
// *** MODEL LOADING  HERO
//
    public Hero fetchHero(String realm, String battleTagName, String battleTagCode, String id, String locale) throws APIException {
        String  myURL = buildUrl(realm,battleTagName,battleTagCode,id,locale);
        JSONObject jsonO = parseJson(myURL);
        return ModelJsonParser.parseHero(jsonO);
    }

    //
    // *** PARSING JSON
    //
    protected JSONObject parseJson(String myURL) throws APIException {
        JSONObject jsonO = new WebJsonLoader().fetchJson(myURL);

        // A null download fails with message 001.
        if (jsonO == null) {
            throw new APIException("001");
        }

        Logger.log("parseFromAPI", "parsing des erreurs");
        // Without a code field the default 000 literal passes; otherwise the code text becomes the
        // exception message.
        String err_code = jsonO.optString("code", "000");
        if (err_code != "000") {
            throw new APIException(err_code);
        }
        return jsonO;
    }
}
