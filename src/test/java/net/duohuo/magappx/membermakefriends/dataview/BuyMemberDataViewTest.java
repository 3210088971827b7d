/*
 * A Robolectric test of the row view that shows a member-purchase picture inside a BeanAdapter.
 * Rows are bound from MemberAuthorItem objects parsed from JSON. The test taps the picture to
 * check the web page it opens, and reuses the row view for an item without a picture to check that
 * the picture is hidden.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;

import java.time.Duration;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.web.WebActivity;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

public class BuyMemberDataViewTest extends AppTestCase {

    @Test
    public void aTapOpensTheBuyMemberLinkAndAnItemWithoutPictureIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter uses BuyMemberDataView to create and bind each row.
        BeanAdapter<MemberAuthorItem> adapter = new BeanAdapter<>(activity, BuyMemberDataView.class);
        adapter.setValues(JSON.parseArray("[{\"picUrl\":\"https://app.example/pic/vip.jpg\",\"buyMemberUrl\":\"https://app.example/meet/member\"},"
                + "{\"buyMemberUrl\":\"https://app.example/meet/member\"}]", MemberAuthorItem.class));
        FrameLayout parent = activity.findViewById(android.R.id.content);
        // Item 0 has a picUrl, so its pic view is visible.
        View item = adapter.getView(0, null, parent);
        // The row is added to the activity's content so the click runs with the row attached to
        // that activity.
        parent.addView(item);
        assertEquals(View.VISIBLE, item.findViewById(R.id.pic).getVisibility());
        // Well past any earlier tap, so this one is not taken for a double tap.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // The tap opens WebActivity with that item's buyMemberUrl as the url extra.
        item.findViewById(R.id.pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/meet/member", web.getStringExtra("url"));
        // Passing the first row back as convertView binds item 1 into a used view. Item 1 has no
        // picUrl, so the binding must hide the pic view rather than keep it visible.
        assertEquals(View.GONE, adapter.getView(1, item, parent).findViewById(R.id.pic).getVisibility());
    }
}
