/*
 * Shows the signed-in user's profile from the server and writes single fields back. loadInfo
 * fetches the whole profile and fills every row. Each edit dialog calls save with one key, and
 * only when the server accepts does its Runnable update the matching row, so the screen shows no
 * value the server refused. A head picture taken or picked through the avatar dialog returns
 * through onActivityResult into the PicView, whose upload callback runs loadInfo again.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The user's profile details. The avatar row takes a new head picture (camera or album) through
 * the PicView under head; sex, birth date and signature are changed here and saved on the server;
 * the label and authentication rows open their screens. Sex is 1 for boy and 2 for girl.
 */
public class UserDetailActivity extends MagBaseActivity {
    /**
     * Request codes handed to the PicView with each picker; onActivityResult passes them back to
     * it unchanged with the picked data.
     */
    static final int CODE_CAMERA = 4097;
    static final int CODE_ALBUM = 4098;

    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.birth_date)
    TextView birthDateV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.label)
    TextView labelV;
    @BindView(R.id.other_info)
    TextView otherInfoV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @BindView(R.id.sex_line)
    View sexLineV;
    @BindView(R.id.signature_layout)
    View signatureLayoutV;
    @BindView(R.id.label_layout)
    View labelLayoutV;
    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;
    @BindView(R.id.padding)
    View paddingV;
    @BindView(R.id.padding_view)
    View paddingViewV;
    @BindColor(R.color.white)
    int white;
    @BindString(R.string.user_sex_boy)
    String boy;
    @BindString(R.string.user_sex_girl)
    String girl;

    /**
     * loadInfo writes the head address into it after each successful load, so the stored head
     * follows what the server last sent.
     */
    @Inject
    UserPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setTitle("个人资料");
        navigatorBar.setBackgroundColor(white);
        ((PicView) headV).setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                loadInfo();
            }
        });
        loadInfo();
    }

    /**
     * The label and authentication are changed on their own screens, so the info is loaded again
     * on the way back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadInfo();
    }

    /**
     * Fetches the full profile. On failure only the server's message is shown, and every row keeps
     * its old text.
     */
    void loadInfo() {
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject info = result.getData();
                preference.setHead(info.getString("head"));
                headV.loadView(info.getString("head"), R.drawable.default_avatar, true);
                nameV.setText(info.getString("name"));
                // fastjson's getIntValue gives 0 when sex is missing, and setSexText shows 0 as an
                // empty row.
                setSexText(info.getIntValue("sex"));
                birthDateV.setText(info.getString("birthday"));
                signatureV.setText(info.getString("signature"));
                labelV.setText(info.getString("label"));
                otherInfoV.setText(info.getString("cert"));
            }
        });
    }

    void setSexText(int sex) {
        // Any value other than 1 or 2, such as 0 for an unset sex, clears the text.
        sexV.setText(sex == 1 ? boy : sex == 2 ? girl : "");
    }

    /**
     * Saves one field of the profile; done runs when the server took it.
     */
    void save(String key, Object value, final Runnable done) {
        // On failure done is skipped and the server's message is shown, so callers put their view
        // update inside done.
        Net.url(API.User.updateUser).param(key, value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    done.run();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(View view) {
        new AlertDialog.Builder(this).setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the camera and item 1 the album. The PicView starts the picker, and
                // its result comes back through onActivityResult.
                if (which == 0) {
                    ((PicView) headV).getPicfromCamera(CODE_CAMERA);
                } else {
                    ((PicView) headV).getPicFromPhoto(CODE_ALBUM);
                }
            }
        }).show();
    }

    @OnClick(R.id.sex_line)
    public void sexLineClick(View view) {
        new AlertDialog.Builder(this).setItems(new String[]{boy, girl}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                // The list index is 0 for boy and 1 for girl, so which + 1 gives the stored code.
                // Tapping girl, for example, sends 2 and shows girl once saved.
                save("sex", which + 1, new Runnable() {
                    @Override
                    public void run() {
                        setSexText(which + 1);
                    }
                });
            }
        }).show();
    }

    @OnClick(R.id.birth_layout)
    public void birthDateClick() {
        // The row is read as year-month-day. An empty row splits into one part, so the picker
        // opens at the defaults, 1 January 1990.
        String[] date = birthDateV.getText().toString().split("-");
        int year = 1990, month = 0, day = 1;
        if (date.length == 3) {
            year = Integer.parseInt(date[0]);
            // DatePickerDialog counts months from 0, so "1995-07-20" opens the picker at year
            // 1995, month 6, day 20.
            month = Integer.parseInt(date[1]) - 1;
            day = Integer.parseInt(date[2]);
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // Turns the 0-based month back and pads each part, so 2001, 2, 5 becomes
                // "2001-03-05". This is the same form the row is parsed from next time.
                final String birthday = String.format("%04d-%02d-%02d", year, month + 1, day);
                save("birthday", birthday, new Runnable() {
                    @Override
                    public void run() {
                        birthDateV.setText(birthday);
                    }
                });
            }
        }, year, month, day).show();
    }

    @OnClick(R.id.signature_layout)
    public void signatureLayoutClick(View view) {
        final EditText editV = new EditText(this);
        editV.setText(signatureV.getText());
        new AlertDialog.Builder(this).setTitle("个性签名").setView(editV).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are dropped. An empty signature is still sent and
                        // saved.
                        final String signature = editV.getText().toString().trim();
                        save("signature", signature, new Runnable() {
                            @Override
                            public void run() {
                                signatureV.setText(signature);
                            }
                        });
                    }
                }).show();
    }

    @OnClick(R.id.label_layout)
    public void labelLayoutClick() {
        UrlSchemeProxy.tagedit(this).go();
    }

    @OnClick(R.id.authentication_layout)
    public void authenticationLayoutClick() {
        UrlSchemeProxy.userAuthentication(this).go();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album returns another result code and is ignored, so the PicView
        // gets nothing to upload.
        if (resultCode == RESULT_OK) {
            ((PicView) headV).onActivityResult(requestCode, data);
        }
    }
}
