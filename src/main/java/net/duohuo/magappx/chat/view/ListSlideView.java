/*
 * Intercepts touches in dispatchTouchEvent before the list handles them. A down records the start
 * point and the content view of the touched row. The first move past the touch slop chooses
 * between sliding that content sideways and pulling the header down. Once one is chosen, the list
 * gets a cancel event and later moves go only to the slide or the pull. The up leaves the row open
 * or shut, or starts a refresh. openV is the single row left open, and refreshing blocks new pulls
 * until onTopBack ends the refresh.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A list whose rows slide left to show the action under them, and that refreshes when pulled down
 * at its top. A sliding row is a FrameLayout: the action (child 0) under the content (child 1).
 * The refresh header is the list's first header row. Scrolled to its end, it loads the next page of
 * a DataPageAdapter, as MagListView does, without its footer.
 */
public class ListSlideView extends MagListView {

    /**
     * Told when the list was pulled down far enough to refresh.
     */
    public interface OnRefreshListener {
        /**
         * Called once for each pull released past pullTrigger; the caller ends the refresh with
         * onTopBack.
         */
        void onRefresh();
    }

    TextView headerV;
    OnRefreshListener onRefreshListener;
    /**
     * touchSlop is the platform's distance before a move counts. pullTrigger is 50 dp in pixels,
     * the header height a pull must pass to refresh.
     */
    int touchSlop;
    int pullTrigger;
    float downX;
    float downY;
    /**
     * touchedV is the content child of the row under the current gesture, or null when that row
     * has fewer than two children. openV is the content left slid open, at most one at a time.
     */
    View touchedV;
    View openV;
    boolean sliding;
    boolean pulling;
    boolean refreshing;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullTrigger = IUtil.dip2px(context, 50);
        headerV = new TextView(context);
        headerV.setGravity(Gravity.CENTER);
        // The header starts at height 0, so it takes no space until a pull sets its height, and it
        // is added as a non-selectable header.
        headerV.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerV, null, false);
        hideMoreView();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Ends a refresh: the header shows the message, then closes.
     */
    public void onTopBack(boolean success, String msg) {
        // Does nothing unless a refresh is running, so a late or second call has no effect. The
        // header closes 500 ms after showing msg.
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setHeaderHeight(0);
            }
        }, 500);
    }

    /**
     * Slides the open row back over its action.
     */
    public void slideBack() {
        if (openV != null) {
            openV.setTranslationX(0);
            openV = null;
        }
    }

    void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerV.getLayoutParams();
        params.height = height;
        headerV.setLayoutParams(params);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dx and dy are measured from the last down point. On the down itself they use the
        // previous gesture's point, but they are not read there.
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                pulling = false;
                // Subtracting the first visible position turns the adapter position into a child
                // index. A point on no row gives -1 from pointToPosition, getChildAt returns null
                // for that index, and touchedV becomes null.
                View row = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                touchedV = row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1 ? ((ViewGroup) row).getChildAt(1) : null;
                // Touching anywhere else closes the row that was open. Touching the open row keeps
                // it open so that it can be slid back.
                if (openV != null && openV != touchedV) {
                    slideBack();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && !pulling) {
                    // The direction is fixed once per gesture. A slide needs a slidable row and a
                    // mostly sideways move. A pull needs a listener, no refresh running, a mostly
                    // downward move and the list at its first item. Example: with touchSlop 16, a
                    // move of dx -30 and dy 5 starts a slide.
                    sliding = touchedV != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
                    pulling = !sliding && onRefreshListener != null && !refreshing && dy > touchSlop && dy > Math.abs(dx)
                            && getFirstVisiblePosition() == 0;
                    if (sliding || pulling) {
                        // The cancel makes the list drop its own press or scroll for this gesture,
                        // because the later moves are consumed here.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (sliding) {
                    int width = actionWidth();
                    // The offset is clamped to the range -width to 0, and an open row starts from
                    // -width. Example: with an action 200 px wide, a shut row moved dx -80 sits at
                    // -80, and an open row moved dx +50 sits at -150.
                    touchedV.setTranslationX(Math.max(-width, Math.min(0, (touchedV == openV ? -width : 0) + dx)));
                    return true;
                }
                if (pulling) {
                    // The header grows by half the finger's travel. Example: at density 2
                    // pullTrigger is 100 px, so dy 240 gives height 120 and shows the release
                    // text.
                    setHeaderHeight((int) dy / 2);
                    headerV.setText(dy / 2 > pullTrigger ? "释放刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    // The row snaps open when slid past half the action width and shut otherwise.
                    // Example: with width 200, an offset of -120 opens it and -90 shuts it.
                    boolean open = touchedV.getTranslationX() < -actionWidth() / 2;
                    touchedV.setTranslationX(open ? -actionWidth() : 0);
                    openV = open ? touchedV : null;
                    return true;
                }
                if (pulling) {
                    // Released past pullTrigger, the header stays at pullTrigger height while the
                    // listener refreshes. Released short of it, the header closes and no refresh
                    // starts.
                    if (headerV.getLayoutParams().height > pullTrigger) {
                        refreshing = true;
                        headerV.setText("正在刷新...");
                        setHeaderHeight(pullTrigger);
                        onRefreshListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    int actionWidth() {
        // The action width is the width of child 0 of the content's parent, which is the view
        // under the content.
        return ((ViewGroup) touchedV.getParent()).getChildAt(0).getWidth();
    }
}
