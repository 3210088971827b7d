/*
 * Binds the views of a PayPopWindow.PayBox and releases them again. The constructor looks up each
 * id under the source view and stores the view in the box's fields. unbind nulls every one of
 * those fields and drops the target, so each binding can be unbound once.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the pay ways and money views of PayPopWindow.PayBox. Their clicks are wired by
 * PayPopWindow_ViewBinding.
 */
public class PayPopWindow$PayBox_ViewBinding<T extends PayPopWindow.PayBox> implements Unbinder {
  /**
   * The box whose fields were filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public PayPopWindow$PayBox_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class, and the quoted field name goes into the message. A layout without one of these
    // ids therefore fails here, at bind time.
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    target.magWallet = Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'magWallet'", LinearLayout.class);
    target.moneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'moneyLeft'", TextView.class);
    // These two lookups have no class check, so any View under these ids is accepted.
    target.magWalletBottom = Utils.findRequiredView(source, R.id.mag_wallet_bottom, "field 'magWalletBottom'");
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", LinearLayout.class);
    target.wxpayBottom = Utils.findRequiredView(source, R.id.wxpay_bottom, "field 'wxpayBottom'");
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // The order mag_wallet, wxpay, alipay is the payType index that PayPopWindow reads.
    target.payTypes = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.alipay, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields, so a second call sees null and throws instead
    // of touching a box already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, payTypes included. A field added to the
    // constructor must also be cleared here.
    target.toPay = null;
    target.magWallet = null;
    target.moneyLeft = null;
    target.magWalletBottom = null;
    target.wxpay = null;
    target.wxpayBottom = null;
    target.alipay = null;
    target.money = null;
    target.payTypes = null;
  }
}
