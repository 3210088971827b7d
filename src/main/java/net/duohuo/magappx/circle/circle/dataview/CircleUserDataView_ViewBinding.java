/*
 * Butter Knife binding for CircleUserDataView. The constructor looks up the required views in
 * source and assigns them to the target's fields. It also wires the item view's tap to onClick,
 * with debouncing, and its long press to onLongClick. unbind() nulls those fields, removes both
 * listeners and forgets the target, so a second call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds a CircleUserDataView's views and routes the row's tap to onClick and its long press to
 * onLongClick. unbind() undoes both once.
 */
public class CircleUserDataView_ViewBinding<T extends CircleUserDataView> implements Unbinder {
  protected T target;

  private View viewItemView;

  @UiThread
  public CircleUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all these ids.
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.fiipperV = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
    target.updatecountV = Utils.findRequiredViewAsType(source, R.id.updatecount, "field 'updatecountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV', method 'onClick', and method 'onLongClick'");
    target.itemV = view;
    viewItemView = view;
    // A debouncing listener drops a tap that follows another too quickly, so onClick does not run
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The target's return value decides whether the long press is consumed.
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this guard makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.fiipperV = null;
    target.updatecountV = null;
    target.itemV = null;

    // Removing both listeners stops the view from holding on to the target after unbinding.
    viewItemView.setOnClickListener(null);
    viewItemView.setOnLongClickListener(null);
    viewItemView = null;

    this.target = null;
  }
}
