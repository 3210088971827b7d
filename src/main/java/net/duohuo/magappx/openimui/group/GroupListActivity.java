/*
 * Shows the user's chat groups by name and shares into the tapped one. onCreate parses the Share
 * from the "shareInfo" extra, then fetches API.Chat.groupList; the result replaces groups and
 * feeds an ArrayAdapter of names built in the same order, so a row position indexes groups. A tap
 * goes to shareTo, which gets the group's conversation and sends the share's url as a text
 * message. Success toasts, fires "shareChat" on the EventBus and finishes; failure toasts and
 * keeps the list for another try.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a chat group to share to: the groups the user joined; a tap sends the "shareInfo" share
 * to that group in chat, fires shareChat and closes.
 */
public class GroupListActivity extends MagBaseActivity {
    Share share;
    /**
     * Starts empty and is replaced as a whole by the loaded list.
     */
    JSONArray groups = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择群聊");
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        final MagListView listV = findViewById(R.id.listview);
        listV.hideMoreView();
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift positions, so their count is taken off to get the index in
                // groups.
                shareTo(groups.getJSONObject(position - listV.getHeaderViewsCount()).getString("id"));
            }
        });
        Net.url(API.Chat.groupList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server's message is toasted and the list stays without an
                // adapter.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                groups = result.getList();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    names.add(groups.getJSONObject(i).getString("name"));
                }
                listV.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            }
        });
    }

    void shareTo(String groupId) {
        // Without a Share a tap does nothing.
        if (share == null) {
            return;
        }
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(groupId, 2);
        // Only the share's url is sent, as a plain text message.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(share.url), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                showToast("分享成功");
                Ioc.get(EventBus.class).fireEvent("shareChat");
                finish();
            }

            @Override
            public void onFail() {
                showToast("分享失败，请重试");
            }
        });
    }
}
