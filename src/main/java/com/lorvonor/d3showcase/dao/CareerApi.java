/*
 * Fetches a player's career profile from the regional battle.net web API: buildUrl maps the realm
 * to a host and forms the profile URL, parseJson downloads the JSON and turns an error response
 * into an APIException, and ModelJsonParser turns the rest into a Career.
 */
package com.lorvonor.d3showcase.dao;

import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.data.WebJsonLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class CareerApi {

    /**
     * Realm code to API host; package-visible and not final, so subclasses assign their own map in
     * static initializers.
     */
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

    public Career fetchCareer(String realm, String battleTagName, String battleTagcode) throws APIException {
        // Locale.getDefault().toString() gives forms such as en_US.
        return fetchCareerLocale(realm,battleTagName,battleTagcode,Locale.getDefault().toString());
    }

    public String buildUrl(String realm, String battleTagName, String battleTagcode, String locale) {
        String host = hostFor(realm);

        String encodedName = null;
        try {
            encodedName = URLEncoder.encode(battleTagName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "http://" + host + "/api/d3/profile/" + encodedName + "-" + battleTagcode + "/?locale=" + locale;
    }

    public Career fetchCareerLocale(String realm, String battleTagName, String battleTagCode, String locale) throws APIException {
        String myURL = buildUrl(realm,battleTagName,battleTagCode,locale);
        JSONObject jsonO = parseJson(myURL);
        return ModelJsonParser.parseCareer(jsonO);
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
