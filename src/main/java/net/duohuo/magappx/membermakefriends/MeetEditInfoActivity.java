/*
 * Edits the meet info against the server. After login the info is fetched and answered by
 * showInfo, which replaces the local info and fills every row and the picture strip. Each row's
 * dialog reads its current value or options from that info and calls save. save posts the single
 * key and answers with showInfo again, so the rows always show the server's latest answer. The
 * dialogs depend on a first successful answer, since info starts empty.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Edits the user's meet info, one row at a time: the text rows in an input dialog, the birthday
 * in a date picker and the rest as a choice among the options the server gives. Each change is
 * saved at once and the rows show what the server kept.
 */
public class MeetEditInfoActivity extends MagBaseActivity {
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tosat_info)
    View tosatInfoV;
    @BindView(R.id.nick_name_value)
    TextView nickNameValueV;
    @BindView(R.id.role_key)
    TextView roleKeyV;
    @BindView(R.id.role_value)
    TextView roleValueV;
    @BindView(R.id.birthday_value)
    TextView birthdayValueV;
    @BindView(R.id.height_value)
    TextView heightValueV;
    @BindView(R.id.weight_value)
    TextView weightValueV;
    @BindView(R.id.about_me_value)
    TextView aboutMeValueV;
    @BindView(R.id.emotion_value)
    TextView emotionValueV;
    @BindView(R.id.make_friends_value)
    TextView makeFriendsValueV;
    @BindView(R.id.privacy_setting_value)
    TextView privacySettingValueV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    /**
     * Empty until the first answer. Dialogs read current values and the "options" lists from it.
     */
    JSONObject info = new JSONObject();
    /**
     * Shows the entries of "pics", each picture taken from its "pic" field.
     */
    IndexRunIntoSbActivity.CardAdapter picAdapter = new IndexRunIntoSbActivity.CardAdapter("pic");

    /**
     * Shows the info the server answered with, after loading or saving.
     */
    final Task<Result> showInfo = new Task<Result>() {
        @Override
        public void onResult(Result result) {
            if (!result.success()) {
                showToast(result.msg());
                return;
            }
            // The whole info is replaced by each answer, including the answers to saves.
            info = result.getData();
            // Shows the layout that onCreate hid, on the first successful answer.
            layoutV.setVisibility(View.VISIBLE);
            // The hint stays until every needed row is filled.
            tosatInfoV.setVisibility(info.getBooleanValue("is_perfect") ? View.GONE : View.VISIBLE);
            nickNameValueV.setText(info.getString("nickname"));
            roleValueV.setText(info.getString("role"));
            birthdayValueV.setText(info.getString("birthday"));
            heightValueV.setText(info.getString("height"));
            weightValueV.setText(info.getString("weight"));
            aboutMeValueV.setText(info.getString("about_me"));
            emotionValueV.setText(info.getString("emotion"));
            makeFriendsValueV.setText(info.getString("make_friends"));
            privacySettingValueV.setText(info.getString("privacy"));
            // A missing "pics" array becomes an empty list in setCards.
            picAdapter.setCards(info.getJSONArray("pics"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_edit_info);
        setTitle("编辑资料");
        // Keeps the rows hidden until showInfo has an answer to fill them with.
        layoutV.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setBackgroundColor(grey_bg);
        recyclerView.setAdapter(picAdapter);
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(API.MemberMakeFriends.makeFriendInfo).get(showInfo);
            }
        });
    }

    void save(String key, String value) {
        // "privacy" goes to its own endpoint, every other key to the info endpoint. For example,
        // save("height", "175") posts height=175 to saveMakeFriendInfo.
        Net.url("privacy".equals(key) ? API.MemberMakeFriends.savePrivacySet : API.MemberMakeFriends.saveMakeFriendInfo)
                .param(key, value).post(showInfo);
    }

    /**
     * Edits the row's text in a dialog and saves it on OK.
     */
    void edit(String title, final String key, int inputType) {
        final EditText editText = new EditText(this);
        editText.setInputType(inputType);
        // The input starts with the value from the last answer.
        editText.setText(info.getString(key));
        new AlertDialog.Builder(this).setTitle(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves everything as it was; OK saves the text even if unchanged.
                        save(key, editText.getText().toString());
                    }
                }).show();
    }

    /**
     * Offers the server's options for the row and saves the one picked.
     */
    void choose(String title, final String key) {
        // The choices are the strings under options.<key>. With {"emotion": ["A", "B"]}, picking
        // the second item saves emotion=B.
        final String[] items = info.getJSONObject("options").getJSONArray(key).toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                save(key, items[which]);
            }
        }).show();
    }

    @OnClick(R.id.nick_name_box)
    public void nickNameBoxClick() {
        edit("昵称", "nickname", InputType.TYPE_CLASS_TEXT);
    }

    @OnClick(R.id.role_box)
    public void roleBoxClick() {
        // The dialog title is the row's own label text.
        choose(roleKeyV.getText().toString(), "role");
    }

    @OnClick(R.id.birthday_box)
    public void birthdayBoxClick() {
        String birthday = info.getString("birthday");
        // An empty birthday opens the picker at 1995-01-01. The value is split as year-month-day.
        String[] date = (TextUtils.isEmpty(birthday) ? "1995-01-01" : birthday).split("-");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month starts at 0, so 1995, month 2, day 7 is saved as
                // "1995-03-07". The US locale keeps the digits ASCII.
                save("birthday", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
    }

    @OnClick(R.id.height_box)
    public void heightBoxClick() {
        // Number input, saved as the typed text.
        edit("身高(cm)", "height", InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick(R.id.weight_box)
    public void weightBoxClick() {
        edit("体重(kg)", "weight", InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick(R.id.about_me_box)
    public void aboutMeBoxClick() {
        edit("关于我", "about_me", InputType.TYPE_CLASS_TEXT);
    }

    @OnClick(R.id.emotion_box)
    public void emotionBoxClick() {
        choose("情感状态", "emotion");
    }

    @OnClick(R.id.make_friends_box)
    public void makeFriendsBoxClick() {
        choose("交友意愿", "make_friends");
    }

    @OnClick(R.id.privacy_setting_box)
    public void privacySettingBoxClick() {
        // save routes this key to the privacy endpoint.
        choose("隐私设置", "privacy");
    }
}
