/*
 * Opens AddAccountLoginActivity from the intent that UrlSchemeProxy.addAccountLogin starts for a
 * result, and signs in a second account while user 1 is logged in. A successful sign-in closes the
 * screen with RESULT_OK, and the server lists user 2 among user 1's children. Empty fields give
 * their toast, and a refused password keeps the screen open for another try.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.main.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddAccountLoginActivityTest extends AppTestCase {

    AddAccountLoginActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host only captures the intent; that started activity is popped and used to build the
        // screen under test.
        UrlSchemeProxy.addAccountLogin(host).goForResult(1);
        return Robolectric.buildActivity(AddAccountLoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    void login(AddAccountLoginActivity add, String name, String password) {
        add.nameV.setText(name);
        add.passwordV.setText(password);
        tap(add.findViewById(net.duohuo.magapp.R.id.login));
    }

    @Test
    public void secondAccountIsAddedAndTheScreenClosesWithOk() {
        loginAs(1);
        AddAccountLoginActivity add = open();
        login(add, "bob", "bob123");
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject alice = server.data.getJSONArray("users").getJSONObject(0);
        // The first seeded user gains id 2 among its children once bob's sign-in is accepted.
        assertTrue(alice.getJSONArray("children").contains(2));
    }

    @Test
    public void emptyFieldsSayWhatIsMissingAndARefusalLetsTheUserTryAgain() {
        loginAs(1);
        AddAccountLoginActivity add = open();
        login(add, "", "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(add, "bob", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(add, "bob", "wrong");
        // Waiting for the loading icon to stop shows the refusal has arrived before the next login
        // is tapped.
        waitFor(() -> !add.loadingIcon.isLoading());
        assertFalse(add.isFinishing());
        login(add, "bob", "bob123");
        waitFor(add::isFinishing);
    }
}
