package com.lanrario.lifeonehshop.util;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * JSON helpers for the backend replies.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Never null, since callers call opt... on the result at once. Text that is not a JSON object
     * gives an object holding only code -1 and a msg: an empty object would read as code 0, which
     * every caller takes for success.
     */
    public static JSONObject pareJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            AppLog.e("JsonUtils", "解析失败 " + json);
            JSONObject error = new JSONObject();
            try {
                error.put("code", -1);
                error.put("msg", "数据解析失败");
            } catch (Exception ignored) {
            }
            return error;
        }
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
