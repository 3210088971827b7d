/*
 * Shows the push popup over a plain activity and checks that tapping its open button calls the
 * listener once, with true.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushPopupWindowTest extends AppTestCase {

    @Test
    public void theOpenTapReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PushPopupWindow window = new PushPopupWindow(activity);
        List<Boolean> opened = new ArrayList<>();
        // The listener takes a boolean; collecting the values in a list records both how many
        // calls came and what each one carried.
        window.setListener(opened::add);
        window.show(activity);
        assertTrue(window.isShowing());
        window.getContentView().findViewById(R.id.open).performClick();
        // Idling runs any work the click posted before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true]", opened.toString());
    }
}
