/*
 * Checks JoinCircleDataView's join and exit buttons against the fake server. While logged out, a
 * tap on join sends the user to login. After logging in, join and exit each change the server's
 * member list and fire one circle_join_change event. Finally, a tap on the row opens the circle's
 * link and clears both the new-message flag and the dot.
 */
package net.duohuo.magappx.circle.circle.dataview;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JoinCircleDataViewTest extends AppTestCase {

    @Test
    public void joinAndExitGoToTheServerOnceLoggedIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JoinCircleDataView view = new JoinCircleDataView(host);
        view.setData(JSON.parseObject("{id:2,name:'老王烧烤',simpledes:'商家圈子',hasNewMsg:true,link:'showInfodetail?circle_id=2'}", CircleItem.class));
        View root = view.getRootView();
        host.setContentView(root);
        assertEquals(View.VISIBLE, root.findViewById(net.duohuo.core.R.id.add).getVisibility());
        // No one is logged in yet, so the tap is expected to start LoginActivity rather than reach
        // the server.
        click(root.findViewById(net.duohuo.core.R.id.add));
        // Join lies over exit (same place, drawn after it), so exit shows only once join is gone.
        View add = root.findViewById(net.duohuo.core.R.id.add);
        assertEquals(root.findViewById(R.id.exit), ((ViewGroup) add.getParent()).getChildAt(0));
        assertEquals(root.findViewById(R.id.exit).getLeft(), add.getLeft());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        loginAs(2);
        // The counter is held in a one-element array so the anonymous listener can increment it.
        // Each join or exit is expected to raise it by exactly one.
        final int[] changes = {0};
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changes[0]++;
                return false;
            }
        });
        click(root.findViewById(net.duohuo.core.R.id.add));
        // Join hides at once on the tap. The event counter is what waits for the server round
        // trip.
        assertEquals(View.GONE, root.findViewById(net.duohuo.core.R.id.add).getVisibility());
        waitFor(() -> changes[0] == 1);
        // Joining takes the server's members from four to five, and exiting takes them back to
        // four.
        assertEquals(5, server.data.getJSONArray("circle_members").size());
        click(root.findViewById(R.id.exit));
        waitFor(() -> changes[0] == 2);
        assertEquals(4, server.data.getJSONArray("circle_members").size());

        click(root.findViewById(R.id.item_view));
        assertEquals("2", shadowOf(host).getNextStartedActivity().getStringExtra("circle_id"));
        // Opening the circle clears the flag on the bound data as well as the dot, so a later bind
        // of the same item shows no dot.
        assertFalse(view.getData().isHasNewMsg());
        assertEquals(View.GONE, root.findViewById(R.id.msg_dot).getVisibility());
    }
}
