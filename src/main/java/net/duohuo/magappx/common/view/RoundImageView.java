package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * An image view that loads a URL and shows it cut to a circle, as the heads are shown.
 */
public class RoundImageView extends FrescoImageView {

    public RoundImageView(Context context) {
        super(context);
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }
}
