/*
 * Reaches the picture captcha popup through the phone register screen. open sends a code for a
 * number and then asks again at once, after which the stub server requires a captcha, so the
 * latest popup window is the PicCaptchaWindow. Tests make its image load, send a wrong text and
 * then the right text from the server's captcha record, and check the error label, the toast, the
 * count of "pic_captcha_success" events in passed and that registration goes on to
 * ValidatePhoneCodeActivity. An empty field leaves the next button unclickable.
 */
package net.duohuo.magappx.common.view;

import static net.duohuo.magappx.main.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivityTest;
import net.duohuo.magappx.main.login.ValidatePhoneCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PicCaptchaWindowTest extends AppTestCase {
    /**
     * Counted by the listener on "pic_captcha_success"; it stays 0 until the right text is sent.
     */
    int passed;

    /**
     * The register screen asks for a second code at once, so the server wants a captcha.
     */
    PicCaptchaWindow open(RegisterPhoneActivity register) {
        ((TextView) register.findViewById(R.id.phone)).setText("13900000001");
        tap(register.findViewById(R.id.login));
        // The first request succeeds and starts an activity; reading it here pops it, so the later
        // check sees only the activity started after the captcha.
        waitFor(() -> shadowOf(register).getNextStartedActivity() != null);
        tap(register.findViewById(R.id.login));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return (PicCaptchaWindow) window;
    }

    @Test
    public void onlyTheRightTextPassesAndTheCodeIsAskedAgain() {
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                passed++;
                return false;
            }
        });
        RegisterPhoneActivity register = RegisterPhoneActivityTest.open(server.data.getJSONObject("config"));
        PicCaptchaWindow window = open(register);
        // what the platform tells a shown window's views, and Robolectric doesn't: the image loads
        window.piccodeV.onVisibilityAggregated(true);
        // The test knows the image was fetched once the server's captcha record gains its text,
        // which is then read as the right answer.
        waitFor(() -> server.data.getJSONObject("captcha").containsKey("text"));
        String text = server.data.getJSONObject("captcha").getString("text");

        // Any text other than the real one is wrong: "1111" is used only when the real text
        // happens to be "0000".
        window.editV.setText(text.equals("0000") ? "1111" : "0000");
        tap(window.nextV);
        waitFor(() -> window.errorV.getVisibility() == View.VISIBLE);
        assertTrue(window.isShowing());
        assertEquals(0, passed);

        window.editV.setText(text);
        tap(window.nextV);
        waitFor(() -> !window.isShowing());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, passed);
        // After the captcha passes, the register screen asks for the code again and this time
        // starts the validation screen.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(ValidatePhoneCodeActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTextSendsNothing() {
        PicCaptchaWindow window = open(RegisterPhoneActivityTest.open(server.data.getJSONObject("config")));
        // With an empty field the button cannot be clicked, so onNext is called directly to reach
        // its empty-text toast.
        assertFalse(window.nextV.isClickable());
        window.onNext();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        window.editV.setText("1");
        assertTrue(window.nextV.isClickable());
    }
}
