/*
 * Connects the content list head's title view to the data view's field, and clears it in unbind.
 * After unbind, bindView must not run again, because it would reach a null field.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the title of the content list's head.
 */
public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserPostHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no title view of type TextView.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;

    this.target = null;
  }
}
