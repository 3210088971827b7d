/*
 * Connects PicCaptchaWindow's views to its fields and handlers. Next and the captcha image get
 * debounced click listeners that call onNext and onRefreshPic, and the edit view gets a text
 * watcher that calls onCaptchaChange. The constructor looks up each required view under the source
 * and casts it to the field's type. Unbind reverses this by clearing the fields and detaching
 * every listener, and it may run only once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  /**
   * Views that carry a listener are kept here so unbind can detach from the same instances.
   */
  private View view2131231373;

  private TextWatcher view2131231373TextWatcher;

  private View view2131232116;

  private View view2131232338;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131232116 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // cannot call onNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131231373 = view;
    // Only onTextChanged forwards the change. nextV is already bound above, which matters because
    // onCaptchaChange reads both nextV and editV.
    view2131231373TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCaptchaChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231373TextWatcher);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPic();
      }
    });
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    view2131232116.setOnClickListener(null);
    view2131232116 = null;
    ((TextView) view2131231373).removeTextChangedListener(view2131231373TextWatcher);
    view2131231373TextWatcher = null;
    view2131231373 = null;
    view2131232338.setOnClickListener(null);
    view2131232338 = null;

    this.target = null;
  }
}
