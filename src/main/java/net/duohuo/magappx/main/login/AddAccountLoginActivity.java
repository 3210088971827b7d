/*
 * Screen that takes a user name and password and posts them to API.User.addChildrenAccount,
 * finishing with RESULT_OK once the server reports success. Each edit in either field runs
 * onTextChanged, which shows each clear button only while its field has text and dims the login
 * label until both fields are filled. A LoadingIcon on the login icon marks a request in flight
 * and blocks a second submit until the result or error arrives. The forget link opens the
 * change-password scheme, marked as coming from the forget flow.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    /**
     * Created in onCreate from loginIcon, so it is null before that; onLogin depends on it.
     */
    LoadingIcon loadingIcon;

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @ClickAlpha
    @BindView(R.id.name_clear)
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @ClickAlpha
    @BindView(R.id.password_clear)
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");

        // loginIcon must already be bound here, since LoadingIcon wraps it.
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once by hand so the clear buttons and the login label match the starting field
        // contents before any edit happens.
        onTextChanged();
        // Puts the cursor after any prefilled name.
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        TextView tv = (TextView) view;
        // The label's current text holds the state. While it reads show, the password is masked,
        // so a tap unmasks it and flips the label to hide; a tap in the hide state does the
        // reverse.
        if("显示".equals(tv.getText())) {
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor at the end after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }

    // the input field is the second child of the clear button's parent
    @OnClick({R.id.name_clear,R.id.password_clear})
    public void onClear(View view) {
        ((EditText) ((ViewGroup) view.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Ignores taps while a request is in flight, so the account is not submitted twice.
        if(loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        // An empty field stops here with a toast before any network call. Whitespace-only text
        // counts as filled, since only emptiness is checked.
        if(TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if(TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", name);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Both callbacks stop the spinner so login can be tapped again. A result without
                // success leaves the screen open with its input intact.
                loadingIcon.stopLoading();
                if(result.success()) {
                    // The caller sees RESULT_OK only after a successful result; any other exit
                    // keeps the default result.
                    setResult(RESULT_OK);
                    finish();
                }
            }
            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    @Inject
    UserPreference preference;
    @OnClick(R.id.forget)
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @Inject
    EventBus bus;

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility((TextUtils.isEmpty(nameV.getText().toString())) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility((TextUtils.isEmpty(passwordV.getText().toString())) ? View.GONE : View.VISIBLE);
        // Example: with name "a" and an empty password, the name clear button shows, the password
        // clear button hides and the label alpha is 0.6. Filling in the password raises the alpha
        // to 1.0.
        ViewHelper.setAlpha(loginText, (!TextUtils.isEmpty(nameV.getText().toString())
                && !TextUtils.isEmpty(passwordV.getText().toString())) ? 1.0f : 0.6f);
    }

}
