/*
 * Butter Knife binding for CircleQuickPostLandHalfWindow. It finds the page dots, the pager and
 * the close view in the inflated source and assigns them to the target. No listeners are set, so
 * unbind() only nulls the three fields, and a second unbind throws.
 */
package net.duohuo.magappx.circle.circle.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

/**
 * Binds the half popup's pager, dots and close button from its inflated view.
 */
public class CircleQuickPostLandHalfWindow_ViewBinding<T extends CircleQuickPostLandHalfWindow> implements Unbinder {
  protected T target;

  @UiThread
  public CircleQuickPostLandHalfWindow_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw.
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotView'", PageDotView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    // The close view is bound as a plain View; no click handling is attached in this binding.
    target.closeV = Utils.findRequiredView(source, R.id.close, "field 'closeV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this guard catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dotView = null;
    target.mPager = null;
    target.closeV = null;

    this.target = null;
  }
}
