/*
 * Tests the circle info screen opened from a "businessInfo" link. UrlScheme.toUrl starts it from
 * the application, and open() builds the activity from the intent the application's shadow
 * recorded. With a fid the screen shows the forum box and its child boards. Without one it shows
 * the circle box, whose join button joins on the server. text() reads a TextView's text under a
 * root view.
 */
package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.UrlScheme;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BusinessInfoActivityTest extends AppTestCase {

    BusinessInfoActivity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, link);
        return Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void withFidItShowsTheForumAndItsChildBoards() {
        BusinessInfoActivity activity = open("businessInfo?circle_id=1&fid=11&type_share=2");
        // Forum 11 has 2 child boards; tapping the second opens fid "112".
        waitFor(() -> activity.childsV.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.threadBoxV.getVisibility());
        assertEquals(View.GONE, activity.showBoxV.getVisibility());
        assertEquals(View.VISIBLE, activity.childTitle.getVisibility());
        assertEquals("美食讨论", text(activity.threadBoxV, R.id.name));
        assertEquals("川菜", text(activity.childsV.getChildAt(0), R.id.name));
        click(activity.childsV.getChildAt(1));
        assertEquals("112", shadowOf(activity).getNextStartedActivity().getStringExtra("fid"));
    }

    @Test
    public void withoutFidItShowsTheCircleAndItsJoinBarJoinsOnTheServer() {
        loginAs(2);
        // The fixture circle show is moved to circle 2, so this circle has data to show.
        server.data.getJSONArray("circle_shows").getJSONObject(0).put("circleId", "2");
        BusinessInfoActivity activity = open("businessInfo?circle_id=2&typeShare=2");
        TextView join = activity.showTopV.findViewById(R.id.join);
        waitFor(() -> "老王烧烤".equals(text(activity.showTopV, R.id.name)));
        // The count line reads "内容 1  关注 1", with two spaces between the parts.
        assertEquals("内容 1  关注 1", text(activity.showTopV, R.id.count));
        assertEquals("加入圈子", join.getText().toString());
        click(join);
        waitFor(() -> "退出圈子".equals(join.getText().toString()));
        // Joining adds {circle_id:2,user_id:2} to circle_members and changes the button to "退出圈子".
        assertTrue(server.data.getJSONArray("circle_members").toJSONString().contains("{\"circle_id\":2,\"user_id\":2}"));
    }

    /**
     * The other links pass type_share or typeShare; with neither, building the screen throws
     * NumberFormatException.
     */
    @Test(expected = NumberFormatException.class)
    public void aMissingShareTypeFailsTheScreen() {
        open("businessInfo?circle_id=1&fid=11");
    }
}
