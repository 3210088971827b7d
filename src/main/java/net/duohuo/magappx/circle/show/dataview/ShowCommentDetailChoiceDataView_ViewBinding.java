/*
 * Connects a ShowCommentDetailChoiceDataView to the views under a root view. It fills the target's
 * view fields, including the comment hint label, and attaches a debounced listener only to the
 * order layout, which calls onSeclectOrder. It also resolves three colors. Unlike the poster and
 * hot views of the other choice bar, these two get no click handling here. unbind() nulls every
 * field, removes the one listener and clears the target, and a second call throws.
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

public class ShowCommentDetailChoiceDataView_ViewBinding<T extends ShowCommentDetailChoiceDataView> implements Unbinder {
  /**
   * Null after unbind(); that state is what the check at the start of unbind() looks for.
   */
  protected T target;

  private View orderlayoutClickView;

  @UiThread
  public ShowCommentDetailChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or the view has the wrong type, so the layout must
    // contain all of these views.
    target.posterV = Utils.findRequiredViewAsType(source, R.id.poster, "field 'posterV'", TextView.class);
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    target.commentHintV = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'commentHintV'", TextView.class);
    View view;
    // orderlayout is not stored as a field on the target; the reference is kept here so that
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderlayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });

    // The color ints come from the source view's context and its theme at bind time, and are not
    // refreshed later.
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
    // unbind() must be called at most once per binding; the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;
    target.commentHintV = null;

    // Removing the listener keeps the order layout from holding a reference to the target after
    // unbinding.
    orderlayoutClickView.setOnClickListener(null);
    orderlayoutClickView = null;

    this.target = null;
  }
}
