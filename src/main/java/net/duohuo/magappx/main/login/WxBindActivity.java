/*
 * Runs WeChat authorization through UMShareAPI while a progress dialog is shown, then posts the
 * returned access_token and openid to the bind endpoint. Every outcome in the shown callbacks ends
 * in finish: cancel, failed authorization, network error, or any server result. The overridden
 * finish hides the progress dialog before closing the screen.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 微信跳转授权页面
 */
@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) { }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 判断是否获取成功
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String accessToken = data.get("access_token");
                String openid = data.get("openid");
                bindWx(accessToken, openid);
            }
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("微信授权失败,请重新授权");
                finish();
            }
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();
            }
        });
    }

    private void bindWx(String accessToken, String openid){
        Net net = Net.url("https://app.example/mag/user/v1/user/bindWx");
        net.param("access_token", accessToken);
        net.param("openid", openid);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result data) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
