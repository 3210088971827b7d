/*
 * Fills the receipt fields of a PayPopWindow.PaySuccessBox with TextViews found under the source
 * view, and nulls them on unbind. Each binding serves one unbind; a second call throws because
 * target is already null.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the receipt views of PayPopWindow.PaySuccessBox. The pay_success click is set by
 * PayPopWindow itself.
 */
public class PayPopWindow$PaySuccessBox_ViewBinding<T extends PayPopWindow.PaySuccessBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PaySuccessBox_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the receipt layout
    // must hold all six ids.
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // time comes from net.duohuo.core.R, as in the box's @BindView.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.pay_success, "field 'paySuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is taken and cleared before the fields are nulled, so unbinding twice fails fast
    // instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoney = null;
    target.type = null;
    target.orderNum = null;
    target.des = null;
    target.time = null;
    target.paySuccess = null;
  }
}
