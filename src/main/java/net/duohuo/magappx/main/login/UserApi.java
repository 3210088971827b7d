package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The logged-in user's session.
 */
public class UserApi {

    /**
     * Told when the user is logged in.
     */
    public interface LoginCallBack {
        void onLogin();
    }

    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback at once for a logged-in user; otherwise opens the login screen and runs
     * it after the next "loginSuccess".
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", UserApi.class.getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener("loginSuccess", UserApi.class.getName());
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.login(activity).go();
    }

    /**
     * Forgets the user on this device.
     */
    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        preference.token = null;
        preference.name = null;
        preference.head = null;
        preference.phone = null;
        preference.commit();
    }

    /**
     * Keeps the user that a login answer gives under data (id, token, name, head, phone), so
     * that Net sends the token from now on. An answer without data (a code check) keeps the
     * user as it is.
     */
    public void loginSuccess(Result result) {
        JSONObject user = result.getData();
        if (user == null) {
            return;
        }
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = user.getIntValue("id");
        preference.token = user.getString("token");
        preference.name = user.getString("name");
        preference.head = user.getString("head");
        preference.phone = user.getString("phone");
        preference.commit();
    }

    /**
     * Binds the QQ account to the logged-in user; the task gets the answer.
     */
    public void bindQQ(String openid, String accessToken, Task task) {
        bind(API.User.bindQQ, openid, accessToken, task);
    }

    /**
     * Binds the WeChat account to the logged-in user; the task gets the answer.
     */
    public void bindWx(String openid, String accessToken, Task task) {
        bind(API.User.bindWx, openid, accessToken, task);
    }

    void bind(String url, String openid, String accessToken, Task task) {
        Net net = Net.url(url);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    /**
     * Logs in with name and password and gives the account the phone, checked by its code. The
     * callback runs once the user is kept; a refusal shows the server's message.
     */
    public void loginAndBindPhone(String name, String password, String phone, String code, String countryCode, final LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", countryCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    callBack.onLogin();
                } else {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                }
            }
        });
    }
}
