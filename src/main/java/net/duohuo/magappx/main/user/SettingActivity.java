/*
 * Runs the settings screen. It shows the avatar, the cache size, the app version and the
 * eye-protection toggle, and sends each tapped row to a confirm dialog, a background task, a
 * network call or another screen. onCreate sets row visibility from the login state and fills the
 * avatar and cache figure through setDataBody. It also registers three event-bus listeners keyed
 * by this class's simple name, and onDestroy removes the same three with the same key. Cache
 * clearing runs on a worker thread after confirmation, and logout combines a local event, a server
 * request and a local session reset before the screen closes.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    /**
     * Row whose click, wired by the binding class, opens the cache-clearing confirmation.
     */
    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;

    /**
     * Shows the cache size in megabytes with one decimal and an M suffix; written by cacheSize and
     * reset to 0.0M after clearing.
     */
    @BindView(R.id.cache_size)
    TextView cacheSizeV;

    @BindView(R.id.version)
    TextView versionV;

    @BindView(R.id.chat_record_item)
    View chatRecordV;

    @BindView(R.id.browse_records)
    View browseRecordsView;

    /**
     * Starts from AppPreference.isProtectEye in onCreate; each click writes its new checked state
     * back.
     */
    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @Inject
    DhDB db;

    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;

    @BindView(R.id.login_layout)
    View loginLayoutV;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    /**
     * Holds the avatar URL that setDataBody loads; the account-switch and add-account listeners
     * overwrite it first.
     */
    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    @BindView(R.id.line)
    View lineV;

    /**
     * Location-clearing row, shown only to logged-in users.
     */
    @BindView(R.id.clean_exit)
    TextView cleanExitV;

    /**
     * Last formatted cache size, without the M suffix.
     */
    private String filesize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Logged-in users get the location row and separator; guests also lose the account, logout
        // and chat-record rows, while the separator is visible in both branches.
        if (UserApi.checkLogin()) {
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        } else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }

        setDataNavi();
        setDataBody();

        // Toggle reflects the stored eye-protection flag before any click can change it.
        protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);

        versionV.setText("关于 (" + getVersion() + ")");
        // Every listener uses the simple class name as its key, the same key onDestroy passes when
        // unregistering; a password change closes this screen.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                // switchAcccount carries the new avatar as its first parameter, while addAccount
                // below reads it from the second; both store it and then reload the avatar and
                // cache figure.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });

        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                String head = (String) event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Returns the installed package's versionName, or an empty string when the lookup throws.
     */
    private String getVersion() {
        String version = "";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    /**
     * Reloads the avatar with the default drawable as placeholder, then recomputes the cache label
     * with no extra offset.
     */
    private void setDataBody() {
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        cacheSize(0);
    }

    /**
     * Converts Fresco's main disk cache size from bytes to megabytes and adds plusSize. For
     * example, 5,242,880 bytes with plusSize 0 gives 5.0, shown as 5.0M. A negative size from the
     * cache leaves the label unchanged.
     */
    private void cacheSize(float plusSize) {
        long fileSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (fileSize < 0) {
            return;
        }
        float size = fileSize / 1024f / 1024f + plusSize;
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            filesize = df.format(size);
            // A small negative sum such as -0.01 formats as -0.0 under the 0.0 pattern, so it is
            // shown as 0.0.
            if (filesize.equals("-0.0"))
                filesize = "0.0";
            cacheSizeV.setText(filesize + "M");
        } catch (Exception e) {

        }


    }

    @OnClick(R.id.browse_records)
    public void browseRecordsClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BrowseRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * Deletes all chat conversations, but only when the dialog's positive button is chosen.
     */
    @OnClick(R.id.chat_record_item)
    public void clearChatrecordClick() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "将清空所有的聊天记录",
                new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                        }
                    }
                }).show();
    }

    /**
     * Saves the toggle's current state and commits it before firing protect_eye_mode_change, so
     * listeners read the updated preference.
     */
    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        AppPreference preference = Ioc.get(AppPreference.class);
        preference.isProtectEye = protectEyeV.isChecked();
        preference.commit();
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }

    @OnClick(R.id.setting_font)
    public void settingFontClick() {
        startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
    }


    /**
     * On confirmation, a worker thread clears Fresco's caches, deletes four video directories and
     * the configured video storage path, and empties the red_packet_ticket shared preferences.
     * Because one try block wraps all of these steps, a throw stops the steps after it.
     */
    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View view) {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "你确定删除缓存文件吗？",
                new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ThreadWorker.execute(new Task(getActivity()) {

                                @Override
                                public void doInBackground() {
                                    super.doInBackground();
                                    try {
                                        Fresco.getImagePipeline().clearCaches();
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));

                                        FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);

                                        //清除红包打开的记录缓存
                                        Context context = Ioc.getApplicationContext();
                                        SharedPreferences sharedPreferences = context.getSharedPreferences("red_packet_ticket", MODE_PRIVATE);
                                        sharedPreferences.edit().clear().apply();

                                    } catch (Exception e) {

                                    }
                                }

                                // Sets the label to 0.0M directly instead of re-reading the cache
                                // size, then shows a success toast.
                                @Override
                                public void doInUI(Object resultObject, Integer results) {
                                    cacheSizeV.setText("0.0M");
                                    showToast("清除成功!");

                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        // Opens account management, where switching or adding an account fires the events this
        // screen listens for.
        UrlSchemeProxy.accountManage(this).go();
    }

    /**
     * Posts a clear-location request; the toast appears only when the result reports success, and
     * a failure shows nothing.
     */
    @OnClick(R.id.clean_exit)    //清除位置信息
    public void cleanExitClick() {
        Net.url("https://portal.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {

                if (result.success()) {
                    Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * On confirmation, fires loginOut, starts the asynchronous server logout, clears the local
     * session through UserApi.logout and finishes without waiting for the request's result.
     */
    @OnClick(R.id.logout)
    public void logoutClick() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    UserApi userApi = new UserApi(getActivity());
                    userApi.logout();
                    finish();
                }
            }
        });
    }

    /**
     * Posts without a progress indicator; on success it clears stored cookies through the
     * SimpleCookieJar registered as the CookieJar and then fires sign_out.
     */
    private void toNetLogOut() {
        Net request = Net.url("https://portal.example/mag/user/v1/User/logout");
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    SimpleCookieJar cookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
                    cookieJar.clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }


    /**
     * Counts taps on the about row; it is reset on every fifth tap.
     */
    int versionClickNum = 0;

    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        versionClickNum = versionClickNum + 1;
        // The fifth tap makes the count 5, which is greater than 4. The toast reads the old flag
        // before it is flipped, so its text names the state being switched to.
        if (versionClickNum > 4) {
            versionClickNum = 0;
            showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }
        // The about page opens on every tap, including the one that toggles the mode.
        UrlScheme.toUrl(this, "https://portal.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "https://portal.example/mag/user/v1/user/business");
    }

    //隐私设置
    @OnClick(R.id.privacy_settinglayout)
    public void privacySettingLayoutClick(View v) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    //隐私政策
    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View v) {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    //用户协议
    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View v) {
        UrlScheme.toUrl(this, "https://portal.example/mag/user/v1/user/userAgreement");
    }

    //账号安全
    @OnClick(R.id.account_securitylayout)
    public void accountSecurityLayoutClick(View v) {
        UrlSchemeProxy.securitySetting(this).go();
    }

    //信息通知
    @OnClick(R.id.info_alertlayout)
    public void infoAlertLayoutClick(View v) {
        UrlSchemeProxy.infoNotification(this).go();
    }

    /**
     * Removes the three listeners registered in onCreate, using the same key; the null check
     * covers a bus that was never injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bus!=null){
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }

    }
}
