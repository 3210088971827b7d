package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text view whose clickable spans take their taps, while a tap elsewhere reaches the view's
 * own listener (and its parent) as on a plain text view.
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        this(context, null);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getText() instanceof Spannable && getLayout() != null) {
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int offset = getLayout().getOffsetForHorizontal(getLayout().getLineForVertical(y), x);
            if (((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0) {
                return LinkMovementMethod.getInstance().onTouchEvent(this, (Spannable) getText(), event);
            }
        }
        return super.onTouchEvent(event);
    }
}
