/*
 * Checks that the WeChat bind screen, started through `UrlSchemeProxy.wxBind`, stores a WeChat
 * openid on the logged-in user and then closes. Without a login it still closes, and no user gains
 * a `wx_openid`.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WxBindActivityTest extends AppTestCase {

    WxBindActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.wxBind(host).go();
        return Robolectric.buildActivity(WxBindActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void signInBindsWeChatToTheUserAndCloses() {
        // User 1 is index 0 in the server's users array, the row checked below.
        loginAs(1);
        WxBindActivity bind = open();
        waitFor(bind::isFinishing);
        assertNotNull(server.data.getJSONArray("users").getJSONObject(0).getString("wx_openid"));
    }

    @Test
    public void withoutLoginNothingIsBoundAndTheScreenStillCloses() {
        // No `loginAs` here, so the screen runs with nobody logged in.
        WxBindActivity bind = open();
        waitFor(bind::isFinishing);
        JSONArray users = server.data.getJSONArray("users");
        // Every user is checked, so a bind to any account would fail the test.
        for (int i = 0; i < users.size(); i++) {
            assertFalse(users.getJSONObject(i).containsKey("wx_openid"));
        }
    }
}
