/*
 * Robolectric tests for the friend-home action popup. show builds a new popup on a fresh activity,
 * with a callback that appends each action's name to told, and shows it. Each entry is tapped and
 * the popup must close. The command entry shows only when SiteConfig has a ksw_app_key.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FriendIndexPopupWindowTest extends AppTestCase {
    /**
     * Collects callback names in call order across every popup shown in one test.
     */
    final List<String> told = new ArrayList<>();

    FriendIndexPopupWindow show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FriendIndexPopupWindow popup = new FriendIndexPopupWindow(activity, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void cardAction() {
                told.add("card");
            }

            @Override
            public void chatAction() {
                told.add("chat");
            }

            @Override
            public void reportAction() {
                told.add("report");
            }

            @Override
            public void commandAction() {
                told.add("command");
            }
        });
        popup.show(activity);
        return popup;
    }

    void tapAndSettle(FriendIndexPopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        // Idling for one second of looper time lets delayed work from the tap, such as closing the
        // popup, run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachEntryTellsItsActionAndCloses() {
        // Five entries; cancel and top close the popup without calling back, so told ends with
        // three names.
        int[] ids = {R.id.share_card, R.id.share_chat, R.id.report, R.id.cancel, R.id.top};
        for (int id : ids) {
            FriendIndexPopupWindow popup = show();
            assertTrue(popup.isShowing());
            // The command entry stays hidden while no command key is set.
            assertEquals(View.GONE, popup.getContentView().findViewById(R.id.word_of_command).getVisibility());
            tapAndSettle(popup, id);
            assertFalse(popup.isShowing());
        }
        assertEquals("[card, chat, report]", told.toString());
    }

    @Test
    public void theCommandEntryShowsOnlyWithTheCommandKey() {
        // Any key set here makes the command entry show, and tapping it reports command.
        Ioc.get(SiteConfig.class).ksw_app_key = "1";
        FriendIndexPopupWindow popup = show();
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.word_of_command).getVisibility());
        tapAndSettle(popup, R.id.word_of_command);
        assertEquals("[command]", told.toString());
    }
}
