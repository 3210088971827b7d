/*
 * Tests the merchant home page opened through the URL scheme proxy for a user id. start() builds
 * it from the intent a host activity started; open() opens merchant 2 and hands waitFor the
 * condition that the fixture store name is shown. tap() clicks through Clicks.click, drains the
 * looper again and returns the next started intent. Like and follow changes are checked in the
 * server's circle_merchants and circle_members arrays.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BusinessHomepageActivityTest extends AppTestCase {

    /**
     * The id is an Object, so 2 and the unknown 99 pass straight to the proxy.
     */
    static BusinessHomepageActivity start(Object userId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.userBussinessHome(host).userId(userId).go();
        return Robolectric.buildActivity(BusinessHomepageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    BusinessHomepageActivity open() {
        BusinessHomepageActivity activity = start(2);
        waitFor(() -> "老王烧烤".equals(activity.storeName.getText().toString()));
        return activity;
    }

    Intent tap(BusinessHomepageActivity activity, int id) {
        click(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheMerchantAndItsPartsOpenWhatTheyName() {
        BusinessHomepageActivity activity = open();
        // The counts of coupon cards, pictures and topic chips come from the fixture.
        assertEquals(2, activity.youhuiCardView.getChildCount());
        assertEquals(3, activity.pivView.getChildCount());
        assertEquals(2, activity.topicFlowLayoutV.getChildCount());
        assertEquals("2家门店", activity.shopCount.getText().toString());
        assertEquals("2", tap(activity, R.id.shop_circle).getStringExtra("circleId"));
        assertEquals("2", tap(activity, R.id.address_layout).getStringExtra("userId"));
        assertEquals("2", tap(activity, R.id.youhui_text).getStringExtra("circleId"));
        // The phone row starts an intent whose data is a tel: uri.
        assertEquals("tel:13800000002", tap(activity, R.id.phone_layout).getData().toString());
        assertEquals(3, tap(activity, R.id.pic).getStringArrayExtra("pics").length);
        // With no login, the like button opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), tap(activity, R.id.like_view).getComponent().getClassName());
    }

    @Test
    public void likeAndFollowChangeOnTheServer() {
        loginAs(1);
        BusinessHomepageActivity activity = open();
        // Logged in as user 1, the merchant starts out followed.
        assertEquals("已关注", activity.attentionTextV.getText().toString());
        tap(activity, R.id.like_view);
        waitFor(() -> "1".equals(activity.clickCount.getText().toString()));
        // Liking stores user 1 in likeUsers and shows a count of 1; a second tap takes it back to
        // 0.
        assertEquals("[1]", server.data.getJSONArray("circle_merchants").getJSONObject(0).getString("likeUsers"));
        tap(activity, R.id.like_view);
        waitFor(() -> "0".equals(activity.clickCount.getText().toString()));
        // Unfollowing shows "关注" with its icon, and circle_members ends up with 3 entries.
        tap(activity, R.id.guanzhu_layout);
        waitFor(() -> "关注".equals(activity.attentionTextV.getText().toString()));
        assertEquals(View.VISIBLE, activity.attentionImg.getVisibility());
        assertEquals(3, server.data.getJSONArray("circle_members").size());
    }

    @Test
    public void anUnknownMerchantSaysSo() {
        // Merchant 99 is not in the fixture: a toast is shown and the store name stays empty.
        BusinessHomepageActivity activity = start(99);
        waitFor(() -> "商家不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.storeName.getText().toString());
    }
}
