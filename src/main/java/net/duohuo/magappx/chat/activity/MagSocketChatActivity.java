/*
 * Runs one chat screen on top of the chat core's conversation for the "id" extra. onCreate gets or
 * creates that conversation and builds the adapter over its message list. Every change to the list
 * then ends in notifyDataSetChanged on that one adapter: a send that succeeds, an incoming
 * chat_msg_come event, a clear, or a history reload. Text comes from the input field. Pictures and
 * videos come from a system picker, are copied into the cache directory, and then go through the
 * same send path. The event listener is registered under the class's simple name in onCreate and
 * must be removed under that same key in onDestroy.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappChatMessage;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * The chat of one conversation of the chat core (extra "id", e.g. "user12"): text, pictures and
 * videos go through the chat server; messages that come in show at once. In a chat with a user the
 * navigator bar's action opens the chat's action sheet.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    /**
     * Request codes passed to pick. onActivityResult checks for PICK_IMAGE to build an image
     * message, and any other code becomes a video message.
     */
    static final int PICK_IMAGE = 1;
    static final int PICK_VIDEO = 2;

    /**
     * The input field is read and cleared by sendMessage and appended to by onAtMessage.
     */
    EditText etInputV;
    MagChatListView listV;

    /**
     * The conversation id from the launching intent. It is used as the title and as the key for
     * createConversationIfNotExist, and an id that starts with the user prefix marks a chat with a
     * user.
     */
    @Extra(name = "id")
    String id;

    /**
     * The adapter is built over conversation.getMessages(), and each change to the conversation is
     * followed by notifyDataSetChanged on it.
     */
    MagappChatConversation conversation;
    ChatMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_socket_activity);
        setTitle(id);
        // Fetches the conversation for id, or makes it if it is absent, before the adapter asks
        // for its messages.
        conversation = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(id, 1);
        adapter = new ChatMsgAdapter(this, conversation.getMessages());
        listV.setAdapter(adapter);
        // Only ids that start with the user prefix get the more action, and the dialog is given
        // this screen, the id and the adapter.
        if (id.startsWith(MagappChatCore.user_prefix)) {
            getNavigator().setAction(R.drawable.chat_icon_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ChatBottomDialog(MagSocketChatActivity.this, id, adapter);
                }
            });
        }
        // An incoming message only triggers a redraw here, and the result of the base doInUI is
        // returned unchanged.
        Ioc.get(EventBus.class).registerListener(API.Event.chat_msg_come, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.notifyDataSetChanged();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Empty text shows a toast and returns without sending. Otherwise the text becomes a message
     * of this conversation and is sent, and the input is cleared right away, before the send
     * result is known.
     */
    public void sendMessage() {
        String text = etInputV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        send(conversation.getMessageCreater().createTextMessage(text));
        etInputV.setText("");
    }

    /**
     * The list is redrawn only when the send succeeds; a failed send only shows a toast.
     */
    void send(MagappChatMessage message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    public void onImage() {
        pick("image/*", PICK_IMAGE);
    }

    public void onVideo() {
        pick("video/*", PICK_VIDEO);
    }

    void pick(String type, int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
    }

    /**
     * The picked picture or video is copied into the cache and sent as its file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, ends here and nothing is sent.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The cache file is named after the Uri's last path segment. Two picks with the same last
        // segment therefore write to the same file.
        File file = new File(getCacheDir(), uri.getLastPathSegment());
        // try-with-resources closes both streams. Any failure while opening, reading or writing
        // shows a toast and returns before anything is sent.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of 8192 bytes until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            showToast("文件读取失败");
            return;
        }
        MagappChatConversation.MessageCreater creater = conversation.getMessageCreater();
        send(requestCode == PICK_IMAGE ? creater.createImageMessage(file) : creater.createVideoMessage(file));
    }

    /**
     * Starts a mention: "@" goes into the input and the keyboard opens.
     */
    public void onAtMessage() {
        etInputV.append("@");
        IUtil.showSoftInput(etInputV);
    }

    /**
     * Clears the messages of this chat and tells the list.
     */
    public void onNotify() {
        conversation.clearAllMessage();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shares the last message through the system's share sheet.
     */
    public void shareClick() {
        List<MagappChatMessage> messages = conversation.getMessages();
        // An empty list shows a toast and returns, so get(size - 1) below is never reached with
        // size 0.
        if (messages.isEmpty()) {
            showToast("暂无可分享的消息");
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, messages.get(messages.size() - 1).content);
        startActivity(Intent.createChooser(share, "分享"));
    }

    /**
     * Loads the messages again from the chat server.
     */
    public void onrefreshOk() {
        // The Runnable runs once loading finishes; it redraws the list and then shows a toast.
        conversation.loadHistory(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                showToast("刷新完成");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same key that onCreate used, so events after destroy no
        // longer reach this adapter.
        Ioc.get(EventBus.class).unregisterListener(API.Event.chat_msg_come, getClass().getSimpleName());
    }
}
