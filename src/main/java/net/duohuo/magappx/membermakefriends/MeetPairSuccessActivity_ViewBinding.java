/*
 * Binds MeetPairSuccessActivity's pair box, message field and picture, and routes clicks on
 * pair_send_msg and ontinue_pair to pairSendMsgClick and ontinuePairClick. The routing goes
 * through debouncing listeners. The two clickable views are kept here so unbind can detach their
 * listeners after clearing the target's fields, and a second unbind throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  protected T target;

  private View view2131232201;

  private View view2131232152;

  /**
   * A missing id or a wrongly typed view under source throws IllegalStateException during this
   * constructor.
   */
  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    // The view is held in a private field, not on the target, so unbind has the only reference it
    // needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view2131232201.setOnClickListener(null);
    view2131232201 = null;
    view2131232152.setOnClickListener(null);
    view2131232152 = null;

    this.target = null;
  }
}
