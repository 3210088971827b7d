/*
 * Binds one merchant bean to AllMerchantDataView inside a bare activity and checks how each field
 * lands on the row. It checks the like text, the hidden description, the distance visibility, and
 * one chip per tag with its text and border colour. A second bean is then bound to the same view,
 * which checks that setData resets the distance visibility and the click target left by the first
 * bind.
 */
package net.duohuo.magappx.circle.business.dataview;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class AllMerchantDataViewTest extends AppTestCase {

    @Test
    public void showsTheMerchantWithItsTagsAndOpensItsBusinessHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllMerchantDataView view = new AllMerchantDataView(host);
        // The middle tag has no colour, so its chip is expected to use the pink resource colour.
        // The other two chips carry their own hex colours for both text and border.
        view.setData(JSON.parseObject("{userId:'2',name:'老王烧烤',shopAddress:'人民路1号',click:12,distance:'1.2km',openBusinessHome:'1',"
                + "tags:[{name:'烧烤',color:'#FF4081'},{name:'夜宵'},{name:'外卖',color:'#00AA00'}]}", AllMerchantBean.class));
        View root = view.getRootView();
        host.setContentView(root);
        assertEquals("12喜欢", ((TextView) root.findViewById(R.id.like)).getText().toString());
        // The bean has no des field, so the description is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.des).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.distance).getVisibility());
        android.view.ViewGroup tags = root.findViewById(R.id.topic_flow_layout);
        assertEquals(3, tags.getChildCount());
        assertEquals(Color.parseColor("#FF4081"), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // each coloured chip keeps its own border colour
        assertEquals(Color.parseColor("#FF4081"), strokeColor(tags.getChildAt(0)));
        assertEquals(Color.parseColor("#00AA00"), strokeColor(tags.getChildAt(2)));
        assertEquals(host.getResources().getColor(R.color.pink), ((TextView) tags.getChildAt(1)).getCurrentTextColor());

        // openBusinessHome is '1' here, so tapping the row opens the merchant's home with userId
        // 2.
        click(root.findViewById(R.id.merchantLayout));
        assertEquals("2", shadowOf(host).getNextStartedActivity().getStringExtra("userId"));

        // The second bean has no openBusinessHome and no distance. The same view must then hide
        // the distance and start nothing on tap.
        view.setData(JSON.parseObject("{userId:'3',name:'无主页',click:0}", AllMerchantBean.class));
        assertEquals(View.GONE, root.findViewById(R.id.distance).getVisibility());
        click(root.findViewById(R.id.merchantLayout));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Reads the chip background's stroke colour through the platform GradientDrawable's private
     * state, because it has no public getter. The lookup or cast fails if the background is not
     * such a drawable with a stroke set.
     */
    static int strokeColor(View chip) {
        Object state = ReflectionHelpers.getField(chip.getBackground(), "mGradientState");
        return ((ColorStateList) ReflectionHelpers.getField(state, "mStrokeColors")).getDefaultColor();
    }
}
