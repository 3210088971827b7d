/*
 * Shows the choice bar above a comment detail list, in which only the sort order can be changed.
 * The constructor inflates the layout and hides the poster and hot options. bindView shows or
 * hides the whole bar depending on whether it gets data. A tap on the order area reverses the sort
 * direction, updates the labels, lines and icons, and passes the new direction to the registered
 * CommentChoiceCallback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentDetailChoiceDataView extends DataView {
    /**
     * The three color ints are filled in by ShowCommentDetailChoiceDataView_ViewBinding from the
     * link, grey_light and grey_dark resources.
     */
    boolean posterOnly = false;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindView(R.id.poster)
    TextView posterV;
    boolean isHot = false;
    /**
     * true means earliest first. Each order tap flips it before anything is drawn, so the first
     * tap switches to newest first.
     */
    boolean isAsc = true;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;
    /**
     * May be null. In that case a sort tap only changes the bar's appearance.
     */
    CommentChoiceCallback commentChoiceCallback;
    @BindView(R.id.comment_hint)
    TextView commentHintV;
    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
        // posterV and hotV must already be bound when setView returns, because they are used
        // straight away. INVISIBLE still keeps their space in the row.
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindView(Object o) {
        // A null item removes choicelayout with GONE so it takes no space, and any other value
        // shows it again. The hint text is set in both cases.
        if(o==null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        commentHintV.setText("I 全部回复");
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // Example: with isAsc true, a tap makes it false, so the label becomes "最新" and the icon
        // becomes icon_down_f. A second tap brings back "最早" and icon_up_f.
        isAsc = !isAsc;
        // Order is always shown as the active tab after a tap: its line is visible and its text
        // dark, while the hot line is hidden, its text light, and isHot is reset.
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        isHot = false;
        if (commentChoiceCallback != null) {
            // The callback gets the new value of isAsc, so the listener sees the direction that is
            // now displayed.
            commentChoiceCallback.order(isAsc);
        }
    }
    public interface CommentChoiceCallback {

        /**
         * Of the three callbacks, this class calls only order(); isPoster and isHot are never
         * invoked here.
         */
        void isPoster(boolean isPoster);

        void isHot(boolean isHot);

        void order(boolean isAsc);
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }
}
