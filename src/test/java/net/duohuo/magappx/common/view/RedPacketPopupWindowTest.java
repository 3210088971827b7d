/*
 * Checks the red packet popup against the stub server's seeded packet. open fills a RedPacketItem
 * for a thread packet, shows the popup and counts listener calls in told. The first opener is
 * recorded among the packet's users and follows its link, and a second open only follows the link.
 * When none are left, the popup hides the open button and shows a sold-out text and a detail
 * button that opens the same link.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.model.RedPacketItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RedPacketPopupWindowTest extends AppTestCase {
    Activity activity;
    /**
     * Incremented by the click listener; staying at 1 after the second open is how the test tells
     * claiming apart from only following the link.
     */
    int told;

    RedPacketPopupWindow open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketItem item = new RedPacketItem();
        item.user_name = "bob";
        item.des = "恭喜发财";
        item.type = "thread";
        item.type_value = "7";
        item.link = "https://app.example/redpacket/7";
        RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        window.setOnClickRedPacketListener(() -> told++);
        window.show(activity);
        return window;
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstOpenerGetsItAndFollowsTheLink() {
        loginAs(1);
        RedPacketPopupWindow window = open();
        assertEquals("bob", window.nameV.getText().toString());
        tap(window.openV);
        waitFor(() -> told == 1);
        assertEquals("https://app.example/redpacket/7", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The logged-in user 1 is now the packet's only taker.
        assertEquals("[1]", server.data.getJSONArray("common_red_packets").getJSONObject(0).getJSONArray("users").toString());

        // Opened again, it only follows the link.
        window = open();
        tap(window.openV);
        // The wait is on the started activity rather than on told, because told must stay at 1.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, told);
    }

    @Test
    public void aLateOpenerIsToldAllAreGoneAndCanSeeTheDetail() {
        // Setting left to 0 before opening makes user 2 a late opener.
        server.data.getJSONArray("common_red_packets").getJSONObject(0).put("left", 0);
        loginAs(2);
        RedPacketPopupWindow window = open();
        tap(window.openV);
        waitFor(() -> window.openV.getVisibility() == View.GONE);
        assertEquals("手慢了，红包派完了", window.desV.getText().toString());
        assertEquals(View.VISIBLE, window.detailV.getVisibility());
        tap(window.detailV);
        assertEquals("https://app.example/redpacket/7", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
