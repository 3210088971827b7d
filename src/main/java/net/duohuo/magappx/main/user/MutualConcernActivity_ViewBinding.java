/*
 * Puts the toast text view and the listview into MutualConcernActivity. unbind nulls both fields
 * and then target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the tip and the list of MutualConcernActivity.
 */
public class MutualConcernActivity_ViewBinding<T extends MutualConcernActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MutualConcernActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of another type, and its message
    // names the field.
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toast = null;
    target.listView = null;

    this.target = null;
  }
}
