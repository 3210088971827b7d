/*
 * Connects PayPopWindow's fields and click handlers to its layout. The constructor finds title,
 * box and viewFlipper and gives the pay button and each method row a debounced click listener that
 * calls toPay or payTypeChange. unbind nulls those fields and removes the listeners.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  protected T target;

  /**
   * Each of these keeps one clicked view so unbind can detach its listener later.
   */
  private View view2131232930;

  private View view2131231955;

  private View view2131233267;

  private View view2131230820;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    view2131232930 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on pay starts one order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    // All three method rows call payTypeChange with the tapped view, which is then looked up in
    // payTypes.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131233267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131233267.setOnClickListener(null);
    view2131233267 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;

    this.target = null;
  }
}
