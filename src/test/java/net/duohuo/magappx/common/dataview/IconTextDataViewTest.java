/*
 * Checks IconTextDataView, which shows at most two items in a left and a right slot, plus a "more"
 * link in the title. The first test binds three items and checks the two slots and the links; the
 * third item is not given a slot. The second checks that missing or empty items hide the box. It
 * also checks that tapping a slot with no item behind it starts nothing.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.dataview.model.IconTextItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IconTextDataViewTest extends AppTestCase {

    @Test
    public void showsTwoSlotsAndEachOpensItsLink() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IconTextDataView view = new IconTextDataView(host);
        host.setContentView(view.getRootView());
        // top_blank is given as the string '0', and the third item has no slot.
        view.setData(JSON.parseObject("{show:true,top_blank:'0',title:'服务',title_show:true,more_show:true,more_link:'https://app.example/all',items:["
                + "{title:'缴费',des:'水电燃气',link:'https://app.example/pay'},{title:'挂号',des:'社区医院',link:'https://app.example/doctor'},"
                + "{title:'三',link:'https://app.example/3'}]}", IconTextItem.class));
        assertEquals(View.VISIBLE, view.boxV.getVisibility());
        // contents and dess hold each slot's title and description, so index 0 is the left slot
        // and index 1 the right.
        assertEquals("挂号", view.contents[1].getText().toString());
        assertEquals("水电燃气", view.dess[0].getText().toString());

        // The right box opens the second item's link.
        view.getRootView().findViewById(R.id.right_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/doctor", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        // The title's more button opens more_link.
        view.getRootView().findViewById(R.id.title_more_more).performClick();
        assertEquals("https://app.example/all", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void noItemsHidesTheBoxAndASlotWithoutItemOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IconTextDataView view = new IconTextDataView(host);
        // The view is not attached to any host here; setData alone decides the box's visibility.
        view.setData(JSON.parseObject("{show:true}", IconTextItem.class));
        assertEquals(View.GONE, view.boxV.getVisibility());
        view.setData(JSON.parseObject("{show:true,items:[]}", IconTextItem.class));
        assertEquals(View.GONE, view.boxV.getVisibility());
        // With no items, a tap on the left slot must not throw; the test asserts nothing else
        // here.
        view.getRootView().findViewById(R.id.left_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        view.setData(JSON.parseObject("{show:true,items:[{title:'缴费',link:'https://app.example/pay'}]}", IconTextItem.class));
        assertEquals(View.VISIBLE, view.boxV.getVisibility());
        view.getRootView().findViewById(R.id.right_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the right slot, which has no item, started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
