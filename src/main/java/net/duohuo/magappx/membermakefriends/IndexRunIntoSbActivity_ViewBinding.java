/*
 * Wires IndexRunIntoSbActivity's views and click handlers from an inflated layout, and later tears
 * them down. The constructor looks up each required view under source and assigns it to the
 * target's fields. For thirteen clickable views it installs a debouncing listener that forwards to
 * a no-argument method on the target. Those thirteen views are also kept in this object's own
 * fields so unbind can detach them. The theme-resolved white colour is read after all views are
 * bound, and unbind may run only once.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * T allows a subclass of the activity to reuse this binding; the target is held until unbind
 * clears it.
 */
public class IndexRunIntoSbActivity_ViewBinding<T extends IndexRunIntoSbActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Holds the tip_text view so unbind can remove its click listener; each view field below does
   * the same for one other clickable view.
   */
  private View view2131232887;

  private View view2131232197;

  private View view2131232076;

  private View view2131232069;

  private View view2131232071;

  private View view2131232201;

  private View view2131231953;

  private View view2131232243;

  private View view2131232152;

  private View view2131231530;

  private View view2131233081;

  private View view2131231869;

  private View view2131232774;

  /**
   * Must run on the UI thread with source as the root that contains every id below. Any id missing
   * from the layout makes the Utils lookups throw an IllegalStateException naming the field or
   * method in the description string, so the layout and the activity's fields must stay in step.
   */
  @UiThread
  public IndexRunIntoSbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a view of another class throws rather
    // than binding a wrong type.
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    // navigatorBarV2 and navigatorBarV are bound as plain View, so no cast is checked for them.
    target.navigatorBarV2 = Utils.findRequiredView(source, R.id.navigator_bar2, "field 'navigatorBarV2'");
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text is both a field and a click target, so it is found once as a plain View. It is then
    // cast for the field and also kept in view2131232887 for unbind.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    view2131232887 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls tipTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'", LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'", FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'", LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'", FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box, "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    // pairBoxV is a plain View, so no cast is needed. Its click calls target.onClick with no
    // arguments, so the handler never sees which view fired.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onClick'");
    target.pairBoxV = view;
    view2131232197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // From here on, each id is bound only for its click and is not stored on the target, so these
    // private fields are the only references unbind has to detach the listeners.
    view = Utils.findRequiredView(source, R.id.navi_back_2, "method 'naviBackClick'");
    view2131232076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action2, "method 'naviActionClick'");
    view2131232069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second2, "method 'naviActionSecond'");
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    view2131231953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    view2131232243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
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
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    view2131233081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    // like, unlike and superlike each forward to their own target method rather than sharing one
    // handler with a view argument.
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    view2131232774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    // The colour is resolved against the source view's theme, so a themed colour resource follows
    // the activity theme; it is read once here and never refreshed.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the target's references are cleared; the views themselves stay in the hierarchy.
    target.naviActionV = null;
    target.emptyImageV = null;
    target.navigatorBarV2 = null;
    target.navigatorBarV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.wave = null;

    // Each anonymous listener captures target, so removing the listeners is what stops the views
    // from keeping the activity reachable.
    view2131232887.setOnClickListener(null);
    view2131232887 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
    view2131232076.setOnClickListener(null);
    view2131232076 = null;
    view2131232069.setOnClickListener(null);
    view2131232069 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131232201.setOnClickListener(null);
    view2131232201 = null;
    view2131231953.setOnClickListener(null);
    view2131231953 = null;
    view2131232243.setOnClickListener(null);
    view2131232243 = null;
    view2131232152.setOnClickListener(null);
    view2131232152 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131233081.setOnClickListener(null);
    view2131233081 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131232774.setOnClickListener(null);
    view2131232774 = null;

    // Marks the binding as spent, so the next unbind hits the guard above.
    this.target = null;
  }
}
