/*
 * Tests the profile editing screen against the test server. open logs in user 1, builds the screen
 * directly and waits until the name has loaded from the server. Each test edits a field through
 * its dialog, then checks both the label and the stored profile. Setting the first user's server
 * token to "expired" makes saves fail with a login prompt.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.latestDialog;
import static net.duohuo.magappx.main.user.UserScreens.press;
import static net.duohuo.magappx.main.user.UserScreens.startedClass;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserDetailActivityTest extends AppTestCase {

    UserDetailActivity open() {
        loginAs(1);
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // The name label stays empty until the profile request returns, so a non-empty name marks
        // the screen as loaded.
        waitFor(() -> detail.nameV.getText().length() > 0);
        return detail;
    }

    JSONObject profile() {
        return server.data.getJSONObject("user_profiles").getJSONObject("1");
    }

    @Test
    public void showsTheProfile() {
        UserDetailActivity detail = open();
        // These values come from the server's seeded profile for user 1.
        assertEquals("alice", detail.nameV.getText().toString());
        assertEquals("女", detail.sexV.getText().toString());
        assertEquals("1996-03-02", detail.birthDateV.getText().toString());
        assertEquals("爱旅行", detail.signatureV.getText().toString());
        assertEquals("摄影", detail.labelV.getText().toString());
        assertEquals("未认证", detail.otherInfoV.getText().toString());
    }

    @Test
    public void sexBirthDateAndSignatureAreSaved() {
        UserDetailActivity detail = open();
        tap(detail.sexLineV);
        // Item 0 of the sex list is male, stored as 1; the seeded value 2 is shown as female.
        shadowOf(latestDialog()).clickOnItem(0);
        waitFor(() -> "男".equals(detail.sexV.getText().toString()));
        assertEquals(1, profile().getIntValue("sex"));

        tap(detail.findViewById(net.duohuo.magapp.R.id.birth_layout));
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // DatePickerDialog months are zero-based, so month 0 is January and the label reads
        // 2000-01-02.
        date.updateDate(2000, 0, 2);
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "2000-01-02".equals(detail.birthDateV.getText().toString()));
        assertEquals("2000-01-02", profile().getString("birthday"));

        tap(detail.signatureLayoutV);
        AlertDialog edit = latestDialog();
        ((EditText) shadowOf(edit).getView()).setText(" 新签名 ");
        // The text typed has spaces around it, and both label and server end up with the trimmed
        // text.
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "新签名".equals(detail.signatureV.getText().toString()));
        assertEquals("新签名", profile().getString("signature"));
    }

    @Test
    public void aRefusedChangeKeepsTheOldValue() {
        UserDetailActivity detail = open();
        server.data.getJSONArray("users").getJSONObject(0).put("token", "expired");
        tap(detail.sexLineV);
        shadowOf(latestDialog()).clickOnItem(0);
        // The refusal shows the login toast, and label and server both keep the old value 2.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", detail.sexV.getText().toString());
        assertEquals(2, profile().getIntValue("sex"));
    }

    @Test
    public void labelAndAuthenticationOpenTheirScreens() {
        UserDetailActivity detail = open();
        tap(detail.labelLayoutV);
        // startedClass consumes each intent, so the second check sees only the authentication tap.
        assertEquals(UserLabelActivity.class.getName(), startedClass(detail));
        tap(detail.authenticationLayoutV);
        assertEquals(UserAuthenticationActivity.class.getName(), startedClass(detail));
    }
}
