/*
 * Robolectric tests for the meet card screen, opened through its URL scheme as a logged-in user
 * against the fixture server. Before each test, the config object from the fixture data is loaded
 * into SiteConfig. open keeps the ActivityController, so a test can later replay the lifecycle.
 * open returns once lookupBoxV is hidden. The tests then tap buttons and check card order, pair,
 * no-card, perfect-info and tip boxes, toasts, popups, started intents and the messages stored by
 * the chat core.
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.WebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class IndexRunIntoSbActivityTest extends AppTestCase {
    /**
     * Set by open. incompleteInfoAsksForItAndLooksAgainOnReturn uses it to pause and resume the
     * same activity instance.
     */
    ActivityController<IndexRunIntoSbActivity> controller;

    /**
     * The site config that the app loads on start names the meet server.
     */
    @Before
    public void loadConfig() {
        Ioc.get(SiteConfig.class).update(server.data.getJSONObject("config"));
    }

    IndexRunIntoSbActivity open(int userId) {
        loginAs(userId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.meet(host).go();
        controller = Robolectric.buildActivity(IndexRunIntoSbActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        IndexRunIntoSbActivity activity = controller.get();
        // lookupBoxV is hidden once the card lookup has finished, so checks made after this see
        // the loaded result.
        waitFor(() -> activity.lookupBoxV.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Static so it can be used with any Activity; idling the main looper runs the work the click
     * posted.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeOfSomeoneWhoLikesBackOpensThePairBoxAndSendsTheFirstMessage() {
        IndexRunIntoSbActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.cardboxV.getVisibility());
        assertEquals("bob", activity.adapter.first().getString("nickname"));
        tap(activity, R.id.like);
        waitFor(() -> activity.pairBoxV.getVisibility() == View.VISIBLE);
        assertEquals("carol", activity.adapter.first().getString("nickname"));

        // Sending with an empty field only shows a toast, and the pair box stays open.
        tap(activity, R.id.pair_send_msg);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        activity.pairEditTextV.setText("你好");
        tap(activity, R.id.pair_send_msg);
        waitFor(() -> activity.pairBoxV.getVisibility() == View.GONE);
        // The conversation with user 2 is looked up by the id "user2" with type 1. The sent text
        // must be its first message.
        assertEquals("你好", MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1)
                .getMessages().get(0).content);
    }

    @Test
    public void unlikeAndSuperLikeGoOnUntilNoCardIsLeft() {
        IndexRunIntoSbActivity activity = open(1);
        tap(activity, R.id.unlike);
        waitFor(() -> "carol".equals(activity.adapter.first().getString("nickname")));
        // A super like also moves to the next card, just as unlike does.
        tap(activity, R.id.superlike);
        waitFor(() -> "erin".equals(activity.adapter.first().getString("nickname")));
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());
        tap(activity, R.id.unlike);
        waitFor(() -> activity.noCardBoxV.getVisibility() == View.VISIBLE);
        // Looking again after every card was answered still finds none, so the no-card box stays.
        tap(activity, R.id.look_up_textview);
        waitFor(() -> activity.lookupBoxV.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.noCardBoxV.getVisibility());
    }

    @Test
    public void superLikeBeyondTodaysLimitShowsThePopupThatLeadsToBuying() {
        // Seeds one super like (type 2) by user 1. With it, the first super like in this test goes
        // through and the second is refused.
        server.data.getJSONObject("meet").getJSONArray("operations").add(new JSONObject()
                .fluentPut("user_id", 1).fluentPut("to_user_id", 4).fluentPut("type", 2).fluentPut("date", "2020-01-01"));
        IndexRunIntoSbActivity activity = open(1);
        tap(activity, R.id.superlike);
        waitFor(() -> "carol".equals(activity.adapter.first().getString("nickname")));
        tap(activity, R.id.superlike);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("今日超级喜欢次数已用完", ((TextView) popup.getContentView().findViewById(R.id.connect)).getText().toString());
        // The refused super like does not consume the card, so the same card stays first.
        assertEquals("carol", activity.adapter.first().getString("nickname"));
        // The popup's text view leads to WebActivity with the member purchase address from the
        // loaded config.
        popup.getContentView().findViewById(R.id.text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/meet/member", web.getStringExtra("url"));
    }

    @Test
    public void giftAndTheBarOpenTheirScreens() {
        IndexRunIntoSbActivity activity = open(1);
        tap(activity, R.id.gift);
        // The gift page address carries the current card's user id as user_id.
        assertEquals("https://app.example/meet/gift?user_id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        tap(activity, R.id.navi_action2);
        assertEquals(MeetLikeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, R.id.navi_action_second2);
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, R.id.navi_back_2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incompleteInfoAsksForItAndLooksAgainOnReturn() {
        // The reference is kept so the same profile record can be completed later without
        // reloading the fixture.
        JSONObject bob = server.data.getJSONObject("meet").getJSONArray("profiles").getJSONObject(1);
        bob.put("height", "");
        IndexRunIntoSbActivity activity = open(2);
        assertEquals(View.VISIBLE, activity.perfectInfoBoxV.getVisibility());
        tap(activity, R.id.perfect_info_textview);
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bob.put("height", "178");
        // Replaying pause through resume on the kept controller makes the screen look again. Now
        // that the info is complete, user 2 gets cards starting after their own profile.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.cardboxV.getVisibility() == View.VISIBLE);
        assertEquals("carol", activity.adapter.first().getString("nickname"));
    }

    @Test
    public void aRefusedOrMissingAnswerShowsTheTipWhoseTextLoadsAgain() {
        IndexRunIntoSbActivity activity = open(1);
        // With a replaced token the server refuses the request, and the tip box shows the server's
        // text. After server.stop, the same tap fails to connect and the tip shows the network
        // error text instead.
        Ioc.get(UserPreference.class).token = "expired";
        tap(activity, R.id.tip_text);
        waitFor(() -> activity.tipBoxV.getVisibility() == View.VISIBLE);
        assertEquals("请先登录", activity.tipDesV.getText().toString());
        server.stop();
        tap(activity, R.id.tip_text);
        waitFor(() -> "网络异常，请稍后重试".equals(activity.tipDesV.getText().toString()));
        assertEquals(View.VISIBLE, activity.tipBoxV.getVisibility());
    }
}
