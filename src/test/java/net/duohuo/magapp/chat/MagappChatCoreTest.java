/*
 * Sends chat text messages through MagappChatCore against the test server. Each test checks both
 * the messages the server stored and the local conversation. The send helper blocks in waitFor
 * until one of the two callbacks has written the outcome.
 */
package net.duohuo.magapp.chat;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;

public class MagappChatCoreTest extends AppTestCase {

    /**
     * Sends a text in the conversation and gives "sent" or "failed" once the callback came.
     */
    String send(MagappChatConversation conversation, String text) {
        // A one-element array lets the anonymous callback write a result that the enclosing method
        // reads after waitFor returns.
        final String[] outcome = new String[1];
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                outcome[0] = "sent";
            }

            @Override
            public void onFail() {
                outcome[0] = "failed";
            }
        });
        waitFor(() -> outcome[0] != null);
        return outcome[0];
    }

    static MagappChatConversation conversation(String id) {
        return MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(id, 1);
    }

    @Test
    public void aTextGoesThroughTheChatServerAndJoinsTheConversation() {
        // loginAs stores user 1 with its seeded token, and the server records the sender as
        // "user1".
        loginAs(1);
        MagappChatConversation conversation = conversation("user2");
        assertEquals("sent", send(conversation, "hello bob"));
        JSONArray kept = server.data.getJSONArray("chat_messages");
        // The newest stored message is the last one in the array.
        JSONObject last = kept.getJSONObject(kept.size() - 1);
        assertEquals("user1", last.getString("from"));
        assertEquals("user2", last.getString("to"));
        assertEquals("hello bob", last.getString("content"));
        // The message kept locally carries the id the server stored.
        assertEquals(last.getString("id"), conversation.getMessages().get(0).id);
    }

    @Test
    public void withoutLoginOrToAnUnknownUserTheSendFails() {
        // Before any login the send fails. After login, a recipient that is not in the seed still
        // fails, and nothing is added to that conversation.
        assertEquals("failed", send(conversation("user2"), "hello"));
        loginAs(1);
        assertEquals("failed", send(conversation("user99"), "hello"));
        assertEquals(0, conversation("user99").getMessages().size());
    }
}
