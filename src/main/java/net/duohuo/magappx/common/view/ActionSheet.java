/*
 * Builds an AlertDialog from the items each time show is called and moves it to the bottom of the
 * window. The tapped row's index goes to the listener, and the cancel button only closes the
 * dialog.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of actions that slides up from the bottom; a tap tells the listener the action's index.
 */
public class ActionSheet {

    /**
     * Told of the action tapped.
     */
    public interface OnActionClickListener<T> {
        void onAction(T value);
    }

    Context context;
    /**
     * Starts empty, so calling show before setItems gives a dialog with only the cancel button.
     */
    String[] items = new String[0];
    OnActionClickListener<Integer> listener;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String... items) {
        this.items = items;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // items are copied into the dialog when it is built, so items set later appear only on the
        // next show. The listener field is read at tap time.
        AlertDialog dialog = new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onAction(which);
                }
            }
        }).setNegativeButton("取消", null).create();
        // The gravity is set before show so the dialog opens already at the bottom.
        dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
        dialog.show();
    }
}
