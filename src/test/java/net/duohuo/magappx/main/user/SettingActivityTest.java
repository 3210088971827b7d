/*
 * Drives the settings screen row by row. Account rows are hidden when logged out. Logout ends the
 * session on the server, in the preference, in the cookie jar and through events. Cache and
 * chat-record clearing wait behind confirm dialogs. Other tests cover location removal, the
 * eye-protection and font-size preferences, navigation to sub-pages and the browse-history list.
 * listen fills events in arrival order, so tests can check both presence and order. press also
 * idles the main looper, so a button's effects have run before the next assertion.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.idle;
import static net.duohuo.magappx.main.user.UserScreens.press;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.startedClass;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.common.web.WebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTestCase {
    /**
     * JUnit builds a new instance per test method, so each test starts with an empty list shared
     * by all listeners it registers.
     */
    final List<String> events = new ArrayList<>();

    SettingActivity open() {
        android.app.Activity host = host();
        UrlSchemeProxy.setting(host).go();
        return started(host, SettingActivity.class);
    }

    void listen(String name) {
        // Only the event name is recorded, which lets events from several listeners be told apart
        // and ordered in one list.
        Ioc.get(EventBus.class).registerListener(name, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return false;
            }
        });
    }

    @Test
    public void loggedOutHidesTheAccountRows() {
        SettingActivity setting = open();
        // No loginAs here, so the screen opens logged out.
        assertEquals(View.GONE, setting.loginLayoutV.getVisibility());
        assertEquals(View.GONE, setting.logoutV.getVisibility());
        assertEquals(View.GONE, setting.chatRecordV.getVisibility());
        assertEquals(View.GONE, setting.cleanExitV.getVisibility());
        // Only the prefix is checked, keeping the test independent of the version number shown.
        assertTrue(setting.versionV.getText().toString().startsWith("关于 ("));
    }

    @Test
    public void logoutEndsTheSessionOnServerAndDevice() {
        UserPreference preference = loginAs(1);
        HttpUrl site = HttpUrl.parse("https://portal.example/");
        // The cast fails the test unless the injected CookieJar is a SimpleCookieJar; a cookie is
        // stored first so the test can see logout empty the jar.
        SimpleCookieJar cookies = (SimpleCookieJar) Ioc.get(CookieJar.class);
        cookies.saveFromResponse(site, Collections.singletonList(Cookie.parse(site, "sid=1")));
        listen("loginOut");
        listen("sign_out");
        SettingActivity setting = open();
        assertEquals(View.VISIBLE, setting.logoutV.getVisibility());

        tap(setting.logoutV);
        press(DialogInterface.BUTTON_POSITIVE);
        // Local logout happens synchronously on the positive button: user id 0, token null and the
        // screen finishing, all before any network wait.
        assertEquals(0, preference.getUserId());
        assertNull(preference.token);
        assertTrue(setting.isFinishing());
        // sign_out comes after loginOut; waiting for it and then checking index 0 fixes the order
        // of the two.
        waitFor(() -> events.contains("sign_out"));
        assertEquals("loginOut", events.get(0));
        // The server's token for the first user must no longer be the value checked here, so the
        // server session ended too.
        assertFalse("token-alice".equals(server.data.getJSONArray("users").getJSONObject(0).getString("token")));
        assertTrue(cookies.loadForRequest(site).isEmpty());
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCaches() {
        Context app = Ioc.getApplicationContext();
        // A value in the red-packet preferences file acts as a marker: it survives a cancelled
        // clear and is gone after a confirmed one.
        app.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().putString("opened", "1").commit();
        SettingActivity setting = open();
        tap(setting.clearCacheV);
        // The negative button cancels, so nothing is cleared.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1", app.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).getString("opened", null));

        tap(setting.clearCacheV);
        press(DialogInterface.BUTTON_POSITIVE);
        // Clearing finishes off the main thread, so the test waits for the success toast before
        // reading the size label.
        waitFor(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.0M", setting.cacheSizeV.getText().toString());
        assertNull(app.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).getString("opened", null));
    }

    @Test
    public void clearChatRecordsDropsTheConversations() {
        loginAs(1);
        // A conversation is created directly in the chat core so that the clear has something to
        // drop.
        MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1);
        SettingActivity setting = open();
        tap(setting.chatRecordV);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(MagappChatCore.getInstance().getConversationService().getConversations().isEmpty());
    }

    @Test
    public void clearLocationRemovesItOnTheServer() {
        loginAs(1);
        SettingActivity setting = open();
        tap(setting.cleanExitV);
        // Clearing the location needs no confirm dialog; the toast marks the server's answer.
        waitFor(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.data.getJSONObject("user_profiles").getJSONObject("1").containsKey("location"));
    }

    @Test
    public void eyeProtectionAndFontSizeAreKept() {
        SettingActivity setting = open();
        // No foreground on the content view means eye protection starts off.
        assertNull(setting.findViewById(android.R.id.content).getForeground());
        tap(setting.protectEyeV);
        assertTrue(Ioc.get(AppPreference.class).isProtectEye);
        View content = setting.findViewById(android.R.id.content);
        // Drawing the content once makes the view set its foreground's bounds, which must then
        // cover the whole content area.
        content.draw(new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect layer = content.getForeground().getBounds();
        assertEquals(content.getWidth(), layer.width());
        assertEquals(content.getHeight(), layer.height());

        tap(setting.findViewById(R.id.setting_font));
        TextSizeShowActivity font = started(setting, TextSizeShowActivity.class);
        // The font preview screen also gets the overlay, showing that eye protection applies to
        // other screens.
        assertNotNull(font.findViewById(android.R.id.content).getForeground());
        ((SeekBar) font.findViewById(R.id.seekbar)).setProgress(3);
        // Moving the seek bar writes the level straight into AppPreference.textSize.
        assertEquals(3, Ioc.get(AppPreference.class).textSize);
    }

    @Test
    public void rowsOpenTheirPages() {
        loginAs(1);
        SettingActivity setting = open();
        // Each pair is a row id and the activity its tap must start; four rows lead to
        // WebActivity, and which page each loads is not checked.
        Object[][] rows = {
                {R.id.avatar_layout, AccountManageActivity.class},
                {R.id.account_securitylayout, AccountSecurityActivity.class},
                {R.id.info_alertlayout, InfoNotificationActivity.class},
                {R.id.privacy_settinglayout, PrivacySettingActivity.class},
                {R.id.about_layout, WebActivity.class},
                {R.id.cooperation_layout, WebActivity.class},
                {R.id.user_privacy_layout, WebActivity.class},
                {R.id.user_agree_layout, WebActivity.class},
        };
        for (Object[] row : rows) {
            tap(setting.findViewById((Integer) row[0]));
            // startedClass pops the intent, so each loop turn sees only the one its own tap
            // started.
            assertEquals(((Class) row[1]).getName(), startedClass(setting));
        }
    }

    @Test
    public void browseRecordsListsTheOpenedLinksNewestFirst() {
        // Opening the first link again moves it to the top instead of adding a row: three calls
        // leave two rows, newest first.
        BrowseRecords.browseRecords("旧帖", "https://app.example/thread/1");
        BrowseRecords.browseRecords("新帖", "https://app.example/thread/2");
        BrowseRecords.browseRecords("旧帖", "https://app.example/thread/1");
        SettingActivity setting = open();
        tap(setting.browseRecordsView);
        BrowseRecordsActivity records = started(setting, BrowseRecordsActivity.class);
        ListView list = records.findViewById(R.id.listview);
        // count leaves header and footer views out, so it is the number of recorded links.
        assertEquals(2, UserScreens.count(list));
        assertEquals("旧帖", list.getAdapter().getItem(0));
        // Position 1 is the older of the two, thread 2; after idling, the started intent's url
        // extra shows the row opens its link.
        list.performItemClick(null, 1, 1);
        idle();
        assertEquals("https://app.example/thread/2", shadowOf(records).getNextStartedActivity().getStringExtra("url"));
    }
}
