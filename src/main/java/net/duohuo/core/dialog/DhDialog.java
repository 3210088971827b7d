/*
 * Builds each confirm dialog with AlertDialog.Builder and shows it before returning it, so callers
 * only keep the Dialog to dismiss it. The four-argument form fills in fixed texts for the cancel
 * and OK buttons.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * The IDialog that the app binds in Ioc: system alert dialogs and toasts.
 */
public class DhDialog implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Cancel text first and OK text second, matching the order of the six-argument form.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, String cancel, String ok, final DialogCallBack callBack) {
        // One listener serves both buttons and the which value tells them apart; with a null
        // callBack a click only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        // show() needs a context that can host a window, such as an Activity.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(cancel, listener).setPositiveButton(ok, listener).show();
    }

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
