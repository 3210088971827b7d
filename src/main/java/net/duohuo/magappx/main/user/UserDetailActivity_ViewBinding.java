/*
 * Wires a UserDetailActivity to its inflated layout. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. It attaches debounced click
 * listeners that forward to the activity's handler methods, and copies a theme color and two sex
 * labels from resources. The six clickable views are also kept in private fields here so that
 * unbind can detach their listeners later. The constructor must run on the UI thread before the
 * activity touches any bound field, and unbind may be called only once: a second call finds target
 * null and throws.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * T lets the binding accept the activity or any subclass of it; target stays referenced until
 * unbind sets it to null.
 */
public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Views that get click listeners are held here, because birth_layout has no field on the
   * activity and unbind needs every one of them to remove its listener.
   */
  private View sexLineView;

  private View avatarLayoutView;

  private View signatureLayoutView;

  private View labelLayoutView;

  private View authenticationLayoutView;

  private View birthLayoutView;

  @UiThread
  public UserDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException with the quoted description if the
    // id is missing under source, so a layout lacking one of these ids fails at bind time rather
    // than leaving a null field.
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    // This view serves as both a field and a click target. The clicked view p0 is passed on to the
    // handler, while labelLayoutClick, authenticationLayoutClick and birthDateClick below take no
    // argument.
    view = Utils.findRequiredView(source, R.id.sex_line, "field 'sexLineV' and method 'sexLineClick'");
    target.sexLineV = view;
    sexLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_layout, "field 'signatureLayoutV' and method 'signatureLayoutClick'");
    target.signatureLayoutV = view;
    signatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureLayoutClick(p0);
      }
    });
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV' and method 'labelLayoutClick'");
    target.labelLayoutV = view;
    labelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.labelLayoutClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV' and method 'authenticationLayoutClick'");
    target.authenticationLayoutV = view;
    authenticationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationLayoutClick();
      }
    });
    target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
    // birth_layout binds only a method, so the activity gets no field for it and the view is
    // reachable only through birthLayoutView.
    view = Utils.findRequiredView(source, R.id.birth_layout, "method 'birthDateClick'");
    birthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthDateClick();
      }
    });
    // Resources come from the source view's context, and getColor resolves white against that
    // context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white = Utils.getColor(res, context.getTheme(), R.color.white);
    target.boy = res.getString(R.string.user_sex_boy);
    target.girl = res.getString(R.string.user_sex_girl);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only view fields are nulled; white, boy and girl keep their values after unbind.
    target.navigatorBar = null;
    target.headV = null;
    target.birthDateV = null;
    target.nameV = null;
    target.signatureV = null;
    target.sexV = null;
    target.sexLineV = null;
    target.avatarLayoutV = null;
    target.signatureLayoutV = null;
    target.labelV = null;
    target.otherInfoV = null;
    target.labelLayoutV = null;
    target.paddingV = null;
    target.authenticationLayoutV = null;
    target.paddingViewV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reach the activity through target.
    sexLineView.setOnClickListener(null);
    sexLineView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    signatureLayoutView.setOnClickListener(null);
    signatureLayoutView = null;
    labelLayoutView.setOnClickListener(null);
    labelLayoutView = null;
    authenticationLayoutView.setOnClickListener(null);
    authenticationLayoutView = null;
    birthLayoutView.setOnClickListener(null);
    birthLayoutView = null;

    // Clearing target last is what makes a repeated unbind throw at the null check above.
    this.target = null;
  }
}
