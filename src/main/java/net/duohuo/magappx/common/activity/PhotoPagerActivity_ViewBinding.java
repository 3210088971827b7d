/*
 * Wires a PhotoPagerActivity's layout into its fields and click handlers, then undoes that wiring.
 * The constructor looks up each required view in source by id and stores it in the target's field,
 * cast to the expected widget type. For clickable views it installs a debouncing listener that
 * calls back into the target, and it also keeps each clicked view in one of this object's own
 * fields. unbind reverses all of this: it clears the target's fields, detaches every listener
 * through the kept views and drops the target, so it can run only once per binding.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * T is bounded by PhotoPagerActivity so each listener can call the activity's handler methods
 * directly; target stays non-null from construction until unbind.
 */
public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this view's listener; each ...ClickView field below follows the
   * same pattern.
   */
  private View savePicClickView;

  private View titleBoxClickView;

  private View shrinkClickView;

  private View bottomBoxClickView;

  private View headBoxClickView;

  private View naviActionClickView;

  private View shareBoxClickView;

  private View commentBoxClickView;

  private View thumbsUpBoxClickView;

  /**
   * Must run on the UI thread, and source must already contain every id used here, because each
   * findRequired call fails instead of returning null; the quoted text is what that failure
   * reports.
   */
  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    // Reused for each clickable view, long enough to assign the target field, remember the view
    // and attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view;
    savePicClickView = view;
    // doClick runs only after the debouncing base class accepts the click, so rapid repeat taps do
    // not call onSavePic again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // title_box and bottom_box both route to bottomBoxClikc, so a tap on either runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view;
    titleBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    // The target field gets the view cast to ImageView, while shrinkClickView keeps the plain View
    // that owns the listener.
    target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
    shrinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view;
    bottomBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    // head_box, navi_action, share_box, comment_box and thumbs_up_box have no target field; they
    // are bound only for their clicks, so this object is their only holder here.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    naviActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    shareBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    commentBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    thumbsUpBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and checking it makes a second unbind throw instead of running
    // against cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

    // Listeners are removed through the views kept at bind time, because the target fields were
    // nulled above and the click-only views never had target fields.
    savePicClickView.setOnClickListener(null);
    savePicClickView = null;
    titleBoxClickView.setOnClickListener(null);
    titleBoxClickView = null;
    shrinkClickView.setOnClickListener(null);
    shrinkClickView = null;
    bottomBoxClickView.setOnClickListener(null);
    bottomBoxClickView = null;
    headBoxClickView.setOnClickListener(null);
    headBoxClickView = null;
    naviActionClickView.setOnClickListener(null);
    naviActionClickView = null;
    shareBoxClickView.setOnClickListener(null);
    shareBoxClickView = null;
    commentBoxClickView.setOnClickListener(null);
    commentBoxClickView = null;
    thumbsUpBoxClickView.setOnClickListener(null);
    thumbsUpBoxClickView = null;

    // Clearing target last marks the binding as spent, so any later unbind hits the check at the
    // top.
    this.target = null;
  }
}
