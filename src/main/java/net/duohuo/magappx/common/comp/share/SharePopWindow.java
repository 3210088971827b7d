/*
 * Builds a bottom popup menu whose rows depend on what was set before show: copy link always,
 * collect when a Collect is set, delete and manage when their callbacks are set, and cancel last.
 * The setters only store values, so they must come before show, which rebuilds the rows from
 * scratch each time. Every row dismisses the popup before running its action.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;

/**
 * The share menu from the bottom of the screen: copy the link, collect, and for those allowed,
 * delete and manage.
 */
public class SharePopWindow extends PopupWindow {

    /**
     * Told when delete is chosen.
     */
    public interface DeleteCallBack {
        void onDelete();
    }

    /**
     * Told when manage is chosen.
     */
    public interface ManageCallBack {
        void onManage();
    }

    /**
     * The activity given at construction. The rows, the clipboard and the toasts use it, while
     * show anchors to its own argument.
     */
    Activity activity;
    Share share;
    Collect collect;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;
    LinearLayout boxV;

    public SharePopWindow(Activity activity) {
        // The content is a vertical box of rows filling the width, and true makes the popup
        // focusable.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        boxV = (LinearLayout) getContentView();
        boxV.setOrientation(LinearLayout.VERTICAL);
        boxV.setBackgroundColor(Color.WHITE);
        // A transparent background lets only the white rows be seen.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void show(Activity activity) {
        // Without this, each further show would append a second set of rows.
        boxV.removeAllViews();
        addItem("复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) SharePopWindow.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies share.url labelled with share.title, so setShare must have been called
                // before this row is tapped.
                clipboard.setPrimaryClip(ClipData.newPlainText(share.title, share.url));
                Ioc.get(IDialog.class).showToastShort(SharePopWindow.this.activity, "链接已复制");
            }
        });
        if (collect != null) {
            addItem("收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collect();
                }
            });
        }
        if (deleteCallBack != null) {
            addItem("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCallBack.onDelete();
                }
            });
        }
        if (manageCallBack != null) {
            addItem("管理", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manageCallBack.onManage();
                }
            });
        }
        addItem("取消", null);
        // Anchored to the decor view of the activity passed here, flush with the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void addItem(String text, final View.OnClickListener listener) {
        TextView itemV = new TextView(activity);
        itemV.setText(text);
        itemV.setGravity(Gravity.CENTER);
        itemV.setHeight(IUtil.dip2px(activity, 48));
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the popup is gone even if the action opens a dialog or
                // another screen.
                dismiss();
                // The cancel row passes null, so it only dismisses.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        boxV.addView(itemV);
    }

    void collect() {
        Net net = Net.url(API.Common.collect);
        net.param("title", collect.getTitle());
        // A missing picture is sent as an empty string; the other fields go as they are.
        net.param("pic", collect.getPic() == null ? "" : collect.getPic());
        net.param("link", collect.getLink());
        net.param("value", collect.getValue());
        net.param("user_id", collect.getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success shows a fixed toast; failure shows the server's message.
                Ioc.get(IDialog.class).showToastShort(activity, result.success() ? "收藏成功" : result.msg());
            }
        });
    }
}
