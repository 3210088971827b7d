/*
 * Connects a user row's head, name and description views to the data view's fields and routes a
 * tap on the item to itemClick. unbind clears all of them. The target is typed as T, so a subclass
 * of the data view gets the same fields set.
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
 * Binds a tag user's row (a member list user's too, for NearByDataView) and sends its tap to
 * itemClick.
 */
public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
  protected T target;

  private View viewItem;

  @UiThread
  public LabelSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks one of these ids or a view has another type; the message names
    // the field.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // Debounced, so a double tap opens the user's home only once.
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
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.desV = null;

    // The kept item view lets the listener be removed, after which the row no longer reaches the
    // target.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
