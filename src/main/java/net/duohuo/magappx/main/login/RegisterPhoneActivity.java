/*
 * Sends the code request with getCode to registerPhoneCode. On success it starts
 * ValidatePhoneCodeActivity with request code get_code, and onActivityResult passes the code that
 * comes back into register. The phone and country code of the request are kept in fields, because
 * register runs later and must send the same pair the code went to. The country row shows when
 * SiteConfig lists more than one country or has global coding open, and CountryChoiceActivity
 * fills it. The "pic_captcha_success" listener exists only between onResume and onStop.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

/**
 * Opened through the "registerPhone" scheme. It asks for an SMS code for the phone, lets
 * ValidatePhoneCodeActivity take the code, then registers the phone and logs the new user in.
 * When the server asks for a picture captcha, PicCaptchaWindow shows it and a passed one asks
 * again.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phoneline)
    View phoneLineV;
    @BindView(R.id.phone_clear)
    View phoneClearV;
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.login)
    TextView loginV;
    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Request code of the validation screen. onActivityResult tells results apart by it, so it
     * must differ from IntentUtils.code_choice_country.
     */
    private static final int get_code = 8;

    /**
     * Parsed from SiteConfig.countryCode. Entries carry "country" and "code", and the value may be
     * null.
     */
    JSONArray country;

    /**
     * True from the post until either callback runs, so repeated taps or a captcha event during a
     * request send nothing.
     */
    boolean isCodeGetting = false;

    /**
     * The phone and country code of the last code asked for.
     */
    String phone;
    String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_register_phone);
        // The country row shows for several countries or global coding, with the first entry if any.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // Example: one entry with global coding not 1 hides the row and shows phonetips; two
        // entries show the row with the first entry filled in.
        if ((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        onTextChanged();
        // Drops "pic_captcha_success" events the bus still holds before onResume registers this
        // screen's listener.
        Ioc.get(EventBus.class).clearEvents("pic_captcha_success");
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        // Unlike the login screen, the clear button here ignores focus and depends on text alone.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        phoneV.setText("");
    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        // The chosen country and region come back in onActivityResult under code_choice_country.
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), IntentUtils.code_choice_country);
    }

    @OnClick(R.id.login)
    public void getCode(View v) {
        // Example: several countries use the region text as shown; a single entry uses its own
        // code; an empty list stops with a config toast; a null list sends "".
        String countryCode = "";
        if (country != null) {
            if (country.size() > 1) {
                countryCode = regionV.getText().toString();
                if (TextUtils.isEmpty(countryCode)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                countryCode = country.isEmpty() ? "" : country.getJSONObject(0).getString("code");
                if (TextUtils.isEmpty(countryCode)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Checked after validation, so extra taps still show the prompts but never post a second
        // time.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        // Fields are overwritten on each send, so register always uses the pair of the latest
        // request.
        this.phone = phone;
        this.countryCode = countryCode;
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", countryCode);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                isCodeGetting = false;
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    // The country code travels under the key "code", and the code endpoint under
                    // "url".
                    intent.putExtra("code", RegisterPhoneActivity.this.countryCode);
                    intent.putExtra("url", API.User.registerPhoneCode);
                    startActivityForResult(intent, get_code);
                } else if ("need_pic_captcha".equals(result.code())) {
                    new PicCaptchaWindow(getActivity()).show();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press, are ignored before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_choice_country) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code) {
            // Here the "code" extra is the result of the validation screen, and register sends it
            // as the code parameter.
            register(data.getStringExtra("code"));
        }
    }

    /**
     * The server checks the code; a right one registers the phone and the new user is logged in.
     */
    void register(String code) {
        Net net = Net.url(API.User.register);
        net.param("country_code", countryCode);
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    new UserApi(getActivity()).loginSuccess(result);
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    // Unlike LoginActivity, this screen does not call finish itself; it hands the
                    // back stack to ActivityManager.popUntil with LoginActivity.
                    Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * to_apply opens the user agreement; phone_login goes back to the account login.
     */
    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        // One handler serves both ids and tells them apart by the id of the tapped view.
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            finish();
        }
    }

    @OnClick(R.id.to_privacy)
    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A passed picture captcha asks for the code again.
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // getCode reads the phone field again, so it sends what the field holds now,
                // passing through the same checks and the isCodeGetting guard.
                getCode(loginV);
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same key as onResume, so the listener is removed together with the screen's
        // visible life.
        Ioc.get(EventBus.class).unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
