/*
 * Binds a FourPalacesDataView to parsed FourPalacesBean JSON and checks its header, its item boxes
 * and a link tap. With three items, the third box shows and the fourth is INVISIBLE, so it keeps
 * its space. Each box's second child shows a picture count, and its third child shows the title.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FourPalacesDataViewTest extends AppTestCase {

    @Test
    public void showsItsItemsAndATapOpensTheLink() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FourPalacesDataView view = new FourPalacesDataView(host);
        host.setContentView(view.getRootView());
        // Items 1 to 3 have two, one and one pictures; more_show false should hide the more
        // button.
        view.setData(JSON.parseObject("{top_blank:2,title:'热门',title_show:true,more_show:false,items:["
                + "{title:'#春游# 去哪',link:'https://app.example/p/1',pics_arr:[{url:'https://app.example/a.png'},{url:'https://app.example/b.png'}]},"
                + "{title:'二',link:'https://app.example/p/2',pics_arr:[{url:'https://app.example/c.png'}]},"
                + "{title:'三',link:'https://app.example/p/3',pics_arr:[{url:'https://app.example/d.png'}]}]}", FourPalacesBean.class));
        assertEquals("热门", view.titleV.getText().toString());
        assertEquals(View.GONE, view.moreV.getVisibility());
        assertEquals(View.VISIBLE, view.thirdlayoutV.getVisibility());
        assertEquals(View.INVISIBLE, view.forthlayoutV.getVisibility());
        // Two pictures give the label "2图"; for one picture the label is hidden, as the second box
        // shows.
        assertEquals("2图", ((TextView) view.firstlayoutV.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, view.secondlayoutV.getChildAt(1).getVisibility());
        // Hashtag text is shown as given.
        assertEquals("#春游# 去哪", ((TextView) view.firstlayoutV.getChildAt(2)).getText().toString());

        // A tap on the second box opens item two's link.
        view.secondlayoutV.performClick();
        assertEquals("https://app.example/p/2", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }
}
