/*
 * Robolectric tests for the meet profile editor, opened through its URL scheme as a logged-in
 * user. open returns once layoutV is visible. Each row is edited through the dialog its click
 * opens: type fills the dialog's text field and confirms it, pick chooses a list item, and the
 * birthday row uses a DatePickerDialog. The tests then wait for the row value, check whether the
 * incomplete-info notice tosatInfoV shows, and read the saved profile back from the fixture data.
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MeetEditInfoActivityTest extends AppTestCase {

    @Before
    public void loadConfig() {
        Ioc.get(SiteConfig.class).update(server.data.getJSONObject("config"));
    }

    MeetEditInfoActivity open(int userId) {
        loginAs(userId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.meetEdit(host).go();
        MeetEditInfoActivity activity = Robolectric.buildActivity(MeetEditInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Returns the most recent AlertDialog, which is the one the row click just opened. If the
     * click opened none, this is an older dialog or null.
     */
    AlertDialog tap(MeetEditInfoActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void type(MeetEditInfoActivity activity, int id, String text) {
        AlertDialog dialog = tap(activity, id);
        // The dialog's text field is found by searching its decor view, since the test holds no id
        // for it.
        edit(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search that returns the first EditText under view, or null if there is none.
     * Views that are not ViewGroups end the loop at once.
     */
    static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = edit(((ViewGroup) view).getChildAt(i));
            if (edit != null) {
                return edit;
            }
        }
        return null;
    }

    void pick(MeetEditInfoActivity activity, int id, int item) {
        // Chooses item index item in the list dialog the row opens; for example, 0 on the emotion
        // row yields the first option.
        shadowOf(tap(activity, id)).clickOnItem(item);
    }

    void waitText(TextView view, String text) {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void eachRowIsEditedAndSavedUntilTheInfoIsComplete() {
        // Removing profile index 1 leaves user 2 with no meet profile. The notice shows, and the
        // nickname still comes from the account.
        server.data.getJSONObject("meet").getJSONArray("profiles").remove(1);
        MeetEditInfoActivity activity = open(2);
        assertEquals(View.VISIBLE, activity.tosatInfoV.getVisibility());
        assertEquals("bob", activity.nickNameValueV.getText().toString());

        type(activity, R.id.nick_name_box, "bobby");
        waitText(activity.nickNameValueV, "bobby");
        type(activity, R.id.height_box, "180");
        waitText(activity.heightValueV, "180");
        type(activity, R.id.weight_box, "70");
        waitText(activity.weightValueV, "70");
        type(activity, R.id.about_me_box, "爱跑步");
        waitText(activity.aboutMeValueV, "爱跑步");
        pick(activity, R.id.emotion_box, 0);
        waitText(activity.emotionValueV, "单身");
        pick(activity, R.id.role_box, 1);
        waitText(activity.roleValueV, "被动");
        pick(activity, R.id.make_friends_box, 2);
        waitText(activity.makeFriendsValueV, "结婚");
        // Seven rows are filled, but without a birthday the info still counts as incomplete.
        assertEquals(View.VISIBLE, activity.tosatInfoV.getVisibility());

        DatePickerDialog date = (DatePickerDialog) tap(activity, R.id.birthday_box);
        // DatePicker months are zero-based, so month 4 with day 6 is shown as 1994-05-06.
        date.updateDate(1994, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(activity.birthdayValueV, "1994-05-06");
        assertEquals(View.GONE, activity.tosatInfoV.getVisibility());

        pick(activity, R.id.privacy_setting_box, 1);
        waitText(activity.privacySettingValueV, "隐身");
        // The privacy choice is saved in the profile record now at index 4, the one the edits
        // above created for user 2.
        assertEquals("隐身", server.data.getJSONObject("meet").getJSONArray("profiles").getJSONObject(4).getString("privacy"));
    }

    @Test
    public void emptyOrWrongValuesAreRefusedWithTheServersMessage() {
        MeetEditInfoActivity activity = open(1);
        // A nickname of only a space is refused with the server's toast, and the row keeps its old
        // value.
        type(activity, R.id.nick_name_box, " ");
        waitFor(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alice", activity.nickNameValueV.getText().toString());
        // A height of 5 is refused the same way, and the old height stays.
        type(activity, R.id.height_box, "5");
        waitFor(() -> "请填写正确的数字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("165", activity.heightValueV.getText().toString());
        // About me may be left empty.
        type(activity, R.id.about_me_box, "");
        waitText(activity.aboutMeValueV, "");
        assertEquals(View.GONE, activity.tosatInfoV.getVisibility());
    }
}
