/*
 * Stand-in for the WeChat and Alipay payment apps (a billing service this build does not have):
 * every payment handed to them reports failure, so nothing is ever paid through them.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * Hands an order that the pay server made to WeChat or Alipay and tells the PayCallBack how it
 * ended.
 */
public class MagPayer {
    public static final int CODE_FAIL = -1;

    public interface PayCallBack {
        void onSuccess();

        /**
         * The wallet paid; the window shows its receipt until the user leaves it.
         */
        void onWalletSuccess();

        void onFail(int code, String msg);
    }

    public static void wxpay(Activity activity, JSONObject order, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(CODE_FAIL, "微信支付不可用");
        }
    }

    public static void alipay(Activity activity, String order, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(CODE_FAIL, "支付宝支付不可用");
        }
    }
}
