/*
 * Each method wraps one fastjson call in a try/catch or a null check, so callers test the result
 * instead of catching exceptions; no state is kept.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON reads that give null, 0 or false instead of throwing on bad or missing input.
 */
public class SafeJsonUtil {

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String text, Class<T> type) {
        try {
            return JSON.parseArray(text, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only a null object is checked here; a value of another type comes back as its text.
     */
    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.getString(key);
    }

    public static int getInteger(JSONObject json, String key) {
        try {
            // A null object throws and is caught, as does a value fastjson can't turn into an int;
            // both give 0, as does a missing key.
            return json.getIntValue(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject json, String key) {
        try {
            return json.getBooleanValue(key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True for "1" and "true", false for anything else.
     */
    public static boolean getBoolean(String value) {
        // "TRUE" counts too, but "yes" or "2" doesn't, and null gives false without throwing.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        try {
            // A null array or an index outside 0..size-1 gives null.
            return array.getJSONObject(index);
        } catch (Exception e) {
            return null;
        }
    }
}
