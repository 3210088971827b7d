/*
 * Builds a "comb_pic" data view through DataViewUtil and checks its two layouts. With two items,
 * the side-by-side row shows and the grid is hidden; with three, the row hides and the grid shows.
 * Each picture opens its item's link.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CombPicDataViewTest extends AppTestCase {

    @Test
    public void twoPicturesSideBySideMoreInTheGridEachOpensItsLink() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is created by its type name, as data-driven pages create it.
        CombPicDataView view = (CombPicDataView) DataViewUtil.create(host, "comb_pic");
        host.setContentView(view.getRootView());
        // Binding goes through DataViewUtil with a raw JSONObject; the second round at setData
        // passes an already-parsed CombPicItem.
        DataViewUtil.bind(view, JSON.parseObject("{items:[{pic:'https://app.example/a.png',link:'https://app.example/1'},"
                + "{pic:'https://app.example/b.png',link:'https://app.example/2'}]}"));
        assertEquals(View.VISIBLE, view.rlSeondV.getVisibility());
        assertEquals(View.GONE, view.combPicBoxV.getVisibility());
        // The second picture opens the second item's link.
        view.rlSecondPic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/2", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        // These items have no pic, and a link alone is enough for a tap to open it.
        view.setData(JSON.parseObject("{items:[{link:'https://app.example/1'},{link:'https://app.example/2'},"
                + "{link:'https://app.example/3'}]}", CombPicItem.class));
        assertEquals(View.GONE, view.rlFirstV.getVisibility());
        assertEquals(View.VISIBLE, view.combPicBoxV.getVisibility());
        // INVISIBLE rather than GONE, so the empty fourth cell keeps its place in the grid.
        assertEquals(View.INVISIBLE, view.forthPicV.getVisibility());
        view.thirdPicV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/3", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }
}
