/*
 * Binds the views of the VideoDetailActivity layout into the activity's fields and routes clicks
 * on eleven views to its handler methods, using ButterKnife's Utils lookups. The constructor runs
 * once, with source as the root to search. Each required lookup throws if the id is absent, and
 * each typed lookup also throws if the view has the wrong class. Every clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind then clears the activity's
 * fields and drops the target, so a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; the null check at the top of unbind relies on
   * this to tell whether the binding was already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds a view whose click listener this binding set. It is kept
   * only so unbind can remove that listener and is read nowhere else.
   */
  private View view2131232353;

  private View view2131232361;

  private View view2131231520;

  private View view2131232408;

  private View view2131233213;

  private View view2131232991;

  private View view2131233214;

  private View view2131232357;

  private View view2131231196;

  private View view2131231214;

  private View view2131231673;

  @UiThread
  public VideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.picMp3V = Utils.findRequiredViewAsType(source, R.id.pic_mp3, "field 'picMp3V'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // When a view is both a field and a click target, one lookup serves three uses: the target
    // field, the private field kept for unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    target.playAgainV = view;
    view2131232353 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run. Quick repeated taps therefore call playAgainClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    // castView checks the view already found against TextView and throws, naming the field, if the
    // layout uses another class.
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    view2131232361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.shadowV = Utils.findRequiredView(source, R.id.shadow, "field 'shadowV'");
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131232991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
    // play_icon, comment, comment_view and icon_navi_back receive click handlers only; no target
    // field holds them.
    view = Utils.findRequiredView(source, R.id.play_icon, "method 'playIconClick'");
    view2131232357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  /**
   * Call this at most once, after the activity is done with its views. It nulls every field set in
   * the constructor and then removes the eleven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target null and throws here, instead of calling setOnClickListener on
    // private fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.blankForStatueV = null;
    target.videoPayBoxV = null;
    target.picV = null;
    target.picMp3V = null;
    target.videoView = null;
    target.webView = null;
    target.playAgainV = null;
    target.loadingV = null;
    target.videoToastV = null;
    target.videoToastDesV = null;
    target.playTextview = null;
    target.listview = null;
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.seekBar = null;
    target.shadowV = null;
    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.purchaseV = null;
    target.vipOpeningV = null;
    target.trySeeV = null;
    target.vipPlayV = null;
    target.vipBgV = null;

    // Each anonymous listener captures target, so a view that outlives the activity would keep the
    // activity reachable while its listener stayed attached.
    view2131232353.setOnClickListener(null);
    view2131232353 = null;
    view2131232361.setOnClickListener(null);
    view2131232361 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131232408.setOnClickListener(null);
    view2131232408 = null;
    view2131233213.setOnClickListener(null);
    view2131233213 = null;
    view2131232991.setOnClickListener(null);
    view2131232991 = null;
    view2131233214.setOnClickListener(null);
    view2131233214 = null;
    view2131232357.setOnClickListener(null);
    view2131232357 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;

    // Clearing target last is what makes the check at the top of unbind fail on any later call.
    this.target = null;
  }
}
