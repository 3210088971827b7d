/*
 * Checks the topic grid view. setData fills the topicVs labels with each name wrapped in #...#,
 * and a tap on a label starts an activity with that topic's link as "url". The more button opens
 * RecommendTopicListActivity with the data's circle_ids passed on as "circleId". The second test
 * reuses one view with fewer topics and checks that slots filled earlier are blanked and no longer
 * start anything.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecommendTopicGridDataViewTest extends AppTestCase {

    @Test
    public void showsTheTopicsAndOpensOneOrAll() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendTopicGridDataView view = new RecommendTopicGridDataView(host);
        host.setContentView(view.getRootView());
        view.setData(JSON.parseObject("{title:'话题',title_show:true,circle_ids:'3,4',items:["
                + "{name:'春游',link:'https://app.example/topic/1'},{name:'美食',link:'https://app.example/topic/2'}]}", RecommendTopicItem.class));
        // Index 1 is the second item, so "美食" is shown as "#美食#".
        assertEquals("#美食#", view.topicVs[1].getText().toString());

        view.topicVs[1].performClick();
        // The start may be posted from the click, so the looper is idled before
        // getNextStartedActivity reads the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/topic/2", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        view.getRootView().findViewById(R.id.topic_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent all = shadowOf(host).getNextStartedActivity();
        assertEquals(RecommendTopicListActivity.class.getName(), all.getComponent().getClassName());
        // The circle_ids value "3,4" from the data is handed over unchanged.
        assertEquals("3,4", all.getStringExtra("circleId"));
    }

    @Test
    public void aReusedViewWithFewerTopicsEmptiesTheOtherSlots() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendTopicGridDataView view = new RecommendTopicGridDataView(host);
        host.setContentView(view.getRootView());
        view.setData(JSON.parseObject("{items:[{name:'春游',link:'https://app.example/topic/1'},{name:'美食',link:'https://app.example/topic/2'}]}", RecommendTopicItem.class));
        view.topicVs[2].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second setData carries one topic, so slot 1, which held "美食", must now be emptied.
        view.setData(JSON.parseObject("{items:[{name:'读书',link:'https://app.example/topic/3'}]}", RecommendTopicItem.class));
        assertEquals("", view.topicVs[1].getText().toString());
        view.topicVs[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no activity was queued, so neither the tap on slot 2 nor the tap on the
        // cleared slot 1 opened anything.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
