/*
 * Binds the full-screen player's six view fields and wires four click targets to its handlers
 * through ButterKnife's Utils lookups. The constructor finds each id under source and throws if a
 * view is missing or has the wrong class. Clicks go through DebouncingOnClickListener, so rapid
 * repeat taps reach a handler once. Each clicked view is kept privately so that unbind can detach
 * its listener. unbind also nulls the fields and the target, so a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a repeated unbind.
   */
  protected T target;

  /**
   * These four private fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131232361;

  private View view2131231520;

  private View view2131231448;

  private View view2131232357;

  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // play_icon is both the stopPlayImage field and a click target, so one lookup serves the
    // field, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    // play_textview, full_screen_image and finish_view have handlers but no field in this
    // activity.
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    view2131232361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Call at most once, after the activity is done with its views; the fields are cleared first,
    // then the listeners, then target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    // Each listener closure captures target, so detaching the listeners stops the views from
    // keeping the activity reachable.
    view2131232357.setOnClickListener(null);
    view2131232357 = null;
    view2131232361.setOnClickListener(null);
    view2131232361 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    // Clearing target last makes any later unbind throw at the check above.
    this.target = null;
  }
}
