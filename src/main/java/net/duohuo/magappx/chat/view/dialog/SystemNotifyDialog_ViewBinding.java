/*
 * Links SystemNotifyDialog's three panels (clear, settings, cancel) to its onClick through
 * debouncing listeners and removes those listeners in unbind. No fields are bound, so only the
 * click handling is wired. Each panel id must exist in the source view, or construction throws.
 * unbind detaches all three listeners and can run only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemNotifyDialog_ViewBinding<T extends SystemNotifyDialog> implements Unbinder {
  protected T target;

  /**
   * The three stored views let unbind detach each listener.
   */
  private View view2131232210;

  private View view2131232214;

  private View view2131232208;

  @UiThread
  public SystemNotifyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131232210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_setting, "method 'onClick'");
    view2131232214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel panel is looked up inside this dialog's own view, so it is separate from
    // ChatBottomDialog's cancel panel even though the id is the same.
    view = Utils.findRequiredView(source, R.id.panel_cancel, "method 'onClick'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232210.setOnClickListener(null);
    view2131232210 = null;
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    this.target = null;
  }
}
