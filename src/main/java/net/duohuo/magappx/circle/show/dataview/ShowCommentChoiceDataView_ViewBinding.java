/*
 * Connects a ShowCommentChoiceDataView to the views under a given root and detaches it again. The
 * constructor looks up each required view by ID and stores it in the target's fields. It puts
 * debounced click listeners on the poster, hot and order areas, which call the matching target
 * methods, and it resolves three colors into int fields. unbind() reverses this: it nulls the
 * fields, removes the listeners and drops the target, and it may succeed only once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView_ViewBinding<T extends ShowCommentChoiceDataView> implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() uses null here to mean the bindings
   * have already been cleared.
   */
  protected T target;

  /**
   * The click views are kept only so that unbind() can remove their listeners, since the poster
   * view is also a field but the two layout views are not.
   */
  private View posterClickView;

  private View hotlayoutClickView;

  private View orderlayoutClickView;

  @UiThread
  public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The poster view is both a field and a click source, so it is found once and then cast. The
    // description string only appears in the exception ButterKnife throws when the ID is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
    target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
    posterClickView = view;
    // The debounced listener ignores a click that comes before the previous click's re-enable post
    // has run, so a fast double tap calls onSelectPoster once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPoster();
      }
    });
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    // The hot and order layouts have no field on the target; they are looked up only to attach
    // click handlers.
    view = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
    hotlayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHot();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderlayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });

    // Colors are resolved against the source view's context and theme once, at bind time, and
    // stored as plain ints, so a later theme change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time reaches this check and throws instead of failing later on the
    // nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;

    // Clearing the listeners breaks the reference from each view back to target through the
    // anonymous listener.
    posterClickView.setOnClickListener(null);
    posterClickView = null;
    hotlayoutClickView.setOnClickListener(null);
    hotlayoutClickView = null;
    orderlayoutClickView.setOnClickListener(null);
    orderlayoutClickView = null;

    this.target = null;
  }
}
