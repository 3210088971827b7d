/*
 * Tests the course detail screen for a free course, a locked course and an unknown course. open
 * fires the course scheme from a host activity and builds VideoCourseDetailActivity from the
 * recorded intent. It then waits until the content has loaded or the error tip shows. Access is
 * decided by the test server's data: a paid column order added to common_orders unlocks a course
 * of that column when the screen is opened again. Taps go through click, so posted work has run
 * before the next assertion.
 */
package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoCourseDetailActivityTest extends AppTestCase {

    @Before
    public void payColumnDomain() {
        // Runs before each test, so the pay-column domain is in place before any course screen is
        // built.
        Ioc.get(SiteConfig.class).pay_column_domain = "https://app.example/";
    }

    /**
     * The wait ends on either outcome: content is set on a successful load, and the error tip
     * shows for an unknown id.
     */
    VideoCourseDetailActivity open(int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.columnVideoView(host).contentId(id).go();
        VideoCourseDetailActivity course = Robolectric.buildActivity(VideoCourseDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> course.content != null || course.errorTipV.getVisibility() == View.VISIBLE);
        return course;
    }

    @Test
    public void aFreeCourseShowsItsCommentsAndPlays() {
        // The shadow media player plays only sources it has info for. This registers the course
        // video with a 20 000 ms length before the play tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://app.example/video/c1.mp4"), new ShadowMediaPlayer.MediaInfo(20000, 0));
        VideoCourseDetailActivity course = open(1);
        assertEquals("第一节：认识相机", ((TextView) course.findViewById(R.id.navi_title)).getText().toString());
        // A free course hides the buy layout.
        assertEquals(View.GONE, course.buylayoutV.getVisibility());
        // Comments load in a separate request, so the test waits for the single comment before
        // checking that the empty layout is gone.
        waitFor(() -> course.commentAdapter.getCount() == 1);
        assertEquals(View.GONE, course.emptyLayout.getVisibility());
        View row = course.commentAdapter.getView(0, null, course.listV);
        assertEquals("讲得清楚", ((TextView) row.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        // The play tap starts the video. Once it plays, both the play image and the cover picture
        // hide.
        click(course.stopPlayImage);
        waitFor(() -> course.videoView.isPlaying());
        assertEquals(View.GONE, course.stopPlayImage.getVisibility());
        assertEquals(View.GONE, course.picV.getVisibility());
        click(course.fullScreenImageV);
        // From a course, full screen is opened for result without a contentId extra.
        assertFalse(shadowOf(course).getNextStartedActivityForResult().intent.hasExtra("contentId"));
    }

    @Test
    public void aLockedCourseOffersBuyingAndTheBoughtColumnUnlocksIt() {
        // Course 2 is locked for a guest: the buy layout shows, the play image hides, and the
        // button shows the price.
        VideoCourseDetailActivity guest = open(2);
        assertEquals(View.VISIBLE, guest.buylayoutV.getVisibility());
        assertEquals(View.GONE, guest.stopPlayImage.getVisibility());
        assertEquals("¥2.90 购买", guest.buyV.getText().toString());
        // While the course is locked, full screen is refused with a toast instead of starting an
        // activity.
        click(guest.fullScreenImageV);
        assertEquals("购买后才能全屏观看", ShadowToast.getTextOfLatestToast());
        // With no comments, the empty layout becomes visible and shows its prompt text.
        waitFor(() -> guest.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("还没有评论，快来抢沙发", guest.emptyTextV.getText().toString());
        // A guest's buy tap goes to LoginActivity before any order is made.
        click(guest.buyV);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        loginAs(1);
        VideoCourseDetailActivity course = open(2);
        // Once logged in, the buy tap opens a pay window titled with the course's own title.
        click(course.buyV);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("第二节：光线", ((TextView) pay.getContentView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The order added here is a paid column order for user 1 on column "1", not a course
        // order. Opening course 2 again unlocks it, which shows that the course's access follows
        // its column.
        server.data.getJSONArray("common_orders").add(new JSONObject().fluentPut("user_id", 1).fluentPut("kind", "column")
                .fluentPut("target_id", "1").fluentPut("paid", true));
        VideoCourseDetailActivity bought = open(2);
        assertEquals(View.GONE, bought.buylayoutV.getVisibility());
        assertEquals(View.VISIBLE, bought.stopPlayImage.getVisibility());
    }

    @Test
    public void anUnknownCourseShowsTheErrorTip() {
        // Id 9 is unknown, so the error tip shows along with the server's message as a toast. The
        // finish view then closes the screen.
        VideoCourseDetailActivity course = open(9);
        assertEquals(View.VISIBLE, course.errorTipV.getVisibility());
        assertEquals("课程不存在或已下架", ShadowToast.getTextOfLatestToast());
        click(course.findViewById(R.id.finish));
        assertTrue(course.isFinishing());
    }

    /**
     * Taps the view and lets the UI thread run what the tap posted (the debounced click's
     * re-enabling among it).
     */
    static void click(View view) {
        view.performClick();
        // idle() runs only tasks already due. It does not advance the clock for delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
