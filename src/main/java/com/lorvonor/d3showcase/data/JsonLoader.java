package com.lorvonor.d3showcase.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoader {
    /**
     * parseStream reads this static stream, so it must be set before each call; the method
     * parameters are not read.
     */
    static InputStream stream;
    static JSONObject json;
    static String jsonText = "";

    public JsonLoader() {
    }

    public JSONObject parseStream(String region, String btag, String server, String api_endpoint, String api_host, String api_key) {
        try {
            // Bytes are decoded as ISO-8859-1 through an 8-character buffer.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "iso-8859-1"), 8);
            StringBuilder builder = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
            stream.close();
            jsonText = builder.toString();
            Logger.error("JSONStr", jsonText);
        } catch (Exception e) {
            e.getMessage();
            Logger.error("Buffer Error", "Error converting result " + e.toString());
        }
        // If reading or parsing fails, the static fields keep their previous values, so the last
        // successfully parsed object (or null) is returned.
        try {
            json = new JSONObject(jsonText);
        } catch (JSONException e) {
            Logger.error("JSON Parser", "Error parsing data " + e.toString());
        }
        return json;
	}
}
