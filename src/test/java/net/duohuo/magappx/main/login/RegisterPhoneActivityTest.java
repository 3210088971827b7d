/*
 * Covers phone registration: the screen sends a code request, opens the validate screen, and
 * registers when that screen returns the code. `open` loads a site config into `SiteConfig` before
 * the activity is built. It is public and static because the validate-screen tests reach their
 * screen the same way. `askCode` drives the code request and returns the validate intent. Results
 * are read back from the fake server's users and from `UserPreference`.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.main.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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

public class RegisterPhoneActivityTest extends AppTestCase {

    /**
     * Opens the screen with the site config loaded, as the app has it after the splash.
     */
    public static RegisterPhoneActivity open(JSONObject config) {
        // The config goes in before the activity is built, so anything the screen reads during
        // setup already reflects it.
        Ioc.get(SiteConfig.class).update(config);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.registerPhone(host).go();
        return Robolectric.buildActivity(RegisterPhoneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Asks for a code for the phone and gives back the validate screen's intent once it opens.
     */
    Intent askCode(RegisterPhoneActivity register, String phone) {
        register.phoneV.setText(phone);
        tap(register.loginV);
        // The code request goes over the network first, so the validate screen starts later.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        return shadowOf(register).getNextStartedActivity();
    }

    String code(String phone) {
        return server.data.getJSONObject("phone_codes").getJSONObject(phone).getString("code");
    }

    @Test
    public void phoneRegistersWithItsCodeAndTheNewUserIsLoggedIn() {
        RegisterPhoneActivity register = open(server.data.getJSONObject("config"));
        Intent validate = askCode(register, "13900000001");
        assertEquals(ValidatePhoneCodeActivity.class.getName(), validate.getComponent().getClassName());
        assertEquals("13900000001", validate.getStringExtra("phone"));
        // With the stock config the country code defaults to "86", carried in the `code` extra;
        // the typed code comes back under the same key.
        assertEquals("86", validate.getStringExtra("code"));
        assertEquals(API.User.registerPhoneCode, validate.getStringExtra("url"));

        // Returning the server's real code should make the screen register and close.
        shadowOf(register).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", code("13900000001")));
        waitFor(register::isFinishing);
        // Index 2 is the third user, the new one: the seed data holds two users, as the refusal
        // test's size check of 2 shows.
        JSONObject user = server.data.getJSONArray("users").getJSONObject(2);
        assertEquals("13900000001", user.getString("phone"));
        UserPreference preference = Ioc.get(UserPreference.class);
        assertEquals(user.getIntValue("id"), preference.userId);
        assertEquals(user.getString("token"), preference.token);
    }

    @Test
    public void emptyOrRegisteredPhoneAndWrongCodeAreRefused() {
        RegisterPhoneActivity register = open(server.data.getJSONObject("config"));
        // An empty phone is refused locally, so the toast is there without waiting.
        tap(register.loginV);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        register.phoneV.setText("13800000001");
        tap(register.loginV);
        // 13800000001 already belongs to a seeded user, so the server refuses it and no validate
        // screen opens.
        waitFor(() -> "手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());

        Intent validate = askCode(register, "13900000001");
        // Always differs from the issued code: "111111" if it is "000000", otherwise "000000".
        String wrong = "000000".equals(code("13900000001")) ? "111111" : "000000";
        shadowOf(register).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", wrong));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // The user count and a `userId` of 0 show that no account was created and nobody was
        // logged in.
        assertEquals(2, server.data.getJSONArray("users").size());
        assertEquals(0, Ioc.get(UserPreference.class).userId);
    }

    @Test
    public void chosenCountryCodeIsTheOneSent() {
        // Two countries make the country row appear; position 0 ("86") is shown by default.
        server.data.getJSONObject("config").put("countryCode", "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]");
        RegisterPhoneActivity register = open(server.data.getJSONObject("config"));
        assertEquals(View.VISIBLE, register.layoutV.getVisibility());
        assertEquals(View.GONE, register.phonetipsV.getVisibility());
        assertEquals("86", register.regionV.getText().toString());

        tap(register.layoutV);
        Intent choose = shadowOf(register).getNextStartedActivity();
        CountryChoiceActivity choice = Robolectric.buildActivity(CountryChoiceActivity.class, choose).setup().get();
        ListView list = choice.findViewById(R.id.listview);
        // Position 1 picks the second entry, code "852"; the chooser should finish with it as its
        // result.
        list.performItemClick(null, 1, 1);
        assertTrue(choice.isFinishing());
        // The chooser's own result intent is fed back, just as the framework would deliver it.
        shadowOf(register).receiveResult(choose, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("中国香港", register.countryV.getText().toString());
        // The code request now carries "852" instead of the default.
        assertEquals("852", askCode(register, "51234567").getStringExtra("code"));
    }
}
