/*
 * Connects MeetEditInfoActivity's profile-editing screen to its layout. The constructor binds the
 * layout roots, the key and value text views and the recycler to the target's fields. It attaches
 * debounced click listeners to nine box views that forward to the target's per-box click methods.
 * The box views are held here rather than on the target, so unbind can later remove their
 * listeners. The grey_bg colour is resolved from the source's theme after the views are bound, and
 * unbind reverses everything and may be called only once.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T allows a subclass of the activity to reuse this binding.
 */
public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it for null to reject a second call.
   */
  protected T target;

  /**
   * Keeps nick_name_box for unbind; the eight fields after it do the same for the other clickable
   * boxes.
   */
  private View view2131232118;

  private View view2131232555;

  private View view2131230946;

  private View view2131231632;

  private View view2131233243;

  private View view2131230728;

  private View view2131231384;

  private View view2131231966;

  private View view2131232385;

  /**
   * Runs on the UI thread. Any id absent from source throws IllegalStateException, and any typed
   * lookup throws if the view is of the wrong class.
   */
  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // layoutV and tosatInfoV are bound as plain View, so any view class in the layout is accepted
    // for them.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    // The key and value text views are only bound and never given listeners; clicks reach the
    // target through the box views bound below.
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each box is found only for its click and forwards to a no-argument method, so the handler
    // cannot tell which view fired. The debouncing listener suppresses a second tap until the main
    // thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    view2131232118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    view2131232555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    view2131233243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    view2131231966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    view2131232385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });
    // The colour comes from the source's theme at bind time and is stored as a plain int on the
    // target.
    Context context = source.getContext();
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears only the target's references; the views stay attached to their hierarchy.
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // The listeners capture target, so detaching them releases the activity from the box views
    // before the box fields are dropped.
    view2131232118.setOnClickListener(null);
    view2131232118 = null;
    view2131232555.setOnClickListener(null);
    view2131232555 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131233243.setOnClickListener(null);
    view2131233243 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231966.setOnClickListener(null);
    view2131231966 = null;
    view2131232385.setOnClickListener(null);
    view2131232385 = null;

    // Marks the binding as spent for the guard above.
    this.target = null;
  }
}
