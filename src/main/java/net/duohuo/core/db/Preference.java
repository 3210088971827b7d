/*
 * Stores a subclass's public instance fields as one JSON string under the key "bean", in a
 * SharedPreferences file named after the subclass's full class name. The constructor parses that
 * string and read copies the matching fields into the object. commit serializes all the fields
 * back into the string.
 */
package net.duohuo.core.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A bean whose public fields are kept on the device: read when it is made, written by commit().
 */
public abstract class Preference {
    final SharedPreferences preferences;

    protected Preference(Context context) {
        preferences = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
        // Until the first commit the stored string defaults to "{}", so read sets no field.
        read(JSON.parseObject(preferences.getString("bean", "{}")));
    }

    /**
     * Sets each public field that the JSON holds.
     */
    protected void read(JSONObject json) {
        for (Field field : getClass().getFields()) {
            // A key missing from the JSON leaves that field as it was.
            if (!Modifier.isStatic(field.getModifiers()) && json != null && json.containsKey(field.getName())) {
                try {
                    // Passing the generic type lets fastjson rebuild typed values, such as the
                    // element type of a List field.
                    field.set(this, json.getObject(field.getName(), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void commit() {
        JSONObject json = new JSONObject();
        for (Field field : getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    json.put(field.getName(), field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Every call rewrites all fields, and commit writes synchronously, blocking until the file
        // is saved.
        preferences.edit().putString("bean", json.toJSONString()).commit();
    }
}
