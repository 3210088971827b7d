/*
 * Holds one chat, named by the id and type sent to the chat server with each request, and its
 * messages. MessageCreater fills in the sender and receiver of a new message; sendMessage posts it
 * through the signed login and adds it only once the server takes it, while loadHistory replaces
 * the list with the server's copy.
 */
package net.duohuo.magapp.chat.conversation;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.login.LoginService;
import net.duohuo.magappx.API;

/**
 * The chat with one user (type 1, id "user" + user id) or one group (type 2), and its messages.
 */
public class MagappChatConversation {

    /**
     * Told whether the chat server took a message.
     */
    public interface OnSendCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Sent as the to parameter of every request and copied into the to of each message made here.
     */
    final String id;
    final int type;
    final List<MagappChatMessage> messages = new ArrayList<>();

    public MagappChatConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public List<MagappChatMessage> getMessages() {
        // The list itself, not a copy, so sendMessage, loadHistory and clearAllMessage change what
        // callers hold.
        return messages;
    }

    public MessageCreater getMessageCreater() {
        // A new creater on each call; as an inner class it reads this conversation's id.
        return new MessageCreater();
    }

    /**
     * Sends the message (a file message as an upload); once the server took it, it joins the
     * messages.
     */
    public void sendMessage(final MagappChatMessage message, final OnSendCallback callback) {
        Net net = MagappChatCore.getInstance().getLoginService().sign(Net.url(API.Chat.sendMsg)).showProgress(false)
                .param("to", id).param("type", type).param("msg_type", message.msg_type).param("content", message.content);
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The server's id replaces any the message had, and the message is added only
                    // now, so a failed send leaves the list unchanged.
                    message.id = result.getData().getString("id");
                    messages.add(message);
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onError() {
                // Getting no answer at all also counts as a failed send.
                callback.onFail();
            }
        };
        if (message.file != null) {
            // With a file, the fields go in a multipart upload beside it; without one, they go as
            // a plain form post.
            net.param("file", message.file).upload(task);
        } else {
            net.post(task);
        }
    }

    /**
     * Replaces the messages with the ones the chat server keeps for this conversation, then runs
     * onLoaded.
     */
    public void loadHistory(final Runnable onLoaded) {
        // Unlike a send, this request keeps Net's default progress dialog.
        MagappChatCore.getInstance().getLoginService().sign(Net.url(API.Chat.msgHistory)).param("to", id).param("type", type)
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            messages.clear();
                            // The list is read again through its JSON text as typed messages;
                            // after an unsuccessful answer the old messages stay and onLoaded
                            // doesn't run.
                            messages.addAll(JSON.parseArray(result.getList().toJSONString(), MagappChatMessage.class));
                            onLoaded.run();
                        }
                    }
                });
    }

    public void clearAllMessage() {
        messages.clear();
    }

    /**
     * Makes the messages of this conversation, sent by the logged-in user.
     */
    public class MessageCreater {
        public MagappChatMessage createTextMessage(String text) {
            return create(MagappChatMessage.TEXT, text, null);
        }

        public MagappChatMessage createImageMessage(File file) {
            // Image and video messages carry the file name as their content; the file itself goes
            // up in sendMessage.
            return create(MagappChatMessage.IMAGE, file.getName(), file);
        }

        public MagappChatMessage createVideoMessage(File file) {
            return create(MagappChatMessage.VIDEO, file.getName(), file);
        }

        MagappChatMessage create(int msgType, String content, File file) {
            LoginService login = MagappChatCore.getInstance().getLoginService();
            MagappChatMessage message = new MagappChatMessage();
            // For user id 12 this gives user12, the form of one-user conversation ids.
            message.from = MagappChatCore.user_prefix + login.getUserId();
            message.to = id;
            message.msg_type = msgType;
            message.content = content;
            message.file = file;
            return message;
        }
    }
}
