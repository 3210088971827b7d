/*
 * Shows the number a verification code was sent to and runs a 60-second resend countdown. It
 * returns the code typed into the code view to the caller as the "code" extra with RESULT_OK.
 * isCodeGetting gates resending: it is set when a countdown starts and cleared only by resetState,
 * which runs after a failed request or from the countdown task. A resend can be triggered by
 * tapping the tips text or by a pic_captcha_success bus event, which is listened for only between
 * onResume and onStop. Both paths go through codeGet, which posts the country code and phone to
 * url.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

/**
 * 短信验证码界面
 */
public class ValidatePhoneCodeActivity extends MagBaseActivity {
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;
    @Extra
    String url;
    @Extra
    String phone;
    @Extra
    String code;  //国家码

    /**
     * True while a countdown is running. codeGet returns early while it is set, so neither a tap
     * nor a bus event can send a second request in the middle of a countdown.
     */
    boolean isCodeGetting = false;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // For example, code "86" and phone "5551234" display as "+86 5551234".
        phoneV.setText("+" + code + " " + phone);
        codeTime();//倒数计时
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                Intent intent = new Intent();
                // The result key "code" carries the entered verification code, not the country
                // code held in the field of the same name.
                intent.putExtra("code", content);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTextChange(View view, String s) {
            }
        });
        // Clears bus events under the same key that onResume registers its listener for.
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // A successful result restarts the countdown and sets the flag again. An error or an
        // unsuccessful result calls resetState, which turns the tips text back into a red resend
        // prompt.
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                resetState();
            }

            @Override
            public void onResult(Result data) {
                if (data.success()) {
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Sends 60, 59, and so on down to 1 to the UI thread with what = 1, one value per
                // second, so the timer text counts down from 60s to 1s.
                for (int i = 0; i < 60; i++) {
                    transfer((60 - i), 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object transfer, Integer what) {
                super.doInUI(transfer, what);
                if (what == 1) {
                    timerV.setText(transfer + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    // Any what value other than 1 ends the countdown and re-enables resending.
                    resetState();
                }
            }
        });
    }

    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }

    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered under the activity's simple class name, which is the same key
        // onStop uses to remove it. This limits captcha-triggered resends to the span between
        // resume and stop.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
