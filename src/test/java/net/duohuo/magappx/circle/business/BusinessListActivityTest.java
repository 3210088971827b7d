/*
 * Drives the merchant circle screen end to end for a logged-in user. The businessCircle scheme is
 * followed, and the intent it starts is replayed into a real BusinessListActivity. The test waits
 * for the list and the share data to load, then taps the details, search and post controls in
 * turn. Each tap is checked through the intent or popup it leaves behind.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.popup.CircleQuickPostLandHalfWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BusinessListActivityTest extends AppTestCase {

    @Test
    public void showsTheMerchantOverItsThreadsAndTheBarOpensDetailsSearchAndPosting() {
        loginAs(1);
        Application app = RuntimeEnvironment.getApplication();
        // UrlScheme.toUrl only starts an activity on the application. The started intent is taken
        // back from the shadow and used to build the activity under test, so circle_id and fid
        // reach it just as the route built them.
        UrlScheme.toUrl(app, "businessCircle?circle_id=2&fid=21");
        BusinessListActivity activity = Robolectric.buildActivity(BusinessListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The list rows and the share field load asynchronously, and the details tap below asserts
        // share card data, so both are awaited before any click.
        waitFor(() -> activity.listView.getAdapter().getCount() == 4 + 2 && activity.share != null);
        assertEquals("老王烧烤", activity.getNavigator().getTitle());

        // The title comes from the loaded merchant data, so it is only checked after the wait
        // above.
        click(activity.findViewById(R.id.navi_action_third));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("21", details.getStringExtra("fid"));
        assertEquals("2", details.getStringExtra("typeShare"));
        assertNotNull(details.getStringExtra("shareCardData"));

        // Lets work posted by the previous tap run before the next click, so each tap is handled
        // on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.navi_action));
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("circleId"));

        shadowOf(Looper.getMainLooper()).idle();
        // The post button opens a popup rather than an activity, so it is read from the
        // application's latest popup window.
        click(activity.findViewById(R.id.floatButton));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals(CircleQuickPostLandHalfWindow.class, popup.getClass());
    }
}
