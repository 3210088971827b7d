/*
 * Drives the screen that links a third-party sign-in to an existing account, starting from the
 * login screen so the bind screen gets the intent the app builds. `open` signs in with a platform
 * button and keeps the login activity and the `openid` it passed on. `login` types credentials
 * into the bind screen, and the tests then read the fake server's `data` to check the result. The
 * tests cover a plain bind, binding a phone by code when the account has none, refusals, and a
 * global country-code setting with an empty country list.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.main.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginAndBindActivityTest extends AppTestCase {
    /**
     * Kept by `open` so a test can check that the login screen also closes once binding succeeds.
     */
    LoginActivity login;
    /**
     * The openid the login screen put on the bind intent, compared against the field the server
     * stores on the user after binding.
     */
    String openid;

    /**
     * Opens the login screen and signs in with the platform's button, as a user does.
     */
    LoginAndBindActivity open(int button) {
        // A bare host activity is needed because `UrlSchemeProxy.login(...).go()` starts the login
        // screen from an activity, and the shadow records that intent for the next line.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.login(host).go();
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The WeChat button `weixin_login` needs `dhCheckBoxWxFirst` ticked, while every other
        // button, `wx_login` included, goes with `dhCheckBox`.
        tap(button == R.id.weixin_login ? login.dhCheckBoxWxFirst : login.dhCheckBox);
        tap(login.findViewById(button));
        // The third-party sign-in answers asynchronously, so the test polls; `peek` leaves the
        // intent in place for the `get` below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        openid = intent.getStringExtra("openid");
        return Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
    }

    /**
     * Ids are 1-based while the server's users array is 0-based, so `user(2)` reads index 1.
     */
    JSONObject user(int id) {
        return server.data.getJSONArray("users").getJSONObject(id - 1);
    }

    /**
     * Fills both fields before tapping `loginV`, because the tap is what sends them.
     */
    void login(LoginAndBindActivity bind, String name, String password) {
        bind.nameV.setText(name);
        bind.passwordV.setText(password);
        tap(bind.loginV);
    }

    @Test
    public void existingAccountLogsInAndGetsTheWeChatAccount() {
        LoginAndBindActivity bind = open(R.id.weixin_login);
        login(bind, "bob", "bob123");
        // Success is judged only after the bind screen finishes, when user 2 is stored as logged
        // in and holds the WeChat openid.
        waitFor(bind::isFinishing);
        assertEquals(2, Ioc.get(UserPreference.class).userId);
        assertEquals(openid, user(2).getString("wx_openid"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountWithoutPhoneBindsOneByItsCodeThenGetsTheQQAccount() {
        // With no phone on user 2, the server refuses the plain login and the screen switches to
        // its phone-binding layout.
        user(2).remove("phone");
        LoginAndBindActivity bind = open(R.id.qq_login);
        login(bind, "bob", "bob123");
        waitFor(() -> bind.phonelayoutV.getVisibility() == View.VISIBLE);
        assertEquals("当前用户不存在手机号请先绑定手机号", ShadowToast.getTextOfLatestToast());
        // In phone mode `loginBindV` replaces `loginV`, so the next tap goes through the phone
        // path.
        assertEquals(View.VISIBLE, bind.loginBindV.getVisibility());
        assertEquals(View.GONE, bind.loginV.getVisibility());

        bind.phoneV.setText("13900000009");
        tap(bind.loginBindV);
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent validate = shadowOf(bind).getNextStartedActivity();
        // The code request reuses the change-password phone-code URL, passed to the validate
        // screen as its `url` extra.
        assertEquals(ValidatePhoneCodeActivity.class.getName(), validate.getComponent().getClassName());
        assertEquals(API.User.changePasswordPhoneCode, validate.getStringExtra("url"));
        // Reads the code the fake server issued for this phone, so the test can hand back a
        // correct one.
        String code = server.data.getJSONObject("phone_codes").getJSONObject("13900000009").getString("code");

        // Stands in for the validate screen returning its typed code, which triggers the bind
        // request.
        shadowOf(bind).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", code));
        waitFor(bind::isFinishing);
        assertEquals("13900000009", user(2).getString("phone"));
        assertEquals(openid, user(2).getString("qq_openid"));
        assertEquals(2, Ioc.get(UserPreference.class).userId);
        assertEquals("13900000009", Ioc.get(UserPreference.class).phone);
    }

    @Test
    public void unknownUserWrongCodeAndTakenPhoneAreRefused() {
        user(2).remove("phone");
        // `wx_login` is not `weixin_login`, so `open` ticks `dhCheckBox` for it.
        LoginAndBindActivity bind = open(R.id.wx_login);
        login(bind, "nobody", "x");
        // Waits for the unknown-user toast before trying the real account on the same screen.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        login(bind, "bob", "bob123");
        waitFor(() -> bind.phonelayoutV.getVisibility() == View.VISIBLE);

        bind.phoneV.setText("13900000009");
        tap(bind.loginBindV);
        // Only the code request must finish here; the test then calls `onLoginBind` directly
        // instead of going through the validate screen.
        waitForNet();
        // Always a wrong code: if the issued code is "000000" it sends "111111", otherwise
        // "000000".
        bind.onLoginBind("000000".equals(code("13900000009")) ? "111111" : "000000");
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));

        // alice's phone, with a code issued for it
        bind.phoneV.setText("13800000001");
        tap(bind.loginBindV);
        waitForNet();
        // The code is correct, so this refusal can only come from the phone already belonging to
        // user 1.
        bind.onLoginBind(code("13800000001"));
        waitFor(() -> "手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // A `userId` of 0 and no phone on user 2 show that neither refusal logged in or saved
        // anything.
        assertEquals(0, Ioc.get(UserPreference.class).userId);
        assertFalse(user(2).containsKey("phone"));
    }

    @Test
    public void globalCodingWithoutCountriesOpensAndAsksToCheckTheConfig() {
        // Global coding on with an empty country array: the country row shows but has nothing to
        // display.
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        Ioc.get(SiteConfig.class).countryCode = "[]";
        LoginAndBindActivity bind = open(R.id.qq_login);
        assertEquals(View.VISIBLE, bind.layoutV.getVisibility());
        assertEquals("", bind.countryV.getText().toString());
        bind.phoneV.setText("13900000009");
        tap(bind.loginBindV);
        // No wait is needed, since this toast comes straight from the tap, before any request.
        assertEquals("请检查后台配置", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same lookup as in the phone-binding test, for the code last issued to `phone`.
     */
    String code(String phone) {
        return server.data.getJSONObject("phone_codes").getJSONObject(phone).getString("code");
    }
}
