/*
 * Connects a blacklist row's head and name views to the data view's fields, and clears them in
 * unbind. No click is bound here, so taps on the row reach only listeners the list sets.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the head and name of a blacklist row.
 */
public class UserBlackListDataView_ViewBinding<T extends UserBlackListDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserBlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the row layout lacks either view, or if either has another type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;

    this.target = null;
  }
}
