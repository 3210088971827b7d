/*
 * Opens LoginActivity from the intent UrlSchemeProxy.login starts and drives it against the stub
 * server. Password login stores the user id, token and phone in UserPreference and fires
 * "loginSuccess". Other tests cover the agreement box that must be ticked first, the toasts for
 * empty fields and refusals, the name clear button and the password eye, and the links to other
 * screens. QQ and WeChat sign-in open LoginAndBindActivity unless the WeChat openid is already
 * bound to a user. The static tap is also used by other tests in the package.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.web.WebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {
    /**
     * Set by the "loginSuccess" listener that the first test registers.
     */
    boolean loggedIn;

    LoginActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.login(host).go();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Public and static so other screens' tests can import it; it clicks and then runs the work
     * the click posted to the main looper.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void login(LoginActivity login, String name, String password) {
        login.nameV.setText(name);
        login.passwordV.setText(password);
        tap(login.findViewById(R.id.login));
    }

    @Test
    public void passwordLoginKeepsTheUserAndCloses() {
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loggedIn = true;
                return false;
            }
        });
        LoginActivity login = open();
        assertEquals(View.VISIBLE, login.weixinlayout.getVisibility());
        // The screen opens on the WeChat layout; otherlogin swaps it for the account form.
        tap(login.findViewById(R.id.otherlogin));
        assertEquals(View.VISIBLE, login.accoutLayout.getVisibility());
        assertEquals(View.GONE, login.weixinlayout.getVisibility());

        // The agreement box must be ticked before logging in, or the agreement toast is shown
        // instead, as the next test checks.
        tap(login.dhCheckBox);
        login(login, "alice", "alice123");
        waitFor(login::isFinishing);
        UserPreference preference = Ioc.get(UserPreference.class);
        // The seeded user alice comes back with id 1, token "token-alice" and phone "13800000001".
        assertEquals(1, preference.userId);
        assertEquals("token-alice", preference.token);
        assertEquals("13800000001", preference.phone);
        assertTrue(loggedIn);
    }

    @Test
    public void emptyFieldsAndRefusalsShowTheirMessageAndKeepTheScreen() {
        LoginActivity login = open();
        login(login, "alice", "alice123");
        // The box is not ticked yet, so the login is stopped with the agreement toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login.dhCheckBox);
        login(login, "", "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(login, "alice", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(login, "alice", "wrong");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // a refusal ends the loading, so the next tap is sent
        login(login, "nobody", "x");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No login went through, so the stored user id is still 0.
        assertEquals(0, Ioc.get(UserPreference.class).userId);
    }

    @Test
    public void clearButtonFollowsFocusAndTextAndEyeTogglesThePassword() {
        LoginActivity login = open();
        login.otherLogin();
        login.nameV.requestFocus();
        login.nameV.setText("alice");
        // The clear button shows only while the name field has focus and holds text.
        assertEquals(View.VISIBLE, login.nameClearV.getVisibility());
        login.passwordV.requestFocus();
        // Moving the focus away hides it even though the text remains.
        assertEquals(View.GONE, login.nameClearV.getVisibility());
        login.nameV.requestFocus();
        tap(login.nameClearV);
        assertEquals("", login.nameV.getText().toString());
        assertEquals(View.GONE, login.nameClearV.getVisibility());

        // The eye toggles between showing and hiding the password, so a second tap restores the
        // hidden form.
        tap(login.passwordShowOrHide);
        assertTrue(login.passwordV.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(login.passwordShowOrHide);
        assertTrue(login.passwordV.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void linksOpenTheirScreensAndPages() {
        LoginActivity login = open();
        tap(login.findViewById(R.id.forget));
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("forget", forget.getStringExtra("fromWhere"));
        tap(login.findViewById(R.id.phone_login));
        assertEquals(RegisterPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        tap(login.findViewById(R.id.wx_to_privacy));
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(API.User.privacy, privacy.getStringExtra("url"));
        tap(login.findViewById(R.id.to_apply));
        assertEquals(API.User.agreement, shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        tap(login.findViewById(R.id.navi_back));
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqAndWeChatSignInOpenTheBindScreenUnlessTheOpenidIsBound() {
        LoginActivity login = open();
        tap(login.dhCheckBox);
        // Ticking dhCheckBox does not unlock WeChat, which is refused until dhCheckBoxWxFirst is
        // ticked below, while QQ goes ahead.
        tap(login.findViewById(R.id.weixin_login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.qq_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent qq = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginAndBindActivity.class.getName(), qq.getComponent().getClassName());
        assertEquals("qq", qq.getStringExtra("qqWx"));
        // The openid and access token from the sign-in are passed on to the bind screen.
        assertNotNull(qq.getStringExtra("openid"));
        assertNotNull(qq.getStringExtra("accessToken"));
        tap(login.dhCheckBoxWxFirst);
        tap(login.findViewById(R.id.weixin_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent wx = shadowOf(login).getNextStartedActivity();
        assertEquals("wx", wx.getStringExtra("qqWx"));
        // Each sign-in yields its own openid, so the QQ and WeChat ones differ.
        assertFalse(wx.getStringExtra("openid").equals(qq.getStringExtra("openid")));

        // Binding this openid to the second seeded user makes the next WeChat sign-in log in as
        // that user instead of opening the bind screen.
        server.data.getJSONArray("users").getJSONObject(1).put("wx_openid", wx.getStringExtra("openid"));
        tap(login.findViewById(R.id.weixin_login));
        waitFor(login::isFinishing);
        // The stored token is now the second seeded user's.
        assertEquals("token-bob", Ioc.get(UserPreference.class).token);
    }
}
