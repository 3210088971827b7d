/*
 * Binds RedPacketPopupWindow's views to their fields. It gives the open button, the detail text
 * and the red background debounced click listeners that call onClick, toDetail and boxClick. Views
 * that only back fields are looked up and cast in one step, while clickable views are also kept so
 * unbind can detach their listeners. Unbind clears everything and works only once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232477;

  private View view2131232153;

  private View view2131231320;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    // openV is a plain View, so it is stored without a cast.
    target.openV = view;
    view2131232153 = view;
    // Debouncing drops a click that follows another too closely, so a double tap does not start
    // two open requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // red_bg has a handler but no field, so this held reference is the only way unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.red_bg, "method 'boxClick'");
    view2131232477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.subtitleV = null;
    target.desV = null;
    target.detailV = null;
    target.headV = null;
    target.nameV = null;

    view2131232153.setOnClickListener(null);
    view2131232153 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131232477.setOnClickListener(null);
    view2131232477 = null;

    this.target = null;
  }
}
