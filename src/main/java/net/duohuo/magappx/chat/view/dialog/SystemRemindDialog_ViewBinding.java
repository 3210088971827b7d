/*
 * Wires SystemRemindDialog's clear panel to its onClick through a debouncing listener and removes
 * that listener in unbind. No fields are bound. If the panel id is missing, construction throws.
 * unbind may run only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemRemindDialog_ViewBinding<T extends SystemRemindDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View view2131232210;

  @UiThread
  public SystemRemindDialog_ViewBinding(final T target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232210.setOnClickListener(null);
    view2131232210 = null;

    this.target = null;
  }
}
