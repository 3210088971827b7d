/*
 * Exercises the rows of the user's joined circles. Before each test, a paged adapter loads three
 * circles from the join-circle API. row() binds a fresh CircleUserDataView to one of them and
 * attaches it to the host's content, so clicks and long presses reach real views. The tests cover
 * a tap that opens the circle and saves its update count, a row that starts nothing, a long press
 * that shows actions instead of navigating, and the pin and quit actions. Their effects are read
 * back from the fake server data and the reloaded adapter.
 */
package net.duohuo.magappx.circle.circle.dataview;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.show.ShowInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CircleUserDataViewTest extends AppTestCase {
    /**
     * Host and adapter are rebuilt for every test in loadMyCircles.
     */
    Activity host;
    DataPageAdapter<CircleItem> adapter;

    @Before
    public void loadMyCircles() {
        loginAs(1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The data view class is handed to the adapter. Each row built in row() also gets the
        // adapter, so that the pin and quit actions can change the list it holds.
        adapter = new DataPageAdapter<>(host, API.User.joinCircle, CircleItem.class, CircleUserDataView.class);
        adapter.refresh();
        waitFor(() -> adapter.getCount() == 3);
    }

    /**
     * Each call adds another row to the same content frame and earlier rows stay attached. Lookups
     * therefore always go through the returned row's own root view, never through
     * host.findViewById.
     */
    CircleUserDataView row(int position) {
        CircleUserDataView view = new CircleUserDataView(host);
        view.setAdapter(adapter);
        view.setData(adapter.getItem(position));
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(view.getRootView());
        return view;
    }

    @Test
    public void aTapOpensTheCircleAndKeepsTheCountSeen() {
        CircleUserDataView view = row(0);
        // The badge is visible with its capped text before the tap.
        assertEquals("99+", ((TextView) view.getRootView().findViewById(R.id.updatecount)).getText().toString());
        click(view.getRootView().findViewById(R.id.item_view));
        assertEquals(ShowInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // After the tap the badge hides, and the count is saved in the local DB under the circle's
        // catid, 1, with value 12.
        assertEquals(View.GONE, view.getRootView().findViewById(R.id.updatecount).getVisibility());
        assertEquals(12, Ioc.get(DhDB.class).queryFirst(CircleUpdateCount.class, "catid=?", 1).count);
    }

    @Test
    public void aCircleWithoutLinkStaysPut() {
        // Tapping the third row is expected to start no activity at all.
        click(row(2).getRootView().findViewById(R.id.item_view));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aLongPressOpensTheActionsAndNotTheCircle() {
        CircleUserDataView view = row(0);
        // Idles first so the row's layout and any posted setup finish before touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        View item = view.getRootView().findViewById(R.id.item_view);
        // A real down and up pair is sent, with the looper advanced three times the long-press
        // timeout in between. This lets the platform's own long-press detection fire. The up
        // afterwards checks that a plain click is not also delivered: no activity starts and the
        // badge stays visible.
        long down = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 3L));
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(View.VISIBLE, view.getRootView().findViewById(R.id.updatecount).getVisibility());
    }

    @Test
    public void theLongPressPinsOrQuitsAfterTheConfirm() {
        // Long-press the third row and choose the first action. The adapter then reloads with
        // circle id 3 in first place.
        row(2).getRootView().findViewById(R.id.item_view).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> adapter.getItem(0).getId() == 3);

        row(0).getRootView().findViewById(R.id.item_view).performLongClick();
        // The second action asks for confirmation. The negative button cancels, so the server
        // still holds four memberships.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, server.data.getJSONArray("circle_members").size());

        // The same action confirmed with the positive button removes the membership. The reloaded
        // list drops from three circles to two, with circle 1 first.
        row(0).getRootView().findViewById(R.id.item_view).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> adapter.getCount() == 2);
        assertEquals(1, adapter.getItem(0).getId());
    }
}
