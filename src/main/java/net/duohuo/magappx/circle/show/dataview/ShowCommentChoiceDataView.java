/*
 * Keeps three pieces of choice state for a show's comment list and repaints the header row from
 * them on each tap. The poster-only switch works apart from the other two. Hot and time order
 * exclude each other, and the time direction is remembered while hot is chosen. Each handler
 * updates its views first, then reports the new value to the callback if one was set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Comment header row of a show: only the poster's comments, the hot ones, or all in time order
 * (earliest or latest first). Each choice tells the callback.
 */
public class ShowCommentChoiceDataView extends DataView {
    int link;
    int grey_light;
    int grey_dark;
    TextView posterV;
    View hotlineV;
    View orderlineV;
    TextView orderV;
    TextView hotV;
    ImageView ordericonV;
    ImageView hoticonV;
    boolean posterOnly = false;
    boolean isHot = false;
    /**
     * Starts ascending, so the first tap on the order tab from the default state switches to
     * latest first.
     */
    boolean isAsc = true;
    ShowCommentDetailChoiceDataView.CommentChoiceCallback commentChoiceCallback;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
    }

    @Override
    public void bindView(Object o) {
        // A null item hides the whole choice bar.
        getRootView().findViewById(R.id.choicelayout).setVisibility(o == null ? View.GONE : View.VISIBLE);
    }

    public void setCommentChoiceCallback(ShowCommentDetailChoiceDataView.CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    public void onSelectPoster() {
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? link : grey_dark);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    public void onSelectHot() {
        isHot = true;
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isHot(true);
        }
    }

    /**
     * From hot, goes back to the time order as it was; in the time order, flips it.
     */
    public void onSeclectOrder() {
        // For example, ascending and not hot: a tap gives latest first. Going to hot and back to
        // order keeps the direction that was set before hot.
        if (!isHot) {
            isAsc = !isAsc;
        }
        isHot = false;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }
}
