/*
 * Binds a FourPalacesDataView's annotated fields to views found under source by id, and routes
 * taps on the more view to toMore through a debouncing listener. Only moreV gets a listener here;
 * the four tile layouts are bound as plain fields, and bindView gives them click handlers. unbind
 * nulls every bound field, detaches the more listener and clears target, so a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FourPalacesDataView_ViewBinding<T extends FourPalacesDataView> implements Unbinder {
  protected T target;

  private View moreClickView;

  @UiThread
  public FourPalacesDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not the
    // declared type, so the layout must contain all of these ids.
    target.firstPicV = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'firstPicV'", FrescoImageView.class);
    target.secondPicV = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'secondPicV'", FrescoImageView.class);
    target.thirdPicV = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'thirdPicV'", FrescoImageView.class);
    target.forthPicV = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'forthPicV'", FrescoImageView.class);
    // The title uses the core module's shared id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'toMore'");
    target.moreV = view;
    // Saved separately because unbind nulls target.moreV before it removes the listener.
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    target.firstlayoutV = Utils.findRequiredViewAsType(source, R.id.item1, "field 'firstlayoutV'", RelativeLayout.class);
    target.secondlayoutV = Utils.findRequiredViewAsType(source, R.id.item2, "field 'secondlayoutV'", RelativeLayout.class);
    target.thirdlayoutV = Utils.findRequiredViewAsType(source, R.id.item3, "field 'thirdlayoutV'", RelativeLayout.class);
    target.forthlayoutV = Utils.findRequiredViewAsType(source, R.id.item4, "field 'forthlayoutV'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means an earlier unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.titleV = null;
    target.moreV = null;
    target.firstlayoutV = null;
    target.secondlayoutV = null;
    target.thirdlayoutV = null;
    target.forthlayoutV = null;

    moreClickView.setOnClickListener(null);
    moreClickView = null;

    this.target = null;
  }
}
