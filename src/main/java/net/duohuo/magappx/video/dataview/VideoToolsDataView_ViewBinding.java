/*
 * Attaches debounced click listeners to the search, history and record buttons of a
 * VideoToolsDataView, each forwarding to the matching handler. No view fields are assigned to the
 * target. Only the three clicked views are kept, so unbind can detach their listeners and then
 * drop the target.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View searchView;

  private View historyView;

  private View recodeView;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    // The record button is looked up even when hidden, so the id must exist in the layout or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    recodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    searchView.setOnClickListener(null);
    searchView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    recodeView.setOnClickListener(null);
    recodeView = null;

    this.target = null;
  }
}
