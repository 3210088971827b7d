/*
 * Checks how the base activity fills fields marked @Extra from the starting intent and fields
 * marked @Inject from Ioc. Each check starts a small activity under Robolectric with a different
 * set of extras.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

    public static class Screen extends MagBaseActivity {
        @Extra
        String userId;
        @Extra(def = "cat_id")
        String catId;
        @Extra(name = "fans_count")
        String fansCount;
        @Inject
        EventBus bus;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new View(this));
        }
    }

    /**
     * setup() runs the activity through create, start and resume, so its fields are filled by the
     * time it returns.
     */
    Screen start(Intent intent) {
        return Robolectric.buildActivity(Screen.class, intent).setup().get();
    }

    @Test
    public void extraTakesCamelKeyThenUnderscoreKeyThenDefault() {
        // Both keys are set for userId, so the camel key wins. catId has only its underscore form,
        // which beats the default.
        Screen screen = start(new Intent().putExtra("userId", "1").putExtra("user_id", "2").putExtra("cat_id", "9"));
        assertEquals("1", screen.userId);
        assertEquals("9", screen.catId);
        // An empty camel value counts as absent. userId falls back to user_id. catId, with neither
        // key usable, takes its def value, which here is the text "cat_id".
        screen = start(new Intent().putExtra("user_id", "2").putExtra("catId", ""));
        assertEquals("2", screen.userId);
        assertEquals("cat_id", screen.catId);
        // A field with no value and no default ends up as an empty string, not null.
        assertEquals("", screen.fansCount);
        // The injected field holds the very instance Ioc gives out.
        assertSame(Ioc.get(EventBus.class), screen.bus);
    }
}
