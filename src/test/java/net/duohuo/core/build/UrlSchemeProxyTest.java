/*
 * Checks the route table of UrlSchemeProxy, where route keys map to activity classes and fragment
 * classes in two separate maps. It also checks that a builder starts its activity with its extras
 * as strings, and that every mapped class can really be used: each activity is declared and each
 * fragment can be constructed.
 */
package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

    @Test
    public void routeKeysGiveTheirClassAndUnknownKeysNull() {
        assertEquals(FansActivity.class, UrlSchemeProxy.urlToActivity("fanslist"));
        assertEquals(ForumStyleListActivity.class, UrlSchemeProxy.urlToActivity("forumThreadList"));
        // A key may appear in both maps.
        assertEquals(ForumStyleListFragment.class, UrlSchemeProxy.urlToFragment("forumThreadList"));
        assertEquals(ShowStaggeredVideoFragment.class, UrlSchemeProxy.urlToFragment("showStaggeredVideolist"));
        // showStaggeredVideolist is only a fragment route, so asking for an activity gives null.
        assertNull(UrlSchemeProxy.urlToActivity("showStaggeredVideolist"));
        assertNull(UrlSchemeProxy.urlToActivity("finishList"));
        // A null key gives null rather than throwing.
        assertNull(UrlSchemeProxy.urlToActivity(null));
    }

    @Test
    public void builderStartsItsClassWithItsExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting user_id to null after 7 still leaves the extra at "7", so a null argument does
        // not clear an earlier value.
        UrlSchemeProxy.fanslist(activity).user_id(7).user_id(null).go();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), started.getComponent().getClassName());
        // The int 7 arrives as the string "7".
        assertEquals("7", started.getStringExtra("user_id"));
    }

    @Test
    public void everyActivityRouteIsDeclaredAndEveryFragmentRouteCanBeMade() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (Class screen : UrlSchemeProxy.urls.values()) {
            // getActivityInfo throws NameNotFoundException when the class is not declared in the
            // manifest, and that exception fails the test.
            activity.getPackageManager().getActivityInfo(new ComponentName(activity, screen), 0);
        }
        for (Class part : UrlSchemeProxy.fragments.values()) {
            // Each fragment class needs a public no-argument constructor, since getConstructor
            // throws NoSuchMethodException otherwise.
            part.getConstructor().newInstance();
        }
    }
}
