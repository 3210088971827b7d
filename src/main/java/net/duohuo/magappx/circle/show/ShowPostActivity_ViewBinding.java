/*
 * Binds ShowPostActivity's view fields to the views under a given layout root, forwards text edits
 * in the content box and a set of clicks to the activity's methods, and reads two colors from the
 * current theme. The constructor must run on the UI thread before the activity touches any of
 * these fields. unbind() undoes the work: it nulls the activity's fields, detaches the text
 * watcher and every click listener, then clears target, so a second call throws
 * IllegalStateException. Each view that receives a listener is also kept in a private field here,
 * because unbind() still has to reach it after the activity's own field is nulled, or when the
 * activity never held that view at all.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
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
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * The type parameter lets the same binding accept ShowPostActivity or any subclass of it. The
 * binding holds its target only from construction until unbind().
 */
public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind(). unbind() uses a null value as the sign that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * The content view is kept together with its watcher, because removeTextChangedListener only
   * removes the exact instance that was added.
   */
  private View view2131231229;

  private TextWatcher view2131231229TextWatcher;

  /**
   * Each of these private view fields holds a view that got a click listener. For at, face,
   * location and navi_back, the activity has no field of its own, so these references are the only
   * way unbind() can detach their listeners.
   */
  private View view2131233149;

  private View view2131232343;

  private View view2131232970;

  private View view2131233221;

  private View view2131233224;

  private View view2131230868;

  private View view2131231411;

  private View view2131231930;

  private View view2131232074;

  /**
   * Every lookup uses a findRequired call, which throws if the id is absent or the view has the
   * wrong type. The quoted description names the field or method, so a failure points to the
   * binding that broke. The order is: views and fields first, then listeners, then colors last.
   */
  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    // This id comes from the core library's R, not the app's R. The description names both the
    // field and the handler, so one error message covers both uses of the view.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231229 = view;
    // Only onTextChanged forwards the event. onContentTextChanged takes no arguments, so the
    // activity must read the current text from contentV itself.
    view2131231229TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContentTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231229TextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    view2131233149 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run. A quick double tap therefore calls videoLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    view2131232343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picDefSelect();
      }
    });
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    view2131232970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike videoLayoutClick, topicLayoutClick receives the clicked view as its argument.
        target.topicLayoutClick(p0);
      }
    });
    target.topicLine = Utils.findRequiredView(source, R.id.topic_line, "field 'topicLine'");
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.typeLineV = Utils.findRequiredView(source, R.id.blank, "field 'typeLineV'");
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.closeGoodsV = Utils.findRequiredViewAsType(source, R.id.close_goods, "field 'closeGoodsV'", ImageView.class);
    target.showToastV = Utils.findRequiredViewAsType(source, R.id.show_toast, "field 'showToastV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.closeBox = Utils.findRequiredView(source, R.id.close_box, "field 'closeBox'");
    // onVote also receives the clicked view. voteV is stored on the activity and in a private
    // field, so unbind() can clear both.
    view = Utils.findRequiredView(source, R.id.vote, "field 'voteV' and method 'onVote'");
    target.voteV = view;
    view2131233221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVote(p0);
      }
    });
    target.voteContentV = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteContentV'", TextView.class);
    target.votetipV = Utils.findRequiredViewAsType(source, R.id.vote_tip, "field 'votetipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vote_delete, "field 'voteDeleteV' and method 'onVoteDelete'");
    target.voteDeleteV = view;
    view2131233224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteDelete();
      }
    });
    target.votelayout = Utils.findRequiredView(source, R.id.votelayout, "field 'votelayout'");
    // The next four bindings are handler-only: the activity gets no field, and the view survives
    // only in the private field used to detach its listener.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    view2131231930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    // Both colors are resolved once, through the source view's context and theme. If the theme
    // changes later, the activity keeps these values until it is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  /**
   * Call this only once per binding. It clears the activity fields first, then detaches the
   * listeners, then drops target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is what turns a repeated unbind() into an exception instead of a
    // NullPointerException on the view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;
    target.topicLayoutV = null;
    target.topicLine = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.closeGoodsV = null;
    target.showToastV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.closeBox = null;
    target.voteV = null;
    target.voteContentV = null;
    target.votetipV = null;
    target.voteDeleteV = null;
    target.votelayout = null;

    ((TextView) view2131231229).removeTextChangedListener(view2131231229TextWatcher);
    view2131231229TextWatcher = null;
    view2131231229 = null;
    // Each anonymous listener captures target. Setting it to null keeps the views from holding the
    // activity after unbind.
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    view2131232343.setOnClickListener(null);
    view2131232343 = null;
    view2131232970.setOnClickListener(null);
    view2131232970 = null;
    view2131233221.setOnClickListener(null);
    view2131233221 = null;
    view2131233224.setOnClickListener(null);
    view2131233224 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231930.setOnClickListener(null);
    view2131231930 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;

    // target is cleared last, after all listeners are gone, so the guard above fires only on a
    // later call.
    this.target = null;
  }
}
