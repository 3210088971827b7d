/*
 * A bottom sheet with three actions for system notifications: clear all of them after
 * confirmation, open notification settings, or cancel. The constructor takes the activity and the
 * database and sets up a full-width bottom window without showing it, so the caller must call
 * show(). A confirmed clear deletes every SystemNotifyDbBean row and then calls the listener,
 * which therefore has to be set with setOnClearListener first. Settings and cancel close the sheet
 * immediately; the clear action closes it from the confirmation callback.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;

public class SystemNotifyDialog extends Dialog {

    private Activity context;

    @Inject
    DhDB db;

    /**
     * Must be set before a confirmed clear, since the callback calls it without a null check.
     */
    private OnClearListener listener;

    public SystemNotifyDialog(Activity context, DhDB db) {
        super(context);
        this.context=context;
        this.db=db;
        // The window is configured here but not shown.
        init();
    }

    private void init() {
        Window dialogWindow = this.getWindow();
        // This must come before setContentView, or Android rejects the feature request.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE); // 取消标题
        setContentView(R.layout.system_notify_dialog);
        ButterKnife.bind(this, dialogWindow.getDecorView());
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams dialogWindowAttr = dialogWindow
                .getAttributes();
        // 设置弹出的动画
        dialogWindowAttr.windowAnimations = R.style.AnimBottom;
        // 设置对话框的宽高放到这里
        dialogWindowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindowAttr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowAttr.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(dialogWindowAttr);
    }

    @OnClick({R.id.panel_clearNotify, R.id.panel_setting, R.id.panel_cancel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.panel_clearNotify://***清除通知中心记录
                IUtil.touchAlpha(view);
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空系统通知？",
                        new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Removes every stored system notification, then informs the
                                    // listener.
                                    db.deleteAll(SystemNotifyDbBean.class);
                                    listener.OnClearSuccess();
                                }
                                // Outside the positive check, so the sheet closes whichever button
                                // is pressed.
                                dismiss();
                            }
                        });
                break;
            case R.id.panel_setting://********通知设置
                IUtil.touchAlpha(view);
                // Opens the notification settings screen with no confirmation, then closes the
                // sheet.
                UrlSchemeProxy.infoNotification(context).go();
                dismiss();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
        }
    }

    public void setOnClearListener(OnClearListener listener){
        this.listener=listener;
    }

    /**
     * Called once for each confirmed clear, after the rows have been deleted.
     */
    public interface OnClearListener{
        void OnClearSuccess();
    }
}
