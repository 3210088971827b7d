/*
 * Both constructors end in the two-argument one, which turns on JavaScript and DOM storage and
 * sets a WebViewClient.
 */
package net.duohuo.magappx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: scripts on, and pages open inside it.
 */
public class MagBizWebView extends WebView {

    public MagBizWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links load in this view instead of going to another app.
        setWebViewClient(new WebViewClient());
    }
}
