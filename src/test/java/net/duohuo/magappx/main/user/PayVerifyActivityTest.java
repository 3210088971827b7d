/*
 * Exercises the payment verification screen against the test server. Each test logs in user 1 with
 * a chosen bound phone and opens the screen through the URL scheme from a bare host activity. It
 * then drives taps and waits for the answers. sentCode reads back the code the server issued, so a
 * test can enter a wrong code first and the right one after. A listener on the "payVerify" event
 * captures what the screen hands on when it finishes.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayVerifyActivityTest extends AppTestCase {

    /**
     * The phone is stored on the logged-in preference before the screen opens, so the screen sees
     * it at start; passing null leaves the user with no bound phone. started pops the intent the
     * host sent and builds the screen from it, failing if the class differs.
     */
    PayVerifyActivity open(String phone) {
        UserPreference preference = loginAs(1);
        preference.phone = phone;
        preference.commit();
        Activity host = host();
        UrlSchemeProxy.payVerify(host).go();
        return started(host, PayVerifyActivity.class);
    }

    String sentCode() {
        // Null when the server holds no sms-code table yet, otherwise the entry for user id "1"
        // (also null if absent), so tests can tell that no code was ever sent.
        return server.data.getJSONObject("user_sms_codes") == null ? null : server.data.getJSONObject("user_sms_codes").getString("1");
    }

    @Test
    public void theSmsCodeIsCheckedAndHandedOn() {
        List<Object> verified = new ArrayList<>();
        // Registered before the screen opens so the finishing event cannot be missed; each event
        // adds its first parameter, the code the screen passes on.
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified.add(event.getParams()[0]);
                return false;
            }
        });
        PayVerifyActivity verify = open("13800000001");
        assertEquals("13800000001", verify.phoneV.getText().toString());
        assertEquals(View.GONE, verify.countryLayoutV.getVisibility());
        tap(verify.codeGetV);
        // The countdown label only appears once the code request has been accepted, so waiting for
        // it also waits for the server.
        waitFor(() -> verify.codeGetV.getText().toString().endsWith("s后重新获取"));
        assertTrue(verify.isCodeGetting);

        // Prefixing "x" yields a code that can never match the issued one, so the server refuses
        // it: the screen stays open and publishes nothing.
        verify.codeV.setText("x" + sentCode());
        tap(verify.findViewById(R.id.to_pay));
        // answered turns true once the progress dialog of the refused request is no longer
        // showing.
        waitFor(UserScreens::answered);
        assertFalse(verify.isFinishing());
        assertTrue(verified.isEmpty());

        // The same stored code entered unchanged is accepted; the screen finishes and the event
        // carries exactly this code.
        String code = sentCode();
        verify.codeV.setText(code);
        tap(verify.findViewById(R.id.to_pay));
        waitFor(verify::isFinishing);
        assertEquals(code, verified.get(0));
    }

    @Test
    public void emptyCodeAndMissingPhoneAreCaughtFirst() {
        PayVerifyActivity verify = open("13800000001");
        // The empty-code check runs before any request, so its toast is there right after the tap
        // without waiting.
        tap(verify.findViewById(R.id.to_pay));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // With no bound phone the get-code tap stops at a toast and no code is stored for user 1.
        verify = open(null);
        tap(verify.codeGetV);
        assertEquals("请去绑定手机号", ShadowToast.getTextOfLatestToast());
        assertNull(sentCode());
    }

    @Test
    public void aPhoneOtherThanTheBoundOneGetsNoCode() {
        // This phone differs from the one the server holds for user 1, so the request is refused,
        // no code is stored and the button falls back to its idle label with isCodeGetting
        // cleared.
        PayVerifyActivity verify = open("13900000009");
        tap(verify.codeGetV);
        waitFor(UserScreens::answered);
        assertNull(sentCode());
        assertFalse(verify.isCodeGetting);
        assertEquals("获取验证码", verify.codeGetV.getText().toString());
    }
}
