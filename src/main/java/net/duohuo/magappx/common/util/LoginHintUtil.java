/*
 * Shows the login prompt through the IDialog service from Ioc. Only the positive button acts,
 * opening the login screen from the given activity; the cancel button does nothing.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * Asks a guest to log in; the positive button opens the login screen.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后查看更多精彩内容", "取消", "去登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UrlSchemeProxy.login(activity).go();
                }
            }
        });
    }
}
