/*
 * Robolectric tests for the dating index screen, run as a logged-in user against the fixture data
 * in server.data. Each test goes through open, which logs in, fires the dating URL scheme from a
 * throwaway host activity and builds MakeFriendsActivity from the intent that host recorded.
 * Buttons are then pressed with tap. The tests check view visibility, the card adapter, the
 * intents the screen starts, and the operation records the server data holds afterwards.
 */
package net.duohuo.magappx.makefriends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MakeFriendsActivityTest extends AppTestCase {

    /**
     * Builds the screen from the intent the scheme produced, so it gets the same extras a real
     * launch would. Assertions should only run once loadingPager is GONE, after the first card
     * load.
     */
    MakeFriendsActivity open(int userId) {
        loginAs(userId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.datingIndex(host).go();
        // Robolectric records a started intent instead of launching it, so getNextStartedActivity
        // takes the recorded intent off the host.
        MakeFriendsActivity activity = Robolectric.buildActivity(MakeFriendsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.loadingPager.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Idling the main looper runs any work the click handler posted, so the caller can assert
     * right after the tap returns.
     */
    void tap(MakeFriendsActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the adapter has no first card. Conditions like
     * "carol".equals(firstName(activity)) then read false instead of throwing while the list is
     * empty.
     */
    String firstName(MakeFriendsActivity activity) {
        return activity.adapter.first() == null ? null : activity.adapter.first().getString("nickname");
    }

    @Test
    public void likeOfSomeoneWhoLikesBackShowsThePairAndStartsAChat() {
        MakeFriendsActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.recyclerV.getVisibility());
        assertEquals(View.GONE, activity.perfectInfo.getVisibility());
        // In the fixture data, user 1 is shown three cards.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("bob", firstName(activity));

        tap(activity, R.id.like);
        waitFor(() -> activity.pairSuccess.getVisibility() == View.VISIBLE);
        assertEquals("你和bob互相喜欢了", activity.pairSuccessText.getText().toString());
        assertEquals("carol", firstName(activity));
        // The like just sent is read from index 1 of the operations list. It must hold the sender
        // (1), the liked user (2) and type 1.
        JSONObject op = server.data.getJSONObject("meet").getJSONArray("operations").getJSONObject(1);
        assertEquals(1, op.getIntValue("user_id"));
        assertEquals(2, op.getIntValue("to_user_id"));
        assertEquals(1, op.getIntValue("type"));

        tap(activity, R.id.start_chat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LetterChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the card's user id, passed as the string "2" even though the
        // operation stores it as an int.
        assertEquals("2", chat.getStringExtra("uid"));
        assertEquals("bob", chat.getStringExtra("name"));
        // Starting the chat also hides the pair overlay.
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());
    }

    @Test
    public void dislikingEveryoneShowsTheDefaultPageAndLookAgainBringsThemBack() {
        MakeFriendsActivity activity = open(1);
        // Each dislike moves the next card to the front; the third one empties the list.
        tap(activity, R.id.dislike);
        waitFor(() -> "carol".equals(firstName(activity)));
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());
        tap(activity, R.id.dislike);
        waitFor(() -> "erin".equals(firstName(activity)));
        tap(activity, R.id.dislike);
        waitFor(() -> activity.defaultPage.getVisibility() == View.VISIBLE);
        // With no cards left, the bottom bar swaps: bottom1 shows and bottom hides.
        assertEquals(View.VISIBLE, activity.bottom1.getVisibility());
        assertEquals(View.GONE, activity.bottom.getVisibility());

        tap(activity, R.id.look_again);
        waitFor(() -> activity.recyclerV.getVisibility() == View.VISIBLE);
        // Looking again reloads all three cards, even though each was disliked.
        assertEquals(3, activity.adapter.getItemCount());
    }

    @Test
    public void beckoningShowsOnlyThoseWhoLikeTheUser() {
        MakeFriendsActivity activity = open(1);
        // Beckoning loads a new list, so the test waits for loadingPager to hide again before
        // reading the adapter.
        tap(activity, R.id.beckoning);
        waitFor(() -> activity.loadingPager.getVisibility() == View.GONE);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("bob", firstName(activity));
        // Once answered, nobody is left beckoning.
        tap(activity, R.id.like);
        waitFor(() -> activity.pairSuccess.getVisibility() == View.VISIBLE);
        tap(activity, R.id.continue_chat);
        // Closing the overlay leaves the default page, because the one beckoning card was used by
        // the like.
        assertEquals(View.VISIBLE, activity.defaultPage.getVisibility());
        tap(activity, R.id.look_beckoning);
        waitFor(() -> activity.loadingPager.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.defaultPage.getVisibility());
    }

    @Test
    public void hiMineAndPerfectInfoOpenTheirScreens() {
        MakeFriendsActivity activity = open(1);
        tap(activity, R.id.hi);
        Intent hi = shadowOf(activity).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), hi.getComponent().getClassName());
        // The hi screen receives the current card's user id, while the mine entry receives the
        // logged-in user's id.
        assertEquals("2", hi.getStringExtra("userId"));
        tap(activity, R.id.wode);
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("1", mine.getStringExtra("userId"));
        tap(activity, R.id.perfect_info);
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incompleteInfoShowsThePerfectInfoPrompts() {
        // Profile index 1 is the one opened as user 2 below. Blanking its height makes the info
        // incomplete, and that user sees two cards.
        server.data.getJSONObject("meet").getJSONArray("profiles").getJSONObject(1).put("height", "");
        MakeFriendsActivity activity = open(2);
        assertEquals(View.VISIBLE, activity.perfectInfo.getVisibility());
        assertEquals(2, activity.adapter.getItemCount());
    }
}
