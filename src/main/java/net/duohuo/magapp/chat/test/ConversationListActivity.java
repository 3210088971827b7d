/*
 * Loads the chat core's conversations into a plain ListView and opens the chat screen for the
 * tapped row. onCreate builds the list and its click handler once. onResume reloads the
 * conversations and rebuilds the adapter each time the screen comes to the front. The click
 * handler reads the conversations field, so row positions line up with it.
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;

/**
 * The chat core's conversations, each with its last message; a tap opens the chat.
 */
public class ConversationListActivity extends Activity {
    ListView listView;
    /**
     * Set in onResume and indexed by the click handler; the adapter is filled from it in the same
     * order, so a row's position is its index here.
     */
    List<MagappChatConversation> conversations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ConversationListActivity.this, MagSocketChatActivity.class)
                        .putExtra("id", conversations.get(position).getId()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        conversations = MagappChatCore.getInstance().getConversationService().getConversations();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (MagappChatConversation conversation : conversations) {
            int count = conversation.getMessages().size();
            // A row is the conversation id, then a full-width colon and the last message's
            // content; e.g. id "user12" with last message "hi" gives "user12：hi", and a
            // conversation with no messages shows its id alone.
            adapter.add(conversation.getId() + (count == 0 ? "" : "：" + conversation.getMessages().get(count - 1).content));
        }
        listView.setAdapter(adapter);
    }
}
