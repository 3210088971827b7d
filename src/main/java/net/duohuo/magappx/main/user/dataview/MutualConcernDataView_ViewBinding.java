/*
 * Connects a mutual follow row's head and name views to the data view's fields and routes a tap on
 * the item to itemClick. unbind clears the fields and the listener. It must run once, after which
 * the row's taps do nothing.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds a mutual follow's row and sends its tap to itemClick.
 */
public class MutualConcernDataView_ViewBinding<T extends MutualConcernDataView> implements Unbinder {
  protected T target;

  private View viewItem;

  @UiThread
  public MutualConcernDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the shared row layout lacks head or name, or if either has another type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // Debounced, so a double tap sends the share once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;

    // Removing the listener releases the closure that holds the target.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
