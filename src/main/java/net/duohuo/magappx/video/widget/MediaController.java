package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The controls laid over a playing video. The player shows or hides them on a tap; hide() takes
 * them away once the picture runs.
 */
public class MediaController extends FrameLayout {

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
