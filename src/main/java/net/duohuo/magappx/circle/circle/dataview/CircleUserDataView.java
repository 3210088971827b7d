/*
 * Shows one circle the user follows as a list row and handles taps and long presses on it.
 * bindView fills the icon, name, a flipper of recent entry titles (or the short description when
 * there are none) and an update badge. A tap stores the circle's total count locally, clears the
 * badge and opens the circle's link. A long press opens a two-item sheet leading to onTop or
 * onQuit, each of which posts the circle id and, on success, refreshes the owning adapter. Those
 * paths cast the adapter to DataPageAdapter and the context to Activity, so the row must be used
 * inside both.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {


    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.flipper)
    ViewFlipper fiipperV;

    @BindView(R.id.updatecount)
    TextView updatecountV;

    @BindView(R.id.item_view)
    View itemV;

    public CircleUserDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so setView receives a detached row view.
        setView(LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
    }

    @Override
    public void bindView(CircleItem item) {
        iconV.asCircle(IUtil.dip2px(context,5));

        iconV.loadView(item.getIconSmall(), R.color.image_def);
        nameV.setText(item.getName());

        // The in and out animations are reloaded on every bind, before flipping is started or
        // stopped below.
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        List<CircleItem.NewContent> contentList = item.getList();
        if (contentList != null && contentList.size() > 0) {
            // Each flipper child is cast to TextView. Child i gets the title of entry i, and
            // children past the end of the list keep whatever text they already had: with three
            // children and two entries, the third child is not touched.
            for (int i = 0; i < fiipperV.getChildCount(); i++) {
                TextView textView = (TextView) fiipperV.getChildAt(i);
                if (i < contentList.size()) {
                    textView.setText(TextFaceUtil.parseFaceLink(contentList.get(i).getTitle()));
                }
            }
            fiipperV.startFlipping();
        } else {
            // With no entries only the current child is filled, from the short description.
            // Flipping stops so that text stays in view.
            TextView textView = (TextView) fiipperV.getCurrentView();
            textView.setText(TextFaceUtil.parseFaceLink(item.getSimpledes()));
            fiipperV.stopFlipping();
        }
        // The badge hides for zero or negative counts and caps its text at "99+": 5 shows "5", and
        // 150 shows "99+".
        updatecountV.setVisibility(item.getUpdateCount() <= 0 ? View.GONE : View.VISIBLE);
        updatecountV.setText(item.getUpdateCount() > 99 ? "99+" :
                item.getUpdateCount() + "");
    }


    @OnClick(R.id.item_view)
    public void onClick() {
        // A nonzero horizontal scroll on the root view means the row is slid sideways, so the tap
        // is ignored.
        if (getRootView().getScrollX() != 0) return;
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        // Looks up this circle's CircleUpdateCount row by catid. When none exists, a new row is
        // keyed by the id as a string; either way its count is set to the circle's total and
        // saved.
        DhDB dhDB = Ioc.get(DhDB.class);
        CircleUpdateCount updateCount = dhDB.queryFirst(CircleUpdateCount.class, "catid=?", getData().getId());
        if (updateCount == null) {
            updateCount = new CircleUpdateCount();
            updateCount.catid = getData().getId() + "";
        }
        updateCount.count = getData().getTotalcount();
        dhDB.save(updateCount);
        // Zeroing the update count and calling notifyChange rebinds the row, which hides the
        // badge.
        getData().setUpdateCount(0);
        UrlScheme.toUrl(context, getData().getLink());
        notifyChange();
    }


    @OnLongClick(R.id.item_view)
    public boolean onLongClick() {
        ActionSheet actionSheet = new ActionSheet(context);
        // The sheet indexes map through the switch below: 0 runs onTop, 1 runs onQuit, and any
        // other value does nothing.
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                switch (value) {
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;
                }
            }
        });
        // The cast requires the view's context to be an Activity.
        actionSheet.show((Activity) context);
        // The long press is consumed, so the tap that ends it does not open the circle as well.
        return true;
    }

    /**
     * Asks the server to pin this circle while a progress indicator shows. On success the whole
     * list reloads through the adapter so the new order appears; a failed result changes nothing.
     */
    public void onTop() {
        Net net = Net.url("https://app.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    public void onQuit() {

        // A confirm dialog comes first, and only its positive button sends the request. The
        // server's message is toasted whether or not the call succeeded, and the list reloads only
        // on success.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.example/mag/circle/v1/show/circleCancleAttention");
                    net.param("circle_id", getData().getId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                ((DataPageAdapter) getAdapter()).refresh();
                            }
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                        }
                    });
                }
            }
        });
    }

}
