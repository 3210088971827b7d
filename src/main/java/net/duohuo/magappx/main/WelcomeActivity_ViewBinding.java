/*
 * Connects WelcomeActivity's fields and click handlers to the views found under the given source
 * view, and undoes that wiring in unbind. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. Clicks on bg, close, videoView and ad all call
 * target.onClick, so the activity must tell them apart by the view it receives; voice goes to
 * onVoice. unbind may run only once.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  private View view2131230927;

  private View view2131231173;

  private View view2131233129;

  private View view2131233220;

  private View view2131230793;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id; the quoted text names the field or
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    view2131230927 = view;
    // The debouncing listener ignores further clicks until the re-enable it posts has run on the
    // main thread, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // testIconV and webView are only assigned and get no listener, so unbind has nothing to detach
    // for them.
    target.testIconV = Utils.findRequiredView(source, R.id.test_icon, "field 'testIconV'");
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    view2131233129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice, "field 'voiceV' and method 'onVoice'");
    target.voiceV = Utils.castView(view, R.id.voice, "field 'voiceV'", ImageView.class);
    view2131233220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice(p0);
      }
    });
    // ad has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBgV = null;
    target.closeV = null;
    target.testIconV = null;
    target.webView = null;
    target.videoView = null;
    target.voiceV = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131233129.setOnClickListener(null);
    view2131233129 = null;
    view2131233220.setOnClickListener(null);
    view2131233220 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;

    this.target = null;
  }
}
