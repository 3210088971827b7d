/*
 * Checks how UrlScheme.toUrl turns a link into a started activity. An app-scheme route key opens
 * its mapped screen with the query decoded into string extras, and a bare key opens the same
 * screen. A web address opens WebActivity, while empty links and unmapped keys start nothing.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.common.web.WebActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    @Test
    public void routeLinkOpensItsScreenWithTheQueryAsExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The query is URL-decoded, so the percent-encoded value arrives as the character the test
        // expects, and user_id arrives as the string "5".
        UrlScheme.toUrl(activity, "magapp://userHome?user_id=5&name=%E5%B0%8F");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("user_id"));
        assertEquals("小", started.getStringExtra("name"));
        // A bare route key with no scheme or query still resolves to the same screen.
        UrlScheme.toUrl(activity, "userHome");
        assertEquals(UserHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webLinkOpensTheWebScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An https address is passed whole as the url extra.
        UrlScheme.toUrl(activity, "https://portal.example/mag/user/v1/user/about");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://portal.example/mag/user/v1/user/about", started.getStringExtra("url"));
    }

    @Test
    public void emptyLinksAndUnknownKeysOpenNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(activity, null);
        UrlScheme.toUrl(activity, "");
        UrlScheme.toUrl(activity, "noSuchRoute?a=1");
        // showStaggeredVideolist maps only to a fragment, so as a link it opens nothing, just like
        // an unknown key.
        UrlScheme.toUrl(activity, "showStaggeredVideolist");
        // A null next intent means none of the four calls started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
