/*
 * Binds PushPopupWindow's box view to boxV and routes debounced clicks on the open view to
 * openAndCloseClick, passing the clicked view along. Unbind clears the field and the listener, and
 * it may run only once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232153;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131232153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so the handler can compare its id.
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;

    view2131232153.setOnClickListener(null);
    view2131232153 = null;

    this.target = null;
  }
}
