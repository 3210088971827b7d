package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/**
 * The links the user opened, newest first, kept on the device for the browse records screen.
 * A link opened again moves to the top.
 */
public class BrowseRecords {

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        JSONArray records = getRecords();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(records.getJSONObject(i).getString("link"))) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        records.add(0, record);
        preferences().edit().putString("records", records.toJSONString()).apply();
    }

    /**
     * Each record has "title" and "link".
     */
    public static JSONArray getRecords() {
        return JSON.parseArray(preferences().getString("records", "[]"));
    }

    static SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
    }
}
