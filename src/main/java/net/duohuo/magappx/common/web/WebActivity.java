/*
 * Loads the url extra into the layout's web view and copies each title the page reports into the
 * screen's title.
 */
package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The web screen that UrlScheme opens for http(s) links; the page's title becomes the screen's.
 */
public class WebActivity extends MagBaseActivity {
    @Extra
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        MagBizWebView webView = findViewById(com.umeng.R.id.webView);
        // The chrome client is set before loading, so the first page's title is reported too.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        webView.loadUrl(url);
    }
}
