/*
 * Robolectric tests for the meet card fragment, attached to a bare FragmentActivity after the
 * fixture config is loaded into SiteConfig. One test starts as a guest: it shows the login box,
 * then logs in and fires the loginSuccess event, after which the fragment shows cards. The others
 * log in before attach and press the card buttons. They check started intents, card order and the
 * first message that the pair screen sends through the chat core.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class IndexRunIntoSbFragmentTest extends AppTestCase {
    /**
     * Both fields are set by attach, and tap reads views from fragment.
     */
    FragmentActivity host;
    IndexRunIntoSbFragment fragment;

    @Before
    public void loadConfig() {
        Ioc.get(SiteConfig.class).update(server.data.getJSONObject("config"));
    }

    void attach() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new IndexRunIntoSbFragment();
        // commitNow attaches the fragment at once, so getView and its boxes exist as soon as
        // attach returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    void tap(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGuestIsAskedToLogInAndSeesTheCardsAfter() {
        attach();
        assertEquals(View.VISIBLE, fragment.loginBoxV.getVisibility());
        tap(R.id.login);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Logging in alone does not change the fragment; the loginSuccess event fired next is what
        // precedes the cards showing.
        loginAs(1);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        waitFor(() -> fragment.cardboxV.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.loginBoxV.getVisibility());
        assertEquals(View.VISIBLE, fragment.visitBoxV.getVisibility());
    }

    @Test
    public void visitOpensTheCardsHomeAndAPairSendsTheFirstMessage() {
        loginAs(1);
        attach();
        waitFor(() -> fragment.cardboxV.getVisibility() == View.VISIBLE);
        tap(R.id.visit);
        Intent home = shadowOf(host).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), home.getComponent().getClassName());
        // The visit intent carries the current card's user id and picture, as strings.
        assertEquals("2", home.getStringExtra("userId"));
        assertEquals("https://app.example/pic/bob.jpg", home.getStringExtra("picUrl"));

        tap(R.id.like);
        // peekNextStartedActivity checks for the pair intent without taking it, so
        // getNextStartedActivity can still take it on the next line.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent pair = shadowOf(host).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        // The pair screen is built by hand from the recorded intent, because Robolectric does not
        // launch it.
        MeetPairSuccessActivity success = Robolectric.buildActivity(MeetPairSuccessActivity.class, pair).setup().get();
        ((android.widget.EditText) success.findViewById(R.id.pair_edit_text)).setText("hi bob");
        success.findViewById(R.id.pair_send_msg).performClick();
        waitFor(success::isFinishing);
        assertEquals("hi bob", MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1)
                .getMessages().get(0).content);
    }

    @Test
    public void unlikeAndSuperLikeGoToTheNextCardAndGiftOpensItsPage() {
        loginAs(1);
        attach();
        waitFor(() -> fragment.cardboxV.getVisibility() == View.VISIBLE);
        tap(R.id.unlike);
        waitFor(() -> "carol".equals(fragment.adapter.first().getString("nickname")));
        tap(R.id.gift);
        // After one unlike the current card is user 3, so the gift address carries user_id=3.
        assertEquals("https://app.example/meet/gift?user_id=3", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        tap(R.id.superlike);
        waitFor(() -> "erin".equals(fragment.adapter.first().getString("nickname")));
        // The super like also moves on, leaving one of the three cards.
        assertEquals(1, fragment.adapter.getItemCount());
    }
}
