/*
 * Reads the whole static stream as text, keeps it in jsonText, and parses it into a JSONObject
 * that is also kept in a static field. The stream must be assigned before parseStream is called. A
 * read failure leaves the text empty, which fails to parse.
 */
package com.lorvonor.d3showcase.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoader {
    static InputStream stream;
    static JSONObject json;
    static String jsonText = "";

    public JsonLoader() {
    }

    public JSONObject parseStream(String region, String btag, String server, String api_endpoint, String api_host, String api_key) {
        // Bytes are decoded as UTF-8 through an 8-character buffer; closing the reader closes the
        // stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"), 8)) {
            StringBuilder builder = new StringBuilder();

            String line = null;
            // readLine strips line terminators, so each line gets "\n" appended again.
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
            jsonText = builder.toString();
            Logger.error("JSONStr", jsonText);
        } catch (Exception e) {
            e.getMessage();
            Logger.error("Buffer Error", "Error converting result " + e.toString());
            // The empty text makes the JSONObject constructor below throw, so json ends up null.
            jsonText = "";
        }
        // If reading or parsing fails, null is returned.
        try {
            // Replaces the shared json on every call; a failed parse resets it to null instead of
            // keeping the previous object.
            json = new JSONObject(jsonText);
        } catch (JSONException e) {
            Logger.error("JSON Parser", "Error parsing data " + e.toString());
            json = null;
        }
        return json;
	}
}
