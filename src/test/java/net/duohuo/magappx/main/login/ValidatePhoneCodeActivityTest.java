/*
 * Tests the phone-code entry screen, opened through the register screen so its intent carries real
 * extras and the server has issued a code for `PHONE`. One test checks the countdown and that
 * typing a full code closes the screen with it. The other checks that resending is ignored until
 * the countdown ends, using `resetState` to end it early.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.main.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ValidatePhoneCodeActivityTest extends AppTestCase {
    /**
     * The same number the register tests use, so its entry in `phone_codes` exists after `open`.
     */
    static final String PHONE = "13900000001";

    /**
     * Opens the screen the way the register screen does, after its code request.
     */
    ValidatePhoneCodeActivity open() {
        RegisterPhoneActivity register = RegisterPhoneActivityTest.open(server.data.getJSONObject("config"));
        register.phoneV.setText(PHONE);
        tap(register.loginV);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ValidatePhoneCodeActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
    }

    String code() {
        return server.data.getJSONObject("phone_codes").getJSONObject(PHONE).getString("code");
    }

    @Test
    public void countdownRunsAndTheTypedCodeGoesBack() {
        ValidatePhoneCodeActivity validate = open();
        // The phone line shows "+86 " before the number, taken from the register screen's default
        // country code.
        assertEquals("+86 " + PHONE, validate.phoneV.getText().toString());
        // Polls until the timer text reads "59s", which shows the countdown is running.
        waitFor(() -> "59s".equals(validate.timerV.getText().toString()));
        assertEquals("后重发", validate.tipsV.getText().toString());

        // Five digits leave the screen open; the sixth, appended, completes it, and the screen
        // returns RESULT_OK with all six as "code".
        validate.codeView.setText("12345");
        assertFalse(validate.isFinishing());
        validate.codeView.append("6");
        assertTrue(validate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(validate).getResultCode());
        assertEquals("123456", shadowOf(validate).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void resendWaitsForTheCountdownThenSendsANewCode() throws InterruptedException {
        ValidatePhoneCodeActivity validate = open();
        String first = code();
        // the 60 s have passed on the server, but the screen still counts down
        server.data.getJSONObject("phone_codes").getJSONObject(PHONE).put("time", 0L);
        tap(validate.tipsV);
        // A fixed sleep instead of `waitFor`, because the test checks that nothing changes, which
        // polling cannot prove.
        Thread.sleep(300);
        assertEquals(first, code());
        assertEquals(View.VISIBLE, validate.timerV.getVisibility());

        // Ends the countdown at once instead of waiting it out; the retry text shows and the timer
        // hides.
        validate.resetState();
        assertEquals("重新发送", validate.tipsV.getText().toString());
        assertEquals(View.GONE, validate.timerV.getVisibility());
        tap(validate.tipsV);
        // A new code on the server, then the timer shown again, confirm the resend went out and
        // the countdown restarted.
        waitFor(() -> !first.equals(code()));
        waitFor(() -> validate.timerV.getVisibility() == View.VISIBLE);
    }
}
