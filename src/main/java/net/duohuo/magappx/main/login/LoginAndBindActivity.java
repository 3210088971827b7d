/*
 * Lets a user who arrives with an openid and access token reach an account in one of two ways: log
 * in to an existing account by name and password, or, when the server reports that the account has
 * no phone, verify a phone number and bind it. onLogin posts the credentials, and on code 1004 the
 * form switches to the phone step. ongetCode and codeGet then request a code and open
 * ValidatePhoneCodeActivity, whose entered code comes back through onActivityResult to
 * onLoginBind. onLoginBind validates the code and calls loginAndBindPhone. Both paths end in
 * loginSuccess, which stores the login and binds the openid, choosing the bind call by qqWx.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/***
 * 微信号，qq登录后，绑定手机号或者直接登录账号
 */
public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;

    @BindView(R.id.phonelayout)
    View phonelayoutV;

    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Only the exact value "qq" selects bindQQ in loginSuccess; any other value, including the
     * default, selects bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx; // qq还是微信登录

    @Extra
    String openid;

    @Extra
    String accessToken;

    /**
     * Set while a code request is in flight, so repeated taps on the bind button send only one
     * request; it is cleared on both error and result.
     */
    boolean isCodeGetting = false;

    /**
     * Parsed from SiteConfig.countryCode and may be null. Its size decides whether the region row
     * is shown and where ongetCode takes the country code from.
     */
    JSONArray country;

    /**
     * Shows the country selector when more than one country is configured or global coding is on,
     * and prefills it with the first configured entry, if any. Otherwise the fixed-region phone tip
     * is shown instead.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if ((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // Global coding may be on with no country configured; the row then starts empty.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
    }

    /**
     * Request codes that tell onActivityResult whether a result came from the country picker or
     * from the code-entry screen.
     */
    private static final int country_choice = 9;
    private static final int get_code = 8;

    @OnClick(R.id.layout)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, are ignored, leaving the
        // current region and form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            } else if (requestCode == get_code) {
                String code = data.getStringExtra("code");
                // An empty code is dropped here, so no validation request is sent.
                if (!TextUtils.isEmpty(code)) {
                    onLoginBind(code);
                }
            }
        }
    }

    /**
     * Checks the name and then the password, stopping at the first empty one with a toast, then
     * posts both as account and password to API.User.login.
     */
    @OnClick(R.id.login)
    public void onLogin(View v) {
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {

            @Override
            public Object buildResult(Result result) {
                if ("1004".equals(result.code())) {
                    result.json().put("code", "need_bind_phone");// 1004 改为走绑定手机号流程
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String code = result.code();

                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {// 去绑定手机号
                    // Switches to the phone step: hides the account/password block, shows the
                    // phone row and its underline, and swaps the login button for the get-code
                    // button. The name and password typed so far stay in their fields for
                    // onLoginBind.
                    showToast("当前用户不存在手机号请先绑定手机号");
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }

        });
    }

    /**
     * Records the login through UserApi, then binds openid and accessToken. Only when the bind
     * task reports a result does it fire the "loginSuccess" event and pop activities back to
     * LoginActivity. Example: qqWx "qq" calls bindQQ, while the default "qqWx" calls bindWx.
     */
    private void loginSuccess(Result result){
        Task task = new Task() {
            @Override
            public void onResult(Object obj) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        userApi.loginSuccess(result);
        if(qqWx.equals("qq")){
            userApi.bindQQ(openid,accessToken,task);
        }else{
            userApi.bindWx(openid,accessToken,task);
        }
    }

    /**
     * Reached from onActivityResult with the code typed on the validation screen. Checks the phone
     * and then the code, and posts both to registerPhoneCodeValidate. On success it logs in with
     * the name and password still held in the hidden fields while binding the phone. Code 1005
     * means the phone already belongs to another account.
     */
    public void onLoginBind(final String code) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        final String name = nameV.getText().toString();
        final String password = passwordV.getText().toString();

        Net net = Net.url(API.User.registerPhoneCodeValidate);
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult( final Result result) {
                if ("1005".equals(result.code())) {
                    showToast("手机号已绑定其他账号");
                } else if (result.success()) {
                    // 验证成功
                    UserApi userApi = new UserApi(getActivity());
                    // loginSuccess receives the phone-validation result captured above, not a
                    // response from loginAndBindPhone.
                    userApi.loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            loginSuccess(result);
                        }
                    });
                } else {
                    showToast("登录失败");
                }
            }
        });
    }

    /**
     * Picks the country code. With more than one configured country it is the region shown in the
     * selector; with exactly one it is that entry's code. An empty list stops with a config toast,
     * and a null list leaves the code empty and still sends the request. A phone number is
     * required before codeGet runs.
     */
    @OnClick(R.id.login_bind)
    public void ongetCode(final View v) {
        String countryCode = "";
        if (country != null) {
            if (country.size() > 1) {
                countryCode = regionV.getText().toString();
                if (TextUtils.isEmpty(countryCode)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                countryCode = country.isEmpty() ? "" : country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(countryCode)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        codeGet(API.User.changePasswordPhoneCode, countryCode, phone);
    }

    /**
     * Posts country_code and phone to url, guarded by isCodeGetting. On success it opens
     * ValidatePhoneCodeActivity with the phone, country code and url, expecting the entered code
     * back under get_code.
     */
    private void codeGet(final String url, final String code, final String phone) {
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code);
                }
                // Cleared whether or not the request succeeded, so a failed attempt can be
                // retried.
                isCodeGetting = false;
            }
        });
    }

    /**
     * Darkens the name underline while the field has focus and returns it to the hint color when
     * focus leaves; the password and phone handlers below do the same for their lines.
     */
    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button shows only while the name field has text; onClear empties the field,
        // which runs this again and hides the button.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * True while the password is masked; it starts true and is flipped by each tap on the eye
     * button.
     */
    boolean isPswd = true;

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        isPswd = showOrHide(passwordV, passwordShowOrHide, isPswd);
    }

    /**
     * Shows the masked password or masks the shown one, switches the eye button's picture, and
     * gives whether the password is masked now.
     */
    static boolean showOrHide(EditText passwordV, ImageView passwordShowOrHide, boolean isPswd) {
        // Example: isPswd true shows the text, sets form_btn_hide_f and returns false; the next
        // tap masks the text again and returns true.
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        // Keeps the cursor at the end of the text after the switch.
        passwordV.setSelection(passwordV.length());
        return !isPswd;
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View v, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        // Same rule as the name field: the clear button is visible only while there is text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View v) {
        phoneV.setText("");
    }
}
