/*
 * Tests the private letter screen with user 2 while logged in as user 1. open() builds the
 * activity through the URL scheme proxy, keeps its controller and hands waitFor the condition that
 * the one fixture letter has loaded. close() destroys that controller after each test. letters()
 * reaches the data adapter whether or not the list wraps it for headers.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.bean.LetterChatBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LetterChatActivityTest extends AppTestCase {
    /**
     * Set by open(); it stays null if a test fails before building the activity, which close()
     * allows for.
     */
    ActivityController<LetterChatActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    LetterChatActivity open() {
        loginAs(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.letterChat(host).uid(2).name("bob").go();
        controller = Robolectric.buildActivity(LetterChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LetterChatActivity letter = controller.get();
        waitFor(() -> letters(letter).getCount() == 1);
        return letter;
    }

    static ListAdapter letters(LetterChatActivity letter) {
        ListAdapter adapter = letter.mailChatLv.getAdapter();
        // The list may hold a header wrapper or the plain adapter, so both cases are unwrapped to
        // the same adapter.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void loadsTheLettersWithTheUserAndSendsATypedOne() {
        LetterChatActivity letter = open();
        assertEquals("bob", letter.getNavigator().getTitle());
        assertEquals("在吗？", ((LetterChatBean) letters(letter).getItem(0)).getContent());
        // The send button is hidden while the input is empty and appears once text is typed.
        assertEquals(View.GONE, letter.chatBottomSend.getVisibility());
        letter.mailChatEt.setText("你好");
        assertEquals(View.VISIBLE, letter.chatBottomSend.getVisibility());
        letter.chatBottomSend.performClick();
        // The input clears at once; the server's letters array then grows from 1 to 2.
        assertEquals("", letter.mailChatEt.getText().toString());
        waitFor(() -> server.data.getJSONArray("letters").size() == 2);
        // Advances the main looper clock by 500 ms, so UI work posted with a delay after the send
        // can run before the list is expected to show the new letter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> letters(letter).getCount() == 2);
        assertEquals("你好", ((LetterChatBean) letters(letter).getItem(1)).getContent());
    }

    @Test
    public void reloadsEveryFiveSeconds() {
        LetterChatActivity letter = open();
        // A letter from user 2 to user 1 is written straight into the server data; the test itself
        // starts no load, so the list reaching 2 depends on the activity's own timed reload.
        server.data.getJSONArray("letters").add(new JSONObject().fluentPut("id", 2).fluentPut("user_id", 2).fluentPut("to_uid", 1)
                .fluentPut("content", "还在吗").fluentPut("create_time", "2024-05-01 10:05"));
        waitFor(() -> letters(letter).getCount() == 2);
    }
}
