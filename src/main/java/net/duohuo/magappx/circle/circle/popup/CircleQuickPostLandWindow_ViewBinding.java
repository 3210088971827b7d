/*
 * Binds CircleQuickPostLandWindow's six view fields from a source view by id, and clears them
 * again. The constructor must run on the UI thread before the window reads those fields. unbind
 * nulls each field and the stored target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.circle.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class CircleQuickPostLandWindow_ViewBinding<T extends CircleQuickPostLandWindow> implements Unbinder {
  protected T target;

  @UiThread
  public CircleQuickPostLandWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup throws if the id is missing or the view has another type,
    // naming the field in the message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.tvTimeV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeV'", TextView.class);
    target.tvWeekV = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeekV'", TextView.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", FrescoImageView.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotView'", PageDotView.class);
    // closeV is only looked up, not cast, because the field is a plain View.
    target.closeV = Utils.findRequiredView(source, R.id.close, "field 'closeV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.tvTimeV = null;
    target.tvWeekV = null;
    target.ivAdvert = null;
    target.dotView = null;
    target.closeV = null;

    this.target = null;
  }
}
