/*
 * Attaches a PayVerifyActivity's views, click handlers and colours from a given root view, and
 * detaches them again in unbind. The constructor looks up each required view by id and stores it
 * in the activity's fields. It wires three views to the activity's codeGet, choiceCountry and
 * payClick methods, and reads three colours using the source context's theme. unbind may run only
 * once after construction.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayVerifyActivity_ViewBinding<T extends PayVerifyActivity> implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View view2131231180;

  private View view2131231125;

  private View view2131232930;

  @UiThread
  public PayVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.countryLayoutV = Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // One lookup serves both the codeGetV field and the click handler, so the view is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231180 = view;
    // The listener closes over target, so the activity stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'payClick'");
    view2131232930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
    // Colours are read through the source view's context, passing its theme along with its
    // resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.text_link = Utils.getColor(res, theme, R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws before touching the view fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryLayoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phoneV = null;
    target.codeGetV = null;
    target.codeV = null;

    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131232930.setOnClickListener(null);
    view2131232930 = null;

    this.target = null;
  }
}
