/*
 * Drives the column home screen under Robolectric, from the first load through its tabs, header
 * and buy flow. Each test goes through open, which fires the column scheme from a plain host
 * activity, builds ColumnInfoActivity from the intent that host recorded, and waits for the load
 * to end. The tests and the screen read the same test-server data held by the AppTestCase base as
 * server.data. Editing that data, such as marking an order paid, changes what the screen shows
 * when it is opened again. Every tap goes through click, so work the tap posted has run before the
 * next assertion.
 */
package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ColumnInfoActivityTest extends AppTestCase {

    @Before
    public void payColumnDomain() {
        // Runs before each test, so the pay-column domain is set on the SiteConfig from Ioc before
        // open builds the screen.
        Ioc.get(SiteConfig.class).pay_column_domain = "https://app.example/";
    }

    /**
     * Robolectric records the host's startActivity instead of launching it, so open takes the
     * recorded intent and builds the real ColumnInfoActivity from it. This is the same route the
     * app's scheme takes.
     */
    ColumnInfoActivity open(int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnHome(host).columnId(id).go();
        ColumnInfoActivity column = Robolectric.buildActivity(ColumnInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The title fills on a successful load, while an unknown id such as 9 shows the empty view
        // instead. Waiting on either lets open serve both kinds of test.
        waitFor(() -> column.titleV.length() > 0 || column.listViewEmptyV.getVisibility() == View.VISIBLE);
        return column;
    }

    @Test
    public void showsTheColumnWithItsIntroductionAndContents() {
        ColumnInfoActivity column = open(1);
        assertEquals("摄影入门", column.titleV.getText().toString());
        assertEquals("从零学会拍照", column.simpleDesV.getText().toString());
        // The count line joins the number of contents and the number of subscribers. The buy
        // button shows the price.
        assertEquals("共2节 · 8人订阅", column.countV.getText().toString());
        assertEquals("订阅 ¥19.90", column.buyV.getText().toString());
        // The indicator holds one child per tab. Tapping the second one must move the pager to
        // page 1.
        assertEquals(2, column.magicIndicator.getChildCount());
        click(column.magicIndicator.getChildAt(1));
        assertEquals(1, column.viewPager.getCurrentItem());
        // The contents list fills after the tab switch, so the test waits for its two rows instead
        // of reading the adapter at once.
        waitFor(() -> column.contentAdapter.getCount() == 2);
        View row = column.contentAdapter.getView(1, null, null);
        assertEquals("第二节：光线", ((TextView) row.findViewById(R.id.content_title)).getText().toString());
        // Tapping the row at position 1 opens the course screen, and the intent carries that row's
        // id as the String extra "2".
        click(row);
        Intent course = shadowOf(column).getNextStartedActivity();
        assertEquals(VideoCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("contentId"));
    }

    @Test
    public void theHeaderUnfoldsItsTextAndScrollsAwayUnderTheStuckTabs() {
        ColumnInfoActivity column = open(1);
        // Each tap on the header toggles the description's max lines. The first tap sets
        // Integer.MAX_VALUE and the second sets 2 again.
        click(column.findViewById(R.id.id_stickynavlayout_topview));
        assertEquals(Integer.MAX_VALUE, column.simpleDesV.getMaxLines());
        click(column.findViewById(R.id.id_stickynavlayout_topview));
        assertEquals(2, column.simpleDesV.getMaxLines());
        assertEquals(View.INVISIBLE, column.naviTitleV.getVisibility());
        View header = column.findViewById(R.id.id_stickynavlayout_topview);
        // Scrolling far past the end is clamped to the header's height, which sticks the tabs. The
        // navigation title, which was invisible at the top, then shows.
        column.stickyNavLayout.scrollTo(0, 100000);
        assertEquals(header.getHeight(), column.stickyNavLayout.getScrollY());
        assertTrue(column.stickyNavLayout.isStuck());
        assertEquals(View.VISIBLE, column.naviTitleV.getVisibility());
    }

    @Test
    public void buyingNeedsALoginAndAPaidOrderShowsTheColumnBought() {
        // The user logs in before the screen opens, so the buy tap reaches the pay popup instead
        // of the login screen.
        loginAs(1);
        ColumnInfoActivity column = open(1);
        click(column.buyV);
        // The pay window appears only after a request, so the test waits for the application's
        // latest popup before reading its title.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("摄影入门", ((TextView) pay.getContentView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The buy tap must have added an unpaid order of kind "column" to common_orders. The test
        // takes the first such order.
        JSONObject order = (JSONObject) server.data.getJSONArray("common_orders").stream()
                .filter(o -> "column".equals(((JSONObject) o).getString("kind"))).findFirst().get();
        assertFalse(order.getBooleanValue("paid"));
        // Marking the order paid on the server and opening the column again checks that the bought
        // state comes from the server. The button reads subscribed and is disabled.
        order.put("paid", true);
        ColumnInfoActivity bought = open(1);
        assertEquals("已订阅", bought.buyV.getText().toString());
        assertFalse(bought.buyV.isEnabled());
    }

    @Test
    public void aGuestIsSentToLoginBeforeBuyingOrSeeingTheirColumns() {
        // As a guest, the buy tap opens LoginActivity.
        ColumnInfoActivity column = open(1);
        click(column.buyV);
        assertEquals(LoginActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());
        // The login happens after the screen was opened, and the same instance then opens
        // PurchasedColumnActivity. So the screen checks login state at tap time, not at load.
        loginAs(2);
        click(column.findViewById(R.id.my_column));
        assertEquals(PurchasedColumnActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownColumnShowsTheServersMessage() {
        // Id 9 is a column the test server does not know. The sticky layout hides, and the empty
        // text shows the message the server sent.
        ColumnInfoActivity column = open(9);
        assertEquals(View.GONE, column.stickyNavLayout.getVisibility());
        assertEquals("专栏不存在或已下架", column.listEmptyTextV.getText().toString());
    }

    /**
     * Taps the view and lets the UI thread run what the tap posted (the debounced click's
     * re-enabling among it).
     */
    static void click(View view) {
        view.performClick();
        // idle() runs only tasks already due on the main looper. Tests that need time to pass call
        // idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
