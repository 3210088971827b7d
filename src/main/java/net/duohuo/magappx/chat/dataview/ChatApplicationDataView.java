/*
 * Binds one ChatApplicationBean into the chat_apply_item row and lets the user answer it. onAgree
 * and onRefuse both go through answer, which posts friend_id to the matching URL. The result
 * callback first calls setCallback on the hosting context, so that context must implement
 * InterfaceDataView. It then shows a toast with either the done text or the server's message, and
 * only a success fires the event.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;

/**
 * One friend application: who sent it and what they wrote, with agree, and refuse under the slid
 * row. Either answer goes to the server; once done, the list's screen is called back and
 * agreeOrdelApply is fired.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_apply_item, null));
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        // R.drawable.default_avatar is passed to loadView together with the head URL.
        headV.loadView(data.getHead(), R.drawable.default_avatar);
        nameV.setText(data.getName());
        contentV.setText(data.getContent());
    }

    @OnClick(R.id.agree)
    public void onAgree() {
        answer(API.Chat.applyAgree, "已同意");
    }

    @OnClick(R.id.refuse)
    public void onRefuse() {
        answer(API.Chat.delFriendApply, "已拒绝");
    }

    /**
     * url picks which answer is sent and done is the toast text on success. For example, onRefuse
     * posts friend_id to delFriendApply and shows its own done text only when result.success() is
     * true.
     */
    void answer(String url, final String done) {
        Net.url(url).param("friend_id", getData().getFriend_id()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                ((InterfaceDataView) context).setCallback();
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(context, done);
                    Ioc.get(EventBus.class).fireEvent(API.Event.agreeOrdelApply);
                } else {
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }
}
