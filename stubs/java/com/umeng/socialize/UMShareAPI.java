/*
 * Stand-in for the sign-in library (a sign-in service that isn't rebuilt here): see README.
 * No platform is asked: a sign-in completes at once with the uid, openid and access_token that
 * this device keeps for the platform (made once, at random).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;

    final SharedPreferences preferences;

    UMShareAPI(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("umeng_standin", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String openid = preferences.getString(platform.name(), null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(platform.name(), openid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", openid);
        data.put("openid", openid);
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        listener.onComplete(platform, ACTION_AUTHORIZE, data);
    }
}
