package com.lorvonor.d3showcase;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Reads the sample API answers that the tests and the stand-in server share. */
public class SampleData {

    public static JSONObject json(String path) throws Exception {
        try (InputStream in = SampleData.class.getResourceAsStream("/api/d3/" + path + ".json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
