/*
 * Exercises the payment popup against the stub server. open builds a PayInfo for a 9.9 order with
 * each pay way switched on or off, shows it in a fresh FragmentActivity and records every callback
 * into told in call order. Tests wait for the balance request, tap the wallet, WeChat or Alipay
 * rows and the pay button, and then check which row is marked, which message comes back and when
 * the success page is flipped in. JUnit makes a new instance per test, so host and told start
 * fresh each time.
 */
package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.user.PayVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Request;

public class PayPopWindowTest extends AppTestCase {
    /**
     * Set by each open call; a second open in the same test replaces it, so started activities are
     * read from the newer host.
     */
    FragmentActivity host;
    /**
     * Each callback appends one entry, e.g. onFail(-1, msg) adds "-1 " + msg, so a whole sequence
     * can be compared as one string.
     */
    final List<String> told = new ArrayList<>();

    /**
     * The pay window of seeded order U1001 (9.9), offering the ways given as 0/1.
     */
    PayPopWindow open(int wallet, int weixin, int alipay) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The three 0/1 flags are spliced into pay_way, so open(0, 1, 1) turns the wallet off and
        // offers both WeChat and Alipay.
        PayInfo payInfo = JSON.parseObject("{title:'视频课程',money:9.9,order_num:'O1001',union_order_num:'U1001',type:'video',"
                + "pay_way:{wallet:" + wallet + ",weixin:" + weixin + ",alipay:" + alipay + "}}", PayInfo.class);
        PayPopWindow window = new PayPopWindow(host, payInfo);
        window.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onWalletSuccess() {
                told.add("wallet");
            }

            @Override
            public void onFail(int code, String msg) {
                told.add(code + " " + msg);
            }
        });
        window.show(host);
        return window;
    }

    boolean marked(View row) {
        // A row's third child is its selection mark; being VISIBLE means that way is the chosen
        // one.
        return ((android.view.ViewGroup) row).getChildAt(2).getVisibility() == View.VISIBLE;
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets an answer that changes nothing on screen arrive.
     */
    void settle() throws InterruptedException {
        // There is nothing on screen to poll for, so the test waits a fixed time and then runs
        // whatever the answer queued on the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheBalanceAndPicksTheWallet() {
        loginAs(1);
        PayPopWindow window = open(1, 1, 1);
        assertEquals("视频课程", window.title.getText().toString());
        assertEquals("¥9.9", window.payBox.money.getText().toString());
        // User 1's balance of 100.0 covers the 9.9 order, so the wallet stays marked and WeChat
        // does not.
        waitFor(() -> "余额100.0元".contentEquals(window.payBox.moneyLeft.getText()));
        assertTrue(marked(window.payBox.magWallet));
        assertFalse(marked(window.payBox.wxpay));
    }

    @Test
    public void aShortBalanceLocksTheWalletAndWeChatIsTheDefault() {
        loginAs(2);
        PayPopWindow window = open(1, 1, 1);
        // User 2 has only 5.0, less than 9.9, so the wallet row stops being clickable and WeChat
        // is marked instead.
        waitFor(() -> "余额5.0元".contentEquals(window.payBox.moneyLeft.getText()));
        assertFalse(window.payBox.magWallet.isClickable());
        assertTrue(marked(window.payBox.wxpay));
    }

    @Test
    public void aRefusedBalanceLeavesTheWalletAsItWas() {
        // No one is logged in here, so the balance request is refused; the label stays empty and
        // the wallet keeps its first mark.
        PayPopWindow window = open(1, 1, 1);
        waitForNet();
        assertEquals("", window.payBox.moneyLeft.getText().toString());
        assertTrue(marked(window.payBox.magWallet));
    }

    @Test
    public void walletPayWantsTheSmsCodeAndStaysUnpaidUnlessATestPays() throws Exception {
        loginAs(1);
        PayPopWindow window = open(1, 0, 0);
        waitFor(() -> "余额100.0元".contentEquals(window.payBox.moneyLeft.getText()));
        tap(window.payBox.toPay);
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        assertEquals(PayVerifyActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The code is handed over on "payVerify" as the verify screen would do; with the default
        // server the order stays unpaid, so only the pay page (one flipper child) remains and no
        // callback fires.
        Ioc.get(EventBus.class).fireEvent("payVerify", "1234");
        settle();
        assertEquals(1, window.viewFlipper.getChildCount());
        assertTrue(told.isEmpty());

        // This handler marks the seeded order paid and answers with the amount, so the next verify
        // leads on to the success page.
        server.on("/core/pay/pay/walletPay", request -> {
            server.data.getJSONArray("common_orders").getJSONObject(0).put("paid", true);
            return Request.ok(new JSONObject().fluentPut("amount", "9.9"));
        });
        Ioc.get(EventBus.class).fireEvent("payVerify", "1234");
        waitFor(() -> window.viewFlipper.getChildCount() == 2);
        assertEquals("9.9", window.paySuccessBox.payMoney.getText().toString());
        tap(window.paySuccessBox.paySuccess);
        // The success tap reports onWalletSuccess first and onSuccess after it.
        assertEquals("[wallet, success]", told.toString());

        // The order is now paid in the server data, so this check adds a third entry, "success".
        window.checkOrderPaySuccess();
        waitFor(() -> told.size() == 3);
        assertEquals("success", told.get(2));
    }

    @Test
    public void weChatAndAlipayReportFailure() {
        loginAs(1);
        PayPopWindow window = open(0, 1, 1);
        assertEquals(View.GONE, window.payBox.magWallet.getVisibility());
        tap(window.payBox.toPay);
        waitFor(() -> !told.isEmpty());
        // WeChat cannot pay in the test, which comes back as onFail with code -1.
        assertEquals("-1 微信支付不可用", told.get(0));

        // A new window and host are opened while told keeps the WeChat failure, so the Alipay
        // failure is its second entry.
        window = open(0, 1, 1);
        tap(window.payBox.alipay);
        assertTrue(marked(window.payBox.alipay));
        tap(window.payBox.toPay);
        waitFor(() -> told.size() == 2);
        assertEquals("-1 支付宝支付不可用", told.get(1));
    }

    @Test
    public void withoutAnyPayWayItAsksToOpenOne() {
        loginAs(1);
        PayPopWindow window = open(0, 0, 0);
        // With every way off, the pay button shows a toast instead of paying.
        tap(window.getContentView().findViewById(R.id.to_pay));
        assertEquals("请先开通支付功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidOrderOffersRefreshOrGivingUp() {
        loginAs(1);
        PayPopWindow window = open(0, 1, 0);
        window.checkOrderPaySuccess();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button refreshes; the order is still unpaid, so a new dialog replaces the
        // first one.
        tap(first.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        // Giving up reports onFail with code 2 and the unpaid-order message.
        assertEquals("[2 订单尚未支付，可刷新或返回]", told.toString());
    }
}
