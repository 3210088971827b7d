/*
 * Drives ChatTestActivity's buttons against the test server: logging in with a typed id and token,
 * logging out, creating, listing and deleting conversations, and pinging for new messages. The
 * click helper idles the main looper after each click, so posted work runs before the assertions.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatTestActivityTest extends AppTestCase {

    ChatTestActivity open() {
        return Robolectric.buildActivity(ChatTestActivity.class).setup().get();
    }

    void click(ChatTestActivity chat, int id) {
        chat.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads conversations straight from the chat core singleton, so the tests see what the
     * screen's buttons changed.
     */
    static List<MagappChatConversation> conversations() {
        return MagappChatCore.getInstance().getConversationService().getConversations();
    }

    @Test
    public void logsInWithTheTypedIdAndTokenAndTakesTheWaitingMessages() {
        ChatTestActivity chat = open();
        chat.useridV.setText("1");
        chat.tokenV.setText("token-alice");
        click(chat, R.id.login);
        // The waiting seeded message from user2 shows up as the first conversation once the login
        // toast has appeared.
        waitFor(() -> "dengluchengong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("user2", conversations().get(0).getId());
        assertEquals("hi alice", conversations().get(0).getMessages().get(0).content);

        // Logging out empties the conversation list and clears the stored user id.
        click(chat, R.id.loginout);
        assertEquals(0, conversations().size());
        assertNull(MagappChatCore.getInstance().getLoginService().getUserId());
    }

    @Test
    public void aWrongTokenIsRefusedWithTheServersMessage() {
        ChatTestActivity chat = open();
        chat.useridV.setText("1");
        // User 1 with another user's token is refused. The toast carries the server's message, and
        // no user id is stored.
        chat.tokenV.setText("token-bob");
        click(chat, R.id.login);
        waitFor(() -> "用户不存在或token错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MagappChatCore.getInstance().getLoginService().getUserId());
    }

    @Test
    public void makesListsAndDeletesConversations() {
        ChatTestActivity chat = open();
        chat.touseridV.setText("user2");
        click(chat, R.id.extablish);
        // Establishing the same id twice still leaves one conversation, so with the group there
        // are two, kept in creation order.
        click(chat, R.id.extablish);
        chat.touseridV.setText("group7");
        click(chat, R.id.extablish_group);
        assertEquals(2, conversations().size());
        assertEquals("group7", conversations().get(1).getId());

        click(chat, R.id.conversation_list);
        assertEquals(ConversationListActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        click(chat, R.id.delete_all_conversation);
        assertEquals(0, conversations().size());
    }

    @Test
    public void aPingTakesTheMessagesThatCameForTheAppsUserOnlyOnce() {
        // Here login goes through loginAs instead of the screen, and reconnect asks the server for
        // messages addressed to user 1.
        loginAs(1);
        ChatTestActivity chat = open();
        click(chat, R.id.reconnect);
        waitFor(() -> conversations().size() == 1);
        // A message with a new id is added on the server after the first ping.
        server.data.getJSONArray("chat_messages").add(new JSONObject().fluentPut("id", "2").fluentPut("from", "user2")
                .fluentPut("to", "user1").fluentPut("type", 1).fluentPut("msg_type", 1).fluentPut("content", "again"));
        click(chat, R.id.reconnect);
        // The second ping leaves two messages, not three, so the seeded message is not taken a
        // second time.
        waitFor(() -> conversations().get(0).getMessages().size() == 2);
        assertEquals("again", conversations().get(0).getMessages().get(1).content);
    }
}
