/*
 * Builds and immediately shows a full-width action sheet at the bottom of the screen for a chat
 * with one peer. It keeps the peer's conversation id, the calling activity and the message list
 * adapter. Every tap goes through one onClick switch that opens the peer's home page, clears the
 * conversation, blacklists the peer on the server, reports the peer, or closes the sheet. Clearing
 * and blacklisting first ask for confirmation through the IDialog service and do their work in its
 * callback, so the sheet stays open until that callback dismisses it. Actions that need a user id
 * get it by cutting MagappChatCore.user_prefix off the front of the conversation id.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;

    /**
     * The activity is used for navigation, the confirmation dialogs and toasts.
     */
    private Activity context;
    /**
     * The id must start with the prefix and be at least as long as it. For example, with a
     * 4-character prefix and a 10-character id, the last 6 characters are used as the user id. An
     * id shorter than the prefix makes substring throw StringIndexOutOfBoundsException.
     */
    private String id;
    /**
     * This adapter is told to redraw after the conversation's messages are cleared.
     */
    private ChatMsgAdapter madapter;

    public ChatBottomDialog(Activity context, String id,ChatMsgAdapter madapter) {
        super(context);
        this.context=context;
        this.id = id;
        this.madapter=madapter;
        // init ends by calling show(), so building the dialog also displays it and callers need
        // not show it.
        init();
    }

    private void init() {
        Window dialogWindow = this.getWindow();
        // requestFeature has to run before setContentView, because Android rejects feature
        // requests once content has been set.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE); // 取消标题
        setContentView(R.layout.chat_bottom_dialog);
        // Binding has to follow setContentView so that the panel ids exist in the decor view. A
        // missing required view makes the bind throw.
        ButterKnife.bind(this, dialogWindow.getDecorView());
        // With the decor padding set to zero, the MATCH_PARENT width below lets the sheet reach
        // both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams dialogWindowAttr = dialogWindow
                .getAttributes();
        // 设置弹出的动画
        dialogWindowAttr.windowAnimations = R.style.AnimBottom;
        // 设置对话框的宽高放到这里
        dialogWindowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindowAttr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowAttr.gravity = Gravity.BOTTOM;
        // setAttributes applies the changed animation, size and gravity to the window.
        dialogWindow.setAttributes(dialogWindowAttr);
        show();
    }

    @OnClick({R.id.panel_homepage, R.id.panel_clearMsg, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack, R.id.panel_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage: //***个人主页
                IUtil.touchAlpha(view);
                UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_clearMsg: //*****清空聊天记录
                IUtil.touchAlpha(view);
                // The sheet stays open here; the confirmation callback decides when to dismiss it.
                clearMsg();
                break;
            case R.id.panel_addBlack: //******加入黑名单
                IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack: //******移出黑名单
                IUtil.touchAlpha(view);
                break;
            case R.id.panel_cancel://取消
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_report://******举报***
                IUtil.touchAlpha(view);
                // The same stripped id goes to the report. The sheet closes right away while the
                // report goes on independently.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
            break;
        }
    }

    private void clearMsg() {
        // Clicking either button dismisses the sheet, but only the positive button clears
        // anything.
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // If no local conversation exists for this id, one is created before its
                    // messages are cleared.
                    MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(id, 1).clearAllMessage();
                    // The adapter is notified after clearing so the visible list redraws.
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    //加入黑名单
    private void addBlackList(){
        // Only the positive button sends the request. Any other answer leaves the sheet open,
        // because this callback does not dismiss it.
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which==DialogInterface.BUTTON_POSITIVE){
                    Net net=Net.url("https://app.example/mag/user/v1/User/blackAdd");
                    net.param("black_id",id.substring(MagappChatCore.user_prefix.length()));
                    // The result arrives asynchronously. On success the sheet closes; on failure a
                    // toast is shown and the sheet stays open, so the user can try again.
                    net.post(new Task<Result>(){
                        @Override
                        public void onResult(Result result) {
                            if (result.success()){
                                showToast("加入黑名单成功");
                                dismiss();
                            }else {
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        });
    }

    private void report(String userId) {
        // ReportComp is given the dialog's own context, not the activity field.
        ReportComp report = new ReportComp(getContext(), userId);
        report.reportUser(userId);
    }

    /**
     * Short toasts use the activity as their context, so they stay valid after the sheet is
     * dismissed.
     */
    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
