/*
 * Tests PurchaseDataView, built by its "purchase" type name and bound with raw JSON on a
 * FragmentActivity host. A non-VIP sees a buy button with the price, a preview link, and a VIP
 * offer. Buying or opening VIP shows a PayPopWindow titled from pay or vip_pay. A VIP gets no
 * offer, and the VIP box plays the main link.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.pay.PayPopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PurchaseDataViewTest extends AppTestCase {
    /**
     * The JSON is left open so each test closes it, with or without an extra is_vip field.
     */
    static final String ITEM = "{try_link:'https://app.example/try/1',link:'https://app.example/video/1',vip_tip:'会员免费看',"
            + "pay:{title:'视频课程',money:9.9,order_num:'O1001',union_order_num:'U1001',pay_way:{wallet:1}},"
            + "vip_pay:{title:'VIP会员',money:30,order_num:'O1002',union_order_num:'U1002',pay_way:{wallet:1}}";

    FragmentActivity host;

    PurchaseDataView show(String json) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PurchaseDataView view = (PurchaseDataView) DataViewUtil.create(host, "purchase");
        host.setContentView(view.getRootView());
        DataViewUtil.bind(view, JSON.parseObject(json));
        return view;
    }

    String payWindowTitle() {
        // The pay window is read as the latest popup the application shows.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) window.getContentView().findViewById(R.id.title)).getText().toString();
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tryOpensThePreviewAndBuyingGoesThroughThePayWindow() {
        loginAs(1);
        PurchaseDataView view = show(ITEM + "}");
        // The label is built from pay.money: 9.9 gives "购买 ¥9.9".
        assertEquals("购买 ¥9.9", view.purchaseV.getText().toString());
        // Without is_vip, the VIP play button stays hidden.
        assertEquals(View.GONE, view.vipPlayV.getVisibility());
        tap(view.trySeeV);
        assertEquals("https://app.example/try/1", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        tap(view.purchaseV);
        // The purchase button opens a PayPopWindow titled from pay.
        assertEquals(PayPopWindow.class, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getClass());
        assertEquals("视频课程", payWindowTitle());
        // The VIP button opens a new window titled from vip_pay instead.
        tap(view.vipOpeningV);
        assertEquals("VIP会员", payWindowTitle());
    }

    @Test
    public void aVipWatchesFromTheVipBox() {
        loginAs(1);
        PurchaseDataView view = show(ITEM + ",is_vip:true}");
        // is_vip true hides the VIP offer, and the VIP box opens the main link.
        assertEquals(View.GONE, view.vipOpeningV.getVisibility());
        tap(view.vipBoxV);
        assertEquals("https://app.example/video/1", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }
}
