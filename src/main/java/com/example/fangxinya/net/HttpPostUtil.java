/*
 * Builds JSON POST bodies typed application/json with UTF-8.
 */
package com.example.fangxinya.net;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpPostUtil {
    /**
     * Parsed once and shared by every body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map becomes one JSON object, e.g. {"type":"user","target_id":5}.
     */
    public static RequestBody createRequestBody(HashMap<String, Object> params) {
        // A fresh Gson per call; a null map serializes to the text null, not an object.
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
