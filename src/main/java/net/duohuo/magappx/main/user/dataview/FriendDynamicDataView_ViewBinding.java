/*
 * Connects a post row's title, content and time views to the data view's fields and routes a tap
 * on the item to itemClick. unbind undoes both. The constructor must run on the inflated row
 * before bindView touches the fields, and unbind may run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds a post row and sends its tap to itemClick.
 */
public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  protected T target;

  private View viewItem;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // The debouncing listener drops a second tap that lands before the first is handled, so a
    // quick double tap opens the post once.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;
    target.timeV = null;

    // Removing the listener stops the row view from keeping the target reachable through the click
    // closure.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
