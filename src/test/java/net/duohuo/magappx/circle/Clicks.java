package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * Taps a view and lets the UI thread run what the tap posted, so the debounced clicks of the
 * bindings are ready for the next tap.
 */
public class Clicks {

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
