/*
 * Connects the views in MakeFriendsActivity's layout to the activity's fields and wires its click
 * handlers, then releases them again. The constructor does every lookup in one pass. A required
 * view that is missing, or is of the wrong type, throws an exception that names the field or
 * method it was meant for. Each clickable view is also kept in a private field of this binding so
 * that unbind can detach its listener. unbind nulls the target's fields, clears those listeners
 * and the target, so it can run only once per binding.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
  protected T target;

  /**
   * Each view... field holds one clickable view, set once in the constructor and used only by
   * unbind to remove its listener. The names are kept exactly as they stand.
   */
  private View view2131232240;

  private View view2131232748;

  private View view2131231246;

  private View view2131230924;

  private View view2131233254;

  private View view2131231332;

  private View view2131231869;

  private View view2131231634;

  private View view2131231952;

  private View view2131231951;

  @UiThread
  public MakeFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
    target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
    // Found without a type check, so the activity field only needs to be a plain View.
    target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    // This id comes from the core library's R class rather than the app's, so the layout must use
    // that library's bottom id.
    target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
    target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    // The same View object becomes both the activity's perfectInfo field and a click source, so
    // its listener is removed through view2131232240 in unbind.
    view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
    target.perfectInfo = view;
    view2131232240 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's posted reset runs, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.perfectInfoClick(clickedView);
      }
    });
    target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
    target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    // castView checks that the found view really is a TextView and throws with the field name if
    // it is not.
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    view2131232748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // startChatClick takes no argument, so the clicked view is dropped here, unlike
        // perfectInfoClick and continueClick.
        target.startChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
    target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueClick(clickedView);
      }
    });
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
    target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
    // beckoning is bound only for its click method; the activity gets no field for it, and the
    // view is reachable only through view2131230924.
    view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.beckoningClick(clickedView);
      }
    });
    // wode, dislike and like also have only a click method and call handlers without arguments.
    view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
    view2131233254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dislikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.hiClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
    view2131231952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lookBeckoningClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lookAgainClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping references to the views after unbinding,
    // for example after its layout is gone.
    target.recyclerV = null;
    target.radarImageView = null;
    target.leiboImg = null;
    target.loadingPager = null;
    target.titleView = null;
    target.titleView1 = null;
    target.bottom = null;
    target.bottom1 = null;
    target.head = null;
    target.perfectInfo = null;
    target.perfectInfo1 = null;
    target.defaultPage = null;
    target.pairSuccess = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.startChat = null;
    target.continueChat = null;
    target.makefriendbgV = null;
    target.viewStub = null;
    target.leidaV = null;
    target.textView = null;

    // Every listener captures target, so each must be removed here or the view would keep the
    // activity reachable; the field is then cleared as well.
    view2131232240.setOnClickListener(null);
    view2131232240 = null;
    view2131232748.setOnClickListener(null);
    view2131232748 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131233254.setOnClickListener(null);
    view2131233254 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231869.setOnClickListener(null);
    view2131231869 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
