/*
 * Lets a user log in with an account and password, or through QQ or WeChat authorization. Every
 * successful path ends in loginSuccess, which keeps the user through UserApi, fires "loginSuccess"
 * and closes the screen. Each form has its own agreement box, and agreed picks the box by the id
 * of the tapped view. For third-party login, an openid the server does not accept is passed with
 * its access token to LoginAndBindActivity for binding.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Opened through the "login" scheme. It starts with WeChat login; "other login" shows the
 * account and password form, which posts to API.User.login, keeps the user and closes.
 */
public class LoginActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    ImageView nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;
    @BindView(R.id.login)
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.qq_login)
    View qqLoginV;
    @BindView(R.id.wx_login)
    View wxLoginV;
    @BindView(R.id.phone_login)
    TextView phoneLoginV;
    @BindView(R.id.forget)
    TextView forgetV;
    @BindView(R.id.nameline)
    View nameLineV;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.accout_layout)
    View accoutLayout;
    @BindView(R.id.weixin_layout)
    View weixinlayout;
    @BindView(R.id.weixin_login)
    View weixinLoginV;
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;
    @BindView(R.id.iv_check_wxfirst)
    DhCheckBox dhCheckBoxWxFirst;
    @BindView(R.id.imagebg)
    ImageView imagebg;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    /**
     * Spinner on login_icon. Its loading state is what keeps onLogin to one request at a time: it
     * is set just before the post and cleared in both onResult and onError.
     */
    LoadingIcon loadingIcon;

    /**
     * True while the password is masked.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once here so the clear button and the login text start in the state that matches
        // the still-empty fields, before any text event has fired.
        onTextChanged();
    }

    @OnClick(R.id.navi_back)
    public void naviBack() {
        finish();
    }

    /**
     * Shows the account and password form in place of the WeChat one.
     */
    @OnClick(R.id.otherlogin)
    public void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
        // The clear button depends on focus as well as text, and a focus change fires no text
        // event, so the state is refreshed here.
        onTextChanged();
    }

    @OnFocusChange(R.id.password)
    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * The clear button shows while the name field has focus and text. The login text is dimmed
     * to 0.6 unless both fields are filled.
     */
    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        // For example, a focused name holding "ab" shows the button, while the same text without
        // focus hides it.
        nameClearV.setVisibility(nameV.hasFocus() && nameV.length() > 0 ? View.VISIBLE : View.GONE);
        // The alpha only dims the text; the button still takes taps, and onLogin checks for empty
        // fields itself.
        ViewHelper.setAlpha(loginText, nameV.length() > 0 && passwordV.length() > 0 ? 1.0f : 0.6f);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        // Setting empty text fires onTextChanged through its binding, which hides this button
        // again.
        nameV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        // isPswd takes the value that showOrHide returns, so the next tap starts from the new
        // state.
        isPswd = LoginAndBindActivity.showOrHide(passwordV, passwordShowOrHide, isPswd);
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Ignores taps while a request is in flight, so one tap sends one request, and goes on only
        // once the agreement is checked.
        if (loadingIcon.isLoading() || !agreed(v)) {
            return;
        }
        // Text is not trimmed, so a name of only spaces passes the empty check.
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
        // The spinner starts only after both checks pass, so rejected input never leaves it
        // running.
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Stopped in both callbacks; otherwise isLoading would stay true and block every
                // later tap.
                loadingIcon.stopLoading();
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    // The fields are kept, so the user can correct them and tap again.
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * Keeps the user of a login answer, tells the app and closes.
     */
    void loginSuccess(Result result) {
        // The user is kept before the event fires, so listeners such as the callback of
        // UserApi.afterLogin already see checkLogin return true.
        new UserApi(getActivity()).loginSuccess(result);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        finish();
    }

    /**
     * Whether the agreement box of the form that holds v is checked; if not, asks to agree first.
     */
    boolean agreed(View v) {
        // Only weixin_login belongs to the WeChat-first form and checks dhCheckBoxWxFirst. The
        // login, qq_login and wx_login taps all check dhCheckBox.
        if ((v.getId() == R.id.weixin_login ? dhCheckBoxWxFirst : dhCheckBox).isChecked()) {
            return true;
        }
        showToast("请先阅读并同意用户协议和隐私政策");
        return false;
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(View v) {
        if (agreed(v)) {
            oauth(SHARE_MEDIA.QQ, "qq");
        }
    }

    @OnClick({R.id.wx_login, R.id.weixin_login})
    public void onWxLogin(View v) {
        if (agreed(v)) {
            oauth(SHARE_MEDIA.WEIXIN, "wx");
        }
    }

    /**
     * Signs in with the platform, then logs in the account that the openid is bound to, or opens
     * LoginAndBindActivity to bind it to an account.
     */
    void oauth(SHARE_MEDIA media, final String qqWx) {
        // onStart and onCancel do nothing, so a cancelled authorization ends silently with no
        // toast.
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                // Missing data or an empty openid is treated like an authorization error.
                if (data == null || TextUtils.isEmpty(data.get("openid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                // Any value other than "qq" posts to the WeChat endpoint.
                Net net = Net.url("qq".equals(qqWx) ? API.User.qqLogin : API.User.wxLogin);
                net.param("openid", data.get("openid"));
                net.param("access_token", data.get("access_token"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                            return;
                        }
                        // Any answer that is not a success, whatever its reason, leads to the
                        // binding screen, carrying the platform, openid and access token.
                        Intent intent = new Intent(getActivity(), LoginAndBindActivity.class);
                        intent.putExtra("qqWx", qqWx);
                        intent.putExtra("openid", data.get("openid"));
                        intent.putExtra("accessToken", data.get("access_token"));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        // Opens the change_pwd route marked as coming from "forget".
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        // The registerPhone route opens RegisterPhoneActivity, whose phone_login finishes back to
        // this screen.
        UrlSchemeProxy.registerPhone(this).go();
    }

    @OnClick({R.id.to_privacy, R.id.wx_to_privacy})
    public void toPrivacy() {
        // The account form and the WeChat form share this handler, and the agreement handler
        // below, through their two ids.
        UrlScheme.toUrl(this, API.User.privacy);
    }

    @OnClick({R.id.to_apply, R.id.wx_to_apply})
    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }
}
