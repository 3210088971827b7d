package net.duohuo.magapp.chat.conversation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of this run, by chat id, in the order they began.
 */
public class ConversationService {
    final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

    /**
     * The conversation with this id; a new one of this type (1 one user, 2 a group) if none.
     */
    public MagappChatConversation createConversationIfNotExist(String id, int type) {
        MagappChatConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new MagappChatConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public List<MagappChatConversation> getConversations() {
        return new ArrayList<>(conversations.values());
    }

    public void deleteAllConversation() {
        conversations.clear();
    }

    /**
     * Puts the messages the chat server handed on into their conversations: a group message
     * (type 2) into its group's, any other into its sender's. Gives how many there were.
     */
    public int receive(JSONArray list) {
        for (int i = 0; i < list.size(); i++) {
            MagappChatMessage message = JSON.toJavaObject(list.getJSONObject(i), MagappChatMessage.class);
            boolean group = list.getJSONObject(i).getIntValue("type") == 2;
            createConversationIfNotExist(group ? message.to : message.from, group ? 2 : 1).messages.add(message);
        }
        return list.size();
    }
}
