/*
 * Connects a VideoGridDataView to its inflated layout. The constructor looks up every required
 * view in source, stores them in the target's fields and arrays, and attaches click listeners that
 * forward to the target's handlers. It keeps a reference to each clickable view so unbind can
 * detach the listeners later. unbind clears the target's view fields, removes the listeners and
 * drops the target, so it can run only once per binding.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  protected T target;

  private View picCoverView;

  private View picSmallLeftView;

  private View picLeftTitleView;

  private View picSmallRightView;

  private View picRightTitleView;

  private View albumView;

  /**
   * Must run on the UI thread; findRequiredView throws if any listed id is missing from source,
   * and the message names the field or method.
   */
  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The heading id comes from the core library's R class, while every other id here comes from
    // the app's R class.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_cover, "method 'picCoverClick'");
    picCoverView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_small_left, "method 'picLeftClick'");
    picSmallLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    // The left title is bound separately from the left image so that both run picLeftClick; each
    // one needs its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.pic_left_title, "method 'picLeftClick'");
    picLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_small_right, "method 'picRightClick'");
    picSmallRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_right_title, "method 'picRightClick'");
    picRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'albumClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // pic_cover is looked up a second time here because it is both a click source and element 0 of
    // picCoverVs. The array order (0 cover, 1 left, 2 right) must match the indexes the click
    // handlers pass.
    target.picCoverVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_cover_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_left_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_cover_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_left_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.cover_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, R.id.pic_left_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // Removing the listeners stops the views from holding the handler objects, which refer to the
    // target.
    picCoverView.setOnClickListener(null);
    picCoverView = null;
    picSmallLeftView.setOnClickListener(null);
    picSmallLeftView = null;
    picLeftTitleView.setOnClickListener(null);
    picLeftTitleView = null;
    picSmallRightView.setOnClickListener(null);
    picSmallRightView = null;
    picRightTitleView.setOnClickListener(null);
    picRightTitleView = null;
    albumView.setOnClickListener(null);
    albumView = null;

    this.target = null;
  }
}
