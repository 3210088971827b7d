/*
 * Asks for a reason in a dialog list, posts a user report with the picked reason text, and then
 * toasts the server's outcome.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Reports something to the site: the reason is picked from a list, then sent with its id.
 */
public class ReportComp {
    /**
     * The texts themselves are sent as "reason", so the index picked in the dialog decides both
     * what is shown and what is posted.
     */
    static final String[] reasons = {"垃圾广告", "色情低俗", "违法信息", "人身攻击", "其他"};

    Context context;

    public ReportComp(Context context, String id) {
        this.context = context;
    }

    public void reportUser(final String userId) {
        new AlertDialog.Builder(context).setTitle("举报").setItems(reasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The type is always "user" here, sent with the reported user's id.
                Net.url(API.Common.report).param("type", "user").param("id", userId).param("reason", reasons[which]).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the server's own message is shown.
                        Ioc.get(IDialog.class).showToastShort(context, result.success() ? "举报成功" : result.msg());
                    }
                });
            }
        }).show();
    }
}
