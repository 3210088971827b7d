/*
 * Opens RollingNoticeActivity for a category and checks what it lists. open() starts it through
 * UrlSchemeProxy.rollingNotice from a bare host activity and builds the screen from the recorded
 * intent. For category 3, the top item fills the header box and the rest fill the adapter. Each of
 * them opens its own info link. For an unknown category, both the list and the header stay empty.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.info.model.InfoItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RollingNoticeActivityTest extends AppTestCase {

    /**
     * catId is taken as Object so the tests can pass plain ints.
     */
    RollingNoticeActivity open(Object catId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.rollingNotice(host).catId(catId).go();
        return Robolectric.buildActivity(RollingNoticeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsTheCategoryWithItsTopItemAsHeader() {
        RollingNoticeActivity activity = open(3);
        // The list loads asynchronously, so the asserts wait for the first rows.
        waitFor(() -> activity.adapter.getCount() > 0);
        assertEquals("通知公告", activity.getNavigator().getTitle());
        assertEquals(2, activity.adapter.getCount());
        assertEquals("端午放假安排", ((InfoItem) activity.adapter.getItem(0)).getTitle());
        // The header shows a different title from row 0, so the item in the header is not one of
        // the two list rows.
        assertEquals("停水通知", ((TextView) activity.findViewById(R.id.info_head_title)).getText().toString());

        activity.findViewById(R.id.info_head_box).performClick();
        assertEquals("https://app.example/info/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // getView builds row 1 the way the list would, and a click on it opens that row's link.
        activity.adapter.getView(1, null, activity.listview).performClick();
        assertEquals("https://app.example/info/3", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anUnknownCategoryLeavesListAndHeaderEmpty() {
        RollingNoticeActivity activity = open(99);
        // The count stays 0 here, so the wait is on loading ending rather than on rows appearing.
        waitFor(() -> !activity.adapter.getDataPage().isLoading());
        assertEquals(0, activity.adapter.getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.info_head_box).getVisibility());
    }
}
