/*
 * Shows a bottom pop-up that lets the user pay an order by wallet, WeChat Pay or Alipay, choosing
 * a default method from the order's allowed ways and the wallet balance. The constructor binds
 * views, hides methods whose flag is not 1 and starts a balance load. Row taps change payType, and
 * the pay button posts an order request whose reply goes to MagPayer.wxpay, MagPayer.alipay or a
 * wallet-pay request. A wallet success slides a receipt page into the ViewFlipper, and a
 * "payVerify" bus event re-sends the wallet request with a phone code. A lifecycle observer on the
 * host activity re-checks the order on resume after a WeChat attempt, and dismiss removes the
 * observer and the event listener before animating out.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;

import org.apache.commons.lang3.ArrayUtils;

public class PayPopWindow extends PopupWindow {

    @BindView(net.duohuo.core.R.id.title)
    TextView title;

    @BindView(R.id.box)
    LinearLayout box;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    Activity mContext;

    /**
     * Index into payBox.payTypes: 0 is wallet, 1 is WeChat, 2 is Alipay. payTypeChange sets it,
     * bindPayType marks it, and createOrder sends it as the server type, with 0 mapped to 5.
     */
    int payType = 1;

    PayInfo payInfo;

    MagPayer.PayCallBack payCallBack;

    boolean walletUse = false;

    /**
     * Set by toPay and cleared by dismiss, so PayObserver only polls the order when the activity
     * resumes after a pay tap.
     */
    boolean isClickToPay = false;

    /**
     * Kept in a field so dismiss can remove the same instance the constructor added.
     */
    PayObserver payObserver;


    public PayPopWindow(Activity context, PayInfo payInfo) {
        // Width is the display width and height is -1, which is
        // ViewGroup.LayoutParams.MATCH_PARENT.
        super(LayoutInflater.from(context).inflate(R.layout.pay_pop_win, null), IUtil.getDisplayWidth(), -1);
        // The host must be a FragmentActivity, because the observer is added to its lifecycle with
        // a cast; any other Activity throws ClassCastException here.
        payObserver = new PayObserver();
        ((FragmentActivity) context).getLifecycle().addObserver(payObserver);
        mContext = context;
        this.payInfo = payInfo;
        // Binding has to run before title, box and viewFlipper are touched below.
        ButterKnife.bind(this, this.getContentView());
        payBox = new PayBox(this.getContentView());
        this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_right_in));
        this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_left_out));
        this.setFocusable(true);
        // PopupWindow needs a background drawable for a focusable window to close on outside
        // touches and the back key.
        this.setBackgroundDrawable(new BitmapDrawable());
        title.setText(payInfo.getTitle());
        payBox.money.setText("¥" + payInfo.getMoney());
        boolean noWallet = payInfo.getPayWay().getWallet() == -171;
        // The balance is fetched when the wallet flag is 1 or -171; any other value hides the
        // wallet row at once.
        if (noWallet || payInfo.getPayWay().getWallet() == 1) {
            loadUserAsset();
        } else {
            hideMagPay();
        }
        if (payInfo.getPayWay().getAlipay() != 1) {
            hideAlipay();
        }
        if (payInfo.getPayWay().getWeixin() != 1) {
            hideWxpay();
        }
        // default pay type: wallet over WeChat over Alipay
        if (payInfo.getPayWay().getAlipay() == 1) {
            payType = 2;
        }
        if (payInfo.getPayWay().getWeixin() == 1) {
            payType = 1;
        }
        // Later assignments win. For example, alipay 1, weixin 1 and wallet 0 leave payType at 1;
        // if no flag is 1, it keeps its initial 1.
        if (payInfo.getPayWay().getWallet() == 1) {
            payType = 0;
        }
        // Marks the default now; loadUserAsset may pick again once the balance arrives.
        bindPayType();

    }

    /**
     * Wraps the caller's callback so success and failure also close the pop-up. Wallet success
     * does not close it, so the receipt page stays up until its button is tapped.
     */
    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                payCallBack.onSuccess();
                dismiss();
            }

            @Override
            public void onWalletSuccess() {
                payCallBack.onWalletSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                payCallBack.onFail(code, msg);
                dismiss();
            }
        };
    }


    /**
     * Example: Alipay sends type 2 and alipay_version 2, WeChat sends type 1 and version 1, and
     * wallet sends type 5 and version 1. A failed reply does nothing.
     */
    public void createOrder() {
        Net request = Net.url("https://app.portal.example/core/pay/pay/payOrder");
        request.param("orderNum", payInfo.getOrderNum());
        request.param("unionOrderNum", payInfo.getUnionOrderNum());
        request.param("type", payType == 0 ? 5 : payType);
        request.param("alipay_version", (payType == 2) ? 2 : 1);

        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (payType == 1) {
                        // WeChat receives the whole data object, while Alipay receives "data" read
                        // as a string.
                        MagPayer.wxpay(mContext, result.getData(), payCallBack);
                    } else if (payType == 2) {
                        MagPayer.alipay(mContext, result.json().getString("data"), payCallBack);
                    } else {
                        // For the wallet, the reply's data string becomes the code that walletUse
                        // posts, and it is kept for a later resend with a phone code.
                        code = result.json().getString("data");
                        walletUse(false);
                    }
                }
            }
        });
    }

    /**
     * code comes from the payOrder reply; phoneCode comes from the "payVerify" event registered in
     * show.
     */
    private String code;
    private String phoneCode;

    /**
     * Posts the wallet payment, adding phone_code only when needCode is true. A reply code of
     * "1011" opens the verification screen. That screen's answer comes back through the
     * "payVerify" listener, which calls this method again with true.
     */
    public void walletUse(boolean needCode) {
        Net request = Net.url("https://app.portal.example/core/pay/pay/walletPay");
        request.param("code", code);
        if (needCode) {
            request.param("phone_code", phoneCode);
        }
        request.param("type", payInfo.getType());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if ("1011".equals(result.json().getString("code"))) {//需要短信验证码
                    UrlSchemeProxy.payVerify(mContext).goForResult(IntentUtils.code_magwallet_verify_phonecode);
                }
                // The "1011" check above does not return, so a reply is still tested for success
                // afterwards.
                if (result.success()) {
                    if (payCallBack != null) {
                        payCallBack.onWalletSuccess();
                    }
                    // The receipt page is filled from the reply's amount, type, code, remark and
                    // time fields. Its button fires onSuccess, which through the wrapper also
                    // dismisses the pop-up.
                    View paySuccess = LayoutInflater.from(mContext).inflate(R.layout.pay_pop_success, null);
                    paySuccess.findViewById(R.id.pay_success).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (payCallBack != null) {
                                payCallBack.onSuccess();
                            }
                        }
                    });
                    paySuccessBox = new PaySuccessBox(paySuccess);
                    JSONObject data = result.getData();
                    paySuccessBox.payMoney.setText(data.getString("amount"));
                    paySuccessBox.type.setText(data.getString("type"));
                    paySuccessBox.orderNum.setText(data.getString("code"));
                    paySuccessBox.des.setText(data.getString("remark"));
                    paySuccessBox.time.setText(data.getString("time"));
                    LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    viewFlipper.addView(paySuccess, LP_WW);
                    // Slides the receipt in using the push-right-in and push-left-out animations
                    // set in the constructor.
                    viewFlipper.showNext();

                }
            }
        });
    }

    /**
     * Asks the server for the order's status by union order number. paycode "1" reports success
     * and "2" shows the server message in a dialog; other codes do nothing.
     */
    public void checkOrderPaySuccess() {
        Net request = Net.url("https://app.portal.example/core/pay/pay/checkOrderPaySuccess");
        request.param("unionOrderNum", payInfo.getUnionOrderNum());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    final String code = SafeJsonUtil.getString(result.json(), "paycode");
                    final String msg = SafeJsonUtil.getString(result.json(), "paymsg");
                    if ("1".equals(code)) {
                        if (payCallBack != null) {
                            payCallBack.onSuccess();
                        }
                    } else if ("2".equals(code)) {
                        Ioc.get(IDialog.class).showDialog(mContext, "提示", msg, "取消", "刷新", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                // Refresh repeats the whole check for as long as the user keeps
                                // choosing it; any other button reports onFail with the code
                                // parsed from "2", which is 2.
                                if (which == -1) { //刷新
                                    checkOrderPaySuccess();
                                } else { //返回
                                    if (payCallBack != null) {
                                        payCallBack.onFail(Integer.parseInt(code), msg);
                                    }
                                }
                            }
                        });
                    } else if ("3".equals(code)) {

                    }

                }
            }
        });
    }


    PaySuccessBox paySuccessBox;

    /**
     * Fetches the wallet balance and compares it with the order amount. For example, balance 3.5
     * against an order of 10 dims the wallet row to half alpha, makes it untappable and re-picks
     * WeChat, or Alipay if WeChat is off. A balance of exactly 10 counts as enough and selects the
     * wallet.
     */
    public void loadUserAsset() {
        Net.url("https://app.portal.example/mag/user/v1/userAsset/getUserAsset").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A refused request brings no balance and changes nothing.
                if (!result.success()) {
                    return;
                }
                float money = result.getData().getFloat("money");
                payBox.moneyLeft.setText("余额" + money + "元");
                if (money < payInfo.getMoney()) {
                    ViewHelper.setAlpha(payBox.magWallet, 0.5f);
                    // With clickable off, taps on the row no longer reach payTypeChange.
                    getContentView().findViewById(R.id.mag_wallet).setClickable(false);
                    //根据余额重新计算默认
                    if (payInfo.getPayWay().getAlipay() == 1) {
                        payType = 2;
                    }
                    if (payInfo.getPayWay().getWeixin() == 1) {
                        payType = 1;
                    }

                } else {
                    walletUse = true;
                    payType = 0;

                }
                // Refreshes the marker, since payType may have changed above.
                bindPayType();
            }
        });
    }

    /**
     * Child 2 of each method row is its check marker. Only the row whose index equals payType
     * shows it, e.g. payType 1 marks only WeChat. INVISIBLE keeps the space the marker takes.
     */
    public void bindPayType() {
        for (int i = 0; i < payBox.payTypes.length; i++) {
            payBox.payTypes[i].getChildAt(2).setVisibility(i == payType ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Each hide call sets a row and a divider to GONE so they take no space.
     */
    public void hideMagPay() {
        payBox.magWallet.setVisibility(View.GONE);
        payBox.magWalletBottom.setVisibility(View.GONE);

    }

    public void hideWxpay() {
        payBox.wxpay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }

    public void hideAlipay() {
        payBox.alipay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }


    /**
     * The listener is keyed by the class's simple name, and dismiss removes it with the same key.
     * The box then rises from 150 dp below its place to 0 while fading in over 200 ms.
     */
    public void show(Activity activity) {
        Ioc.get(EventBus.class).registerListener("payVerify", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Object[] params = event.getParams();
                // The event's first parameter must be a String, or the cast throws.
                phoneCode = (String) params[0];
                walletUse(true);
                return super.doInUI(event);
            }
        });
        try {
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        } catch (Exception e) {

        }
        ObjectAnimator translationY = ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(mContext, 150), 0)
                .setDuration(200);
        translationY.start();
        ObjectAnimator.ofFloat(box, "alpha", 0, 1).setDuration(200).start();

    }

    /**
     * The pay flag, observer and listener are cleared first, so nothing reacts during the 200 ms
     * slide-out. The window itself only closes when the slide ends.
     */
    @Override
    public void dismiss() {
        isClickToPay = false;
        ((FragmentActivity) mContext).getLifecycle().removeObserver(payObserver);
        Ioc.get(EventBus.class).unregisterListener("payVerify", this.getClass().getSimpleName());
        ObjectAnimator translationY = ObjectAnimator.ofFloat(box, "translationY", 0, IUtil.dip2px(mContext, 150))
                .setDuration(200);
        ObjectAnimator.ofFloat(box, "alpha", 1, 0).setDuration(200).start();
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translationY.start();

    }

    /**
     * Lets the animator listener reach PopupWindow.dismiss directly; calling dismiss() there would
     * run this class's override and start the exit animation again.
     */
    private void superDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.to_pay)
    public void toPay() {
        // A wallet flag of -171 counts as not enabled here, even though it still loads the
        // balance.
        if (payInfo.getPayWay().getAlipay() != 1 && payInfo.getPayWay().getWeixin() != 1 && payInfo.getPayWay().getWallet() != 1) {
            Ioc.get(IDialog.class).showToastShort(mContext, "请先开通支付功能");
            return;
        }
        // The flag lets the resume check poll the order once the user comes back from WeChat.
        isClickToPay = true;
        createOrder();
    }

    @OnClick({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
    public void payTypeChange(View v) {
        // The tapped view is looked up in payTypes, so its position, 0, 1 or 2, becomes the pay
        // type.
        payType = ArrayUtils.indexOf(payBox.payTypes, v);
        bindPayType();
    }

    PayBox payBox;

    /**
     * Holds the views of the first page of the pop-up, bound from the content view.
     */
    static class PayBox {

        /**
         * This order, wallet then WeChat then Alipay, fixes the meaning of payType's values.
         */
        @BindViews({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
        LinearLayout[] payTypes;

        @BindView(R.id.to_pay)
        TextView toPay;

        @BindView(R.id.mag_wallet)
        LinearLayout magWallet;
        @BindView(R.id.money_left)
        TextView moneyLeft;
        @BindView(R.id.mag_wallet_bottom)
        View magWalletBottom;

        @BindView(R.id.wxpay)
        LinearLayout wxpay;

        @BindView(R.id.wxpay_bottom)
        View wxpayBottom;

        @BindView(R.id.alipay)
        LinearLayout alipay;

        @BindView(R.id.money)
        TextView money;


        PayBox(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one receipt page; a new one is inflated for each wallet success.
     */
    static class PaySuccessBox {
        @BindView(R.id.pay_money)
        TextView payMoney;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.des)
        TextView des;
        @BindView(net.duohuo.core.R.id.time)
        TextView time;
        @BindView(R.id.pay_success)
        TextView paySuccess;

        PaySuccessBox(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * As an inner class it reads the pop-up's payType and isClickToPay. Only a WeChat attempt
     * triggers the server check on resume, while Alipay and the wallet report through payCallBack
     * and walletUse.
     */
    public class PayObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (payType == 1 && isClickToPay) {
                checkOrderPaySuccess();
            }
        }
    }
}
