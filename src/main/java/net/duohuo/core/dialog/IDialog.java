package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Confirm dialogs and toasts, taken from Ioc.
 */
public interface IDialog {
    /**
     * A confirm dialog with the cancel and OK buttons, already shown.
     */
    Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

    /**
     * A confirm dialog with the given negative and positive button texts, already shown.
     */
    Dialog showDialog(Context context, String title, String msg, String cancel, String ok, DialogCallBack callBack);

    void showToastShort(Context context, String msg);

    void showToastLong(Context context, String msg);
}
