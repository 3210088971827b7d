package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.MagBizWebView;

/**
 * The web view that shows a content's text (its HTML) inside a screen.
 */
public class MagWebView extends MagBizWebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
