package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.web.WebActivity;

/**
 * Opens a link. An http(s) link opens the web screen; any other link is a route key of
 * UrlSchemeProxy, with an optional scheme before it and a query whose pairs become the screen's
 * extras, e.g. "userHome?user_id=5" or "magapp://userHome?user_id=5". An empty link or an
 * unknown key opens nothing.
 */
public class UrlScheme {

    public static void toUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent;
        if (link.startsWith("http://") || link.startsWith("https://")) {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", link);
        } else {
            Uri uri = Uri.parse("route://" + (link.contains("://") ? link.substring(link.indexOf("://") + 3) : link));
            Class screen = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (screen == null) {
                return;
            }
            intent = new Intent(context, screen);
            for (String key : uri.getQueryParameterNames()) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
