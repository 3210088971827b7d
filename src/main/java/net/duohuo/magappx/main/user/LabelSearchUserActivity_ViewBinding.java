/*
 * Butter Knife binding for LabelSearchUserActivity. The constructor looks up the list, label and
 * stub views in source and assigns them to the activity's fields. It also connects the search and
 * screen views to screenClick through debouncing listeners. unbind detaches those listeners and
 * nulls everything, so it must run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LabelSearchUserActivity_ViewBinding<T extends LabelSearchUserActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131232600;

  private View view2131232583;

  @UiThread
  public LabelSearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // findRequiredView throws if the layout lacks the id, so both R.id.search and R.id.screen must
    // exist.
    view2131232600 = Utils.findRequiredView(source, R.id.search, "method 'screenClick'");
    view2131232600.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    view2131232583 = Utils.findRequiredView(source, R.id.screen, "method 'screenClick'");
    view2131232583.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.labelV = null;
    target.stub = null;

    view2131232600.setOnClickListener(null);
    view2131232600 = null;
    view2131232583.setOnClickListener(null);
    view2131232583 = null;

    this.target = null;
  }
}
