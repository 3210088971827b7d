/*
 * Payment verification screen. It sends an SMS code to the user's stored phone, checks the code
 * the user enters, and on success fires payVerify with that code on the EventBus and closes.
 * Country codes come from SiteConfig.countryCode. With more than one entry, the user picks a
 * region through CountryChoiceActivity. With exactly one, that code is sent and the country row is
 * hidden. isCodeGetting blocks new requests during a 60-second countdown that runs on a
 * ThreadWorker task and posts each remaining second to the UI. While the screen is resumed, a
 * pic_captcha_success event runs codeGet again.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName(value = "payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;

    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.code)
    TextView codeV;
    @BindView(R.id.country_layout)
    View countryLayoutV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.phone)
    TextView phoneV;

    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.text_link)
    int text_link;

    /**
     * Country list parsed from site config. When it is null, codeGet sends an empty country_code.
     */
    private JSONArray country;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_verify);
        getNavigator().setBackgroundColor(grey_bg);
        getNavigator().hideLineV();

        getNavigator().setIconNaviBackVisible(View.INVISIBLE);
        getNavigator().setNaviBackTitle("关闭");

        setTitle("支付验证");

        // Display only: codeGet sends preference.phone, not this view's text.
        phoneV.setText(preference.phone);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // For example, with two configured countries the first entry's country and code are shown.
        // With one entry the row is hidden, and codeGet reads that entry's code directly.
        if (country != null && country.size() > 1) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        } else {
            countryLayoutV.setVisibility(View.GONE);
        }
        // Drops pic_captcha_success events already held on the bus before onResume registers its
        // listener.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        this.startActivityForResult(new Intent(this, CountryChoiceActivity.class), IntentUtils.code_choice_country);
    }


    @OnClick(R.id.code_get)
    public void codeGet() {
        // Ignores taps while the countdown is running.
        if (isCodeGetting) {
            return;
        }
        // country_code resolution: a null list gives ""; more than one entry gives the region
        // text, which must not be empty; exactly one entry gives its configured code; an empty
        // list gives "", which shows the config toast.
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

        String phone = preference.phone;
        if (TextUtils.isEmpty(phone)) {
            showToast("请去绑定手机号");
            return;
        }
        Net request = Net.url("https://app.site.example/core/pay/pay/getPhoneCode");
        request.param("country_code", countryCode);
        request.param("phone", phone);
        request.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result task) {
                if (task.success()) {
                    // The countdown starts only after the server accepts the request. The ternary
                    // below then always picks grey_light, because the flag was just set.
                    codeTime();
                    isCodeGetting = true;
                    codeGetV.setTextColor(isCodeGetting ? grey_light : text_link);
                    codeV.requestFocus();
                }

            }
        });


    }

    boolean isCodeGetting = false;

    /**
     * The background loop sends values with step 1, which update the button text. A doInUI call
     * with any other step clears the flag and restores the label and link color.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    // For example, i = 0 shows 60s and i = 59 shows 1s, each followed by a
                    // one-second sleep, for about 60 seconds in all.
                    transfer(60 - i, 1);
                    try {
                        // An interrupted sleep is ignored and the count continues.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object result, Integer step) {
                super.doInUI(result, step);
                if (step.intValue() == 1) {
                    codeGetV.setText(result + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setTextColor(isCodeGetting ? grey_light : text_link);
                }
            }
        });
    }

    @OnClick(R.id.to_pay)
    public void payClick() {

        // Declared final because the result callback below sends it with the payVerify event.
        final String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }


        Net request = Net.url("https://app.site.example/core/pay/pay/validatePhoneCode");
        request.param("phone_code", code);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result task) {
                if (task.success()) {
                    // The event and finish happen only on success, so a rejected code leaves the
                    // screen open for another try.
                    Ioc.get(EventBus.class).fireEvent("payVerify", code);
                     finish();
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads data only for an OK result from the country picker, and overwrites both the shown
        // country and the region that codeGet sends.
        if (resultCode == RESULT_OK && requestCode == IntentUtils.code_choice_country) {
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and removed in onStop under the class's simple name. A
        // captcha success calls codeGet again, which still returns early during a countdown.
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
