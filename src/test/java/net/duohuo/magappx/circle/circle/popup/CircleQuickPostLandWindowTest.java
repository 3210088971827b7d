/*
 * Feeds the quick-post popups their entries through SiteConfig.post_config and checks how they lay
 * them out. entries() writes a JSON array of N entries whose links carry a hint, and the started
 * post screen receives that hint. The full window shows a date line, an ad image and pages of
 * eight entries. The half window takes a single row height for few entries, and an unparsable
 * config leaves it without a pager adapter.
 */
package net.duohuo.magappx.circle.circle.popup;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CircleQuickPostLandWindowTest extends AppTestCase {

    /**
     * Builds entries 1 to count, each linking to showPost with hint=entryN, so a started intent
     * tells exactly which entry was tapped. For count 3 the string holds three objects separated
     * by two commas.
     */
    static void entries(int count) {
        StringBuilder config = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            config.append(i > 1 ? "," : "").append("{name:'入口").append(i).append("',link:'showPost?circle_id=1&hint=entry").append(i).append("'}");
        }
        Ioc.get(SiteConfig.class).post_config = config.append("]").toString();
    }

    @Test
    public void showsTheDateTheAdAndTheEntriesInPagesOfEight() {
        loginAs(1);
        // Every test sets the config before it constructs the window.
        entries(10);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleQuickPostLandWindow window = new CircleQuickPostLandWindow(host);
        window.show();
        // The date line uses the same year-month-day pattern, so the check holds for the day the
        // test runs.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), window.tvTimeV.getText().toString());
        // Ten entries at eight per page give two pages, eight on the first and two on the second,
        // and one dot per page.
        assertEquals(2, window.mPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, window.dotView.getVisibility());
        assertEquals(2, window.dotView.getChildCount());

        // The ad arrives asynchronously, and its click listener exists only once it has loaded.
        waitFor(() -> window.ivAdvert.hasOnClickListeners());
        click(window.ivAdvert);
        Intent ad = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("https://app.example/ad/1", ad.getStringExtra("url"));

        window.mPager.setCurrentItem(1);
        GridView second = (GridView) window.mPager.getChildAt(1);
        assertEquals(2, second.getAdapter().getCount());
        // Position 1 on the second page is the tenth entry (8 + 2). Tapping it starts the post
        // screen with hint entry10 and also dismisses the window.
        second.performItemClick(null, 1, 1);
        assertEquals("entry10", shadowOf(host).getNextStartedActivity().getStringExtra("hint"));
        assertEquals(false, window.isShowing());
    }

    @Test
    public void theHalfWindowTakesOneRowForFewEntries() {
        entries(3);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleQuickPostLandHalfWindow window = new CircleQuickPostLandHalfWindow(host);
        // Three entries fit on one page, so the dots hide and the pager height is set to 85dp.
        assertEquals(1, window.mPager.getAdapter().getCount());
        assertEquals(View.GONE, window.dotView.getVisibility());
        assertEquals(IUtil.dip2px(host, 85), window.mPager.getLayoutParams().height);
    }

    @Test
    public void aBadConfigLeavesThePopupEmpty() {
        // With this config the window still builds, but its pager gets no adapter.
        Ioc.get(SiteConfig.class).post_config = "not json";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleQuickPostLandHalfWindow window = new CircleQuickPostLandHalfWindow(host);
        assertEquals(null, window.mPager.getAdapter());
    }
}
