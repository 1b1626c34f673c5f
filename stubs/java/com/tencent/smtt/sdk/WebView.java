package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Stand-in for the X5 browser's WebView: a FrameLayout (as X5's own is) holding one platform
 * android.webkit.WebView, to which every call is handed on. Short members: a(url) load, a()
 * destroy, b() stop, c() can go back, d() go back, e() clear cache, f() clear history.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView web;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(web.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(final o client) {
        if (client == null) {
            web.setWebViewClient(new WebViewClient());
            return;
        }
        // Only link decisions reach the client in this stub, unlike X5, which also tells its
        // client of page start, finish and load errors.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.a(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(final l client) {
        if (client == null) {
            web.setWebChromeClient(null);
            return;
        }
        // Only progress and title reach the client here; X5's chrome client also gets its other
        // callbacks.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.a(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.a(WebView.this, title);
            }
        });
    }

    public void a(String url) {
        web.loadUrl(url);
    }

    public void a() {
        web.destroy();
    }

    public void b() {
        web.stopLoading();
    }

    public boolean c() {
        return web.canGoBack();
    }

    public void d() {
        web.goBack();
    }

    public void e() {
        web.clearCache(true);
    }

    public void f() {
        web.clearHistory();
    }
}
