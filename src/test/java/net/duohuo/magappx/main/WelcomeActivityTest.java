/*
 * Starts WelcomeActivity against the stub server and follows the splash screen. launch builds the
 * activity and waits until the skip label reads "跳过 2" or the activity has already finished. The
 * tests then check the SiteConfig link loaded from the server, that three seconds of looper time
 * lead on to IndexTabActivity, and that tapping the splash opens its link in WebActivity ahead of
 * the main index. The last test stops the server and clears the launch picture, and still expects
 * the activity to move on to the main index.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class WelcomeActivityTest extends AppTestCase {

    ActivityController<WelcomeActivity> launch() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Either state ends the wait: the countdown has reached 2, or the activity had nothing to
        // show and finished.
        waitFor(() -> "跳过 2".contentEquals(controller.get().closeV.getText()) || controller.get().isFinishing());
        return controller;
    }

    @Test
    public void launcherLoadsConfigShowsSplashAndGoesOnToMainIndex() {
        WelcomeActivity welcome = launch().get();
        assertEquals("https://app.example/about", Ioc.get(SiteConfig.class).launch_link);
        // Advancing the main looper's clock by three seconds lets the countdown run out without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(IndexTabActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tapOnSplashOpensItsLinkOverMainIndex() {
        WelcomeActivity welcome = launch().get();
        welcome.findViewById(R.id.ad).performClick();
        ShadowActivity shadow = shadowOf(welcome);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/about", web.getStringExtra("url"));
        // Both starts are queued; the web page comes first and the main index second.
        assertEquals(IndexTabActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutServerTheKeptConfigStillLeadsOn() {
        server.stop();
        server.data.getJSONObject("config").put("launch_pic", "");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Here there is no countdown to wait for, so the test waits only for the activity to
        // finish.
        waitFor(welcome::isFinishing);
        assertEquals(IndexTabActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
