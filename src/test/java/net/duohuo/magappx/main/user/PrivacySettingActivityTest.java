/*
 * Checks that the privacy settings screen saves chat permission, home visibility and activity
 * period on the test server and keeps the local UserPreference in step. A tap changes the controls
 * and the preference at once, and the server's answer follows later. Setting the first user's
 * server token to "expired" makes the server refuse, and the tests check that the screen then
 * restores the prior state. open starts the screen from a bare host through the URL scheme, and
 * profile reads user 1's stored profile.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PrivacySettingActivityTest extends AppTestCase {

    PrivacySettingActivity open() {
        android.app.Activity host = host();
        UrlSchemeProxy.privacySetting(host).go();
        return started(host, PrivacySettingActivity.class);
    }

    JSONObject profile() {
        // Reads user 1's profile straight from the test server data, so assertions see what the
        // requests stored.
        return server.data.getJSONObject("user_profiles").getJSONObject("1");
    }

    @Test
    public void chatPermissionIsSavedOnTheServer() {
        UserPreference preference = loginAs(1);
        PrivacySettingActivity privacy = open();
        assertFalse(privacy.chatApplyV.isChecked());
        tap(privacy.chatApplyV);
        // The preference flips immediately on the tap; the server value is only checked after
        // waitForNet lets the request finish.
        assertTrue(preference.isChat());
        waitForNet();
        assertTrue(profile().getBooleanValue("chat"));
        tap(privacy.chatApplyV);
        waitForNet();
        assertFalse(profile().getBooleanValue("chat"));
        assertFalse(preference.isChat());
    }

    @Test
    public void aRefusedChatSettingGoesBackToTheStateBefore() {
        UserPreference preference = loginAs(1);
        preference.setChat(true);
        // Replacing the stored token invalidates the logged-in session on the server, so every
        // save after this is refused.
        server.data.getJSONArray("users").getJSONObject(0).put("token", "expired");
        PrivacySettingActivity privacy = open();
        // performClick without idling keeps the reply from being handled, so the optimistic flip
        // from on to off can be seen before the refusal brings it back.
        privacy.chatApplyV.performClick();
        assertFalse(preference.isChat());
        waitFor(() -> privacy.chatApplyV.isChecked());
        assertTrue(preference.isChat());

        // The same refusal from the other side: off flips to on, and after the answer both
        // checkbox and preference are off again.
        preference.setChat(false);
        PrivacySettingActivity again = open();
        again.chatApplyV.performClick();
        assertTrue(preference.isChat());
        waitForNet();
        assertFalse(again.chatApplyV.isChecked());
        assertFalse(preference.isChat());
    }

    @Test
    public void homeVisibilityIsSavedOnSuccessOnly() {
        UserPreference preference = loginAs(1);
        PrivacySettingActivity privacy = open();
        tap(privacy.findViewById(R.id.fans_see_layout));
        assertEquals(View.VISIBLE, privacy.fansSeeIcon.getVisibility());
        // The fans row stores privacy value 3, both locally and in the server profile.
        waitFor(() -> preference.getPrivacy() == 3);
        assertEquals(3, profile().getIntValue("privacy"));

        server.data.getJSONArray("users").getJSONObject(0).put("token", "expired");
        // the refusal is not let in before the icon is checked
        privacy.findViewById(R.id.self_see_layout).performClick();
        assertEquals(View.VISIBLE, privacy.selfSeeIcon.getVisibility());
        assertEquals(View.INVISIBLE, privacy.fansSeeIcon.getVisibility());
        // Once the refusal arrives, the preference stays 3 and the icons swap back to the fans
        // row.
        waitForNet();
        assertEquals(3, preference.getPrivacy());
        assertEquals(View.VISIBLE, privacy.fansSeeIcon.getVisibility());
        assertEquals(View.INVISIBLE, privacy.selfSeeIcon.getVisibility());
    }

    @Test
    public void activityPeriodIsSavedAndShownByItsRow() {
        UserPreference preference = loginAs(1);
        PrivacySettingActivity privacy = open();
        // With no stored period the first row's icon shows; tapping the month row moves the icon
        // to index 2 and stores role 2.
        assertEquals(View.VISIBLE, privacy.timeIconVs[0].getVisibility());
        tap(privacy.findViewById(R.id.monthLayout));
        assertEquals(View.VISIBLE, privacy.timeIconVs[2].getVisibility());
        assertEquals(View.INVISIBLE, privacy.timeIconVs[0].getVisibility());
        waitFor(() -> preference.getRole() == 2);
        assertEquals(2, profile().getIntValue("role"));

        // the period stored already is not sent again
        int shown = ShadowDialog.getShownDialogs().size();
        // Counting shown dialogs before and after proves that no progress dialog, and so no
        // request, follows this tap.
        tap(privacy.findViewById(R.id.monthLayout));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
