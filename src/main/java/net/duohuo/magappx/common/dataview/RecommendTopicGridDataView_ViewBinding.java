/*
 * Connects a RecommendTopicGridDataView to its layout. The three topic text views and the more
 * view get debouncing click listeners, and the topic text and image views are gathered into the
 * target's two arrays. Each topic listener passes the clicked view to topicClick, which is how the
 * handler knows whose tag to read. unbind clears the arrays, removes all four listeners, and
 * throws if the bindings were already cleared.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicGridDataView_ViewBinding<T extends RecommendTopicGridDataView> implements Unbinder {
  protected T target;

  private View topic1V;

  private View topic2V;

  private View topic3V;

  private View topicMoreV;

  @UiThread
  public RecommendTopicGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // topic1 is looked up here for its listener and again below for the array, and both lookups
    // use the same id.
    view = Utils.findRequiredView(source, R.id.topic1, "method 'topicClick'");
    topic1V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler tell the three slots apart.
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic2, "method 'topicClick'");
    topic2V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic3, "method 'topicClick'");
    topic3V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_more, "method 'topicMoreClick'");
    topicMoreV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick();
      }
    });
    // The order topic1, topic2, topic3 makes each array index match its slot, so topicVs[i] and
    // topicImgVs[i] belong to the same slot.
    target.topicVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
    // The image views get no listeners, so only the array holds them.
    target.topicImgVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard throw on a second call.
    this.target = null;

    target.topicVs = null;
    target.topicImgVs = null;

    // Removing each listener drops its reference to target.
    topic1V.setOnClickListener(null);
    topic1V = null;
    topic2V.setOnClickListener(null);
    topic2V = null;
    topic3V.setOnClickListener(null);
    topic3V = null;
    topicMoreV.setOnClickListener(null);
    topicMoreV = null;
  }
}
