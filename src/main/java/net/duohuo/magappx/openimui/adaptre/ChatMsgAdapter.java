/*
 * Turns a list of chat messages into plain TextView rows for a ListView. getView reuses a recycled
 * TextView or makes one, aligns it by comparing the sender with the logged-in user's id behind
 * user_prefix, and puts a label before the content of picture and video messages. The constructor
 * stores the list itself, so changes to it show after notifyDataSetChanged.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatMessage;

/**
 * The messages of one chat, one line each: the logged-in user's own on the right, pictures and
 * videos named by their file.
 */
public class ChatMsgAdapter extends BaseAdapter {
    Context context;
    List<MagappChatMessage> messages;

    public ChatMsgAdapter(Context context, List<MagappChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MagappChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a message when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is not reused; a new TextView is made instead.
        TextView textV = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = IUtil.dip2px(context, 10);
        textV.setPadding(padding, padding, padding, padding);
        MagappChatMessage message = getItem(position);
        // Built for each row in the same prefixed form as message.from, so that an equal string
        // means the logged-in user sent the message.
        String me = MagappChatCore.user_prefix + MagappChatCore.getInstance().getLoginService().getUserId();
        textV.setGravity(me.equals(message.from) ? Gravity.RIGHT : Gravity.LEFT);
        // Messages of any other type get no label.
        String kind = message.msg_type == MagappChatMessage.IMAGE ? "[图片] " : message.msg_type == MagappChatMessage.VIDEO ? "[视频] " : "";
        textV.setText(kind + message.content);
        return textV;
    }
}
