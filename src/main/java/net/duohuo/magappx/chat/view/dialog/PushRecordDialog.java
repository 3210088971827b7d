/*
 * A bottom sheet that deletes every stored push record after the user confirms, then notifies a
 * listener. The constructor takes the activity and the database and sets up the window as a
 * full-width sheet, but does not show it, so the caller must call show(). A listener has to be set
 * with setOnClearListener before the user confirms, because the confirmation callback calls it
 * directly. Either answer in the confirmation closes the sheet.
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
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.PushRecordBean;

public class PushRecordDialog extends Dialog {

    private Activity context;

    @Inject
    DhDB db;

    /**
     * Must be set before a confirmed clear, since the callback calls it without a null check.
     */
    private OnClearListener listener;

    public PushRecordDialog(Activity context,DhDB db) {
        super(context);
        this.context=context;
        this.db=db;
        // Unlike ChatBottomDialog, init does not call show().
        init();
    }

    private void init() {
        Window dialogWindow = this.getWindow();
        // This must come before setContentView, or Android rejects the feature request.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE); // 取消标题
        setContentView(R.layout.pushrecord_dialog);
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

    @OnClick({R.id.panel_clearNotify})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.panel_clearNotify:
                IUtil.touchAlpha(view);
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空推送记录？",
                        new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Deletes every PushRecordBean row, then notifies the listener
                                    // so the caller can react to the now-empty store.
                                    db.deleteAll(PushRecordBean.class);
                                    listener.OnClearSuccess();
                                }
                                // dismiss runs for both answers because it sits outside the
                                // positive-button check.
                                dismiss();
                            }
                        });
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
