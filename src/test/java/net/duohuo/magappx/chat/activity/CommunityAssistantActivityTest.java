/*
 * Tests the community assistant screen under Robolectric: opening it, switching its bars and
 * panels, paging through history and sending. open() opens the screen for assistant id 1 through
 * the URL scheme proxy from a plain host activity, and hands waitFor the condition that the first
 * message page and the menus have both loaded. click() taps a view and drains the main looper, so
 * what the tap posted has run before the assertions. A sent message is checked against the last
 * entry of the server's stored chat_messages array.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommunityAssistantActivityTest extends AppTestCase {

    /**
     * The proxy starts the screen from the host, and the real activity is built from the intent
     * the host's shadow recorded, so it gets the same extras as in the app.
     */
    CommunityAssistantActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.assistant(host).id(1).go();
        CommunityAssistantActivity assistant = Robolectric.buildActivity(CommunityAssistantActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Loading is asynchronous, so the ready condition needs both parts: 20 messages and 2
        // menus, not just one of them.
        waitFor(() -> assistant.messages.size() == 20 && assistant.menus.size() == 2);
        return assistant;
    }

    void click(CommunityAssistantActivity assistant, int id) {
        assistant.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the visibility changes are in
        // place before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheNewestMessagesAndStartsOnTheMenuBar() {
        CommunityAssistantActivity assistant = open();
        assertEquals("社区助手", assistant.getNavigator().getTitle());
        assertEquals(20, assistant.adapter.getItemCount());
        // The first page starts at "社区消息3", which leaves two older messages for the history load:
        // 20 now, 22 after it, with "社区消息1" first.
        assertEquals("社区消息3", assistant.messages.get(0).getString("content"));
        assertEquals(View.VISIBLE, assistant.bottomMenuLayoutV.getVisibility());
        assertEquals(View.GONE, assistant.chatLLBottomV.getVisibility());
        // The custom menu bar holds one child per loaded menu; tapping the second opens the fans
        // list.
        assertEquals(2, assistant.customlayoutV.getChildCount());
        assistant.customlayoutV.getChildAt(1).performClick();
        assertEquals(FansActivity.class.getName(), shadowOf(assistant).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barsAndPanelsSwitchAndTheMoreGridOpensAMenu() {
        CommunityAssistantActivity assistant = open();
        click(assistant, R.id.bottom_menu_layout);
        assertEquals(View.VISIBLE, assistant.chatLLBottomV.getVisibility());
        assertEquals(View.GONE, assistant.bottomMenuLayoutV.getVisibility());
        click(assistant, R.id.chat_face);
        assertEquals(View.VISIBLE, assistant.facelayout.getVisibility());
        click(assistant, R.id.chat_more);
        assertEquals(View.GONE, assistant.facelayout.getVisibility());
        assertEquals(View.VISIBLE, assistant.gvLl.getVisibility());
        // Position 1 is the second grid entry; the fans screen it opens gets user_id "1", the same
        // id passed in open().
        assistant.menuGv.performItemClick(null, 1, 1);
        Intent fans = shadowOf(assistant).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("1", fans.getStringExtra("user_id"));
        // Tapping the input bar brings the menu bar back and also hides the more grid.
        click(assistant, R.id.chat_ll_bottom);
        assertEquals(View.VISIBLE, assistant.bottomMenuLayoutV.getVisibility());
        assertEquals(View.GONE, assistant.gvLl.getVisibility());
    }

    @Test
    public void pullingDownPutsOlderMessagesOnTopUntilNoneAreLeft() {
        CommunityAssistantActivity assistant = open();
        // The first load puts the two remaining older messages on top. The second finds none and
        // only shows a toast, so the count stays at 22.
        assistant.loadHistory();
        waitFor(() -> assistant.messages.size() == 22);
        assertEquals("社区消息1", assistant.messages.get(0).getString("content"));
        assistant.loadHistory();
        waitFor(() -> "没有更早的消息了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, assistant.messages.size());
    }

    @Test
    public void aTypedMessageGoesToTheAssistantThroughTheChatCore() {
        // The send goes out logged in as user 1; an empty input only shows the "消息不可为空" toast.
        loginAs(1);
        CommunityAssistantActivity assistant = open();
        click(assistant, R.id.chat_bottom_send);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        assistant.mailChatEt.setText("你好");
        click(assistant, R.id.chat_bottom_send);
        // A send grows the list from 20 to 21 and clears the input; the last stored server message
        // is addressed to "assistant1", which matches assistant id 1.
        waitFor(() -> assistant.messages.size() == 21);
        assertEquals("", assistant.mailChatEt.getText().toString());
        JSONArray kept = server.data.getJSONArray("chat_messages");
        assertEquals("assistant1", kept.getJSONObject(kept.size() - 1).getString("to"));
    }
}
