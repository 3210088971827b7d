/*
 * Shows one mutual follow and, on a tap, shares to that user in chat. The adapter holds the Share
 * under the key "shareInfo". itemClick reads it, gets the chat for the user and sends the share's
 * url as a text message. A toast reports the outcome, and only a success fires "shareChat" on the
 * EventBus.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * One mutual follow to share to. A tap sends the adapter's "shareInfo" to the user in chat and
 * fires shareChat; the placeholder row of an empty list says so and does nothing.
 */
public class MutualConcernDataView extends DataView<ConcernedUsers> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public MutualConcernDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_row, null));
    }

    @Override
    public void bindView(ConcernedUsers user) {
        // A placeholder row (isUserTop) hides the head and shows a fixed empty-list text instead
        // of a name.
        headV.setVisibility(user.isUserTop() ? View.GONE : View.VISIBLE);
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        nameV.setText(user.isUserTop() ? "暂无互相关注的好友" : user.getName());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        Share share = (Share) getAdapter().get("shareInfo");
        // Nothing is sent from the placeholder row, or when the adapter carries no Share.
        if (getData().isUserTop() || share == null) {
            return;
        }
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService()
                .createConversationIfNotExist(MagappChatCore.user_prefix + getData().getId(), 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(share.url), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                Ioc.get(EventBus.class).fireEvent("shareChat");
            }

            @Override
            public void onFail() {
                // A failure only shows a retry toast and fires no event, so shareChat listeners
                // hear of successes only.
                Toast.makeText(context, "分享失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
