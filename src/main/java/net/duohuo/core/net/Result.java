package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * One answer of the server: {"success": true|false, "code": "...", "msg": "...", "data": ...},
 * where data is an object, or a list (an array, or an object holding it under "list"), beside
 * any other top-level fields an endpoint adds.
 */
public class Result {
    String plain;
    JSONObject json;

    public Result(String plain) {
        this.plain = plain;
        try {
            json = JSON.parseObject(plain);
        } catch (Exception e) {
            json = null;
        }
        if (json == null) {
            json = new JSONObject();
        }
    }

    public String plain() {
        return plain;
    }

    public JSONObject json() {
        return json;
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public Object get(String key) {
        return json.get(key);
    }

    /**
     * data when it is an object, else null.
     */
    public JSONObject getData() {
        Object data = json.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /**
     * data when it is an array, data.list when data is an object, else an empty list.
     */
    public JSONArray getList() {
        Object data = json.get("data");
        if (data instanceof JSONArray) {
            return (JSONArray) data;
        }
        if (data instanceof JSONObject && ((JSONObject) data).get("list") instanceof JSONArray) {
            return ((JSONObject) data).getJSONArray("list");
        }
        return new JSONArray();
    }
}
