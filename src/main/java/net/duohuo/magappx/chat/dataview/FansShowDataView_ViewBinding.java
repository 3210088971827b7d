/*
 * Connects a FansShowDataView to its row. The constructor fills headV and nameV and sets a
 * debouncing listener on the item view that calls onClick. unbind clears those fields and that
 * listener and sets target to null.
 */
package net.duohuo.magappx.chat.dataview;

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
 * Binds FansShowDataView's head and name, and sends a tap on the row to onClick.
 */
public class FansShowDataView_ViewBinding<T extends FansShowDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener the view holds.
   */
  private View viewItem;

  @UiThread
  public FansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'onClick'");
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headV = null;
    target.nameV = null;

    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
