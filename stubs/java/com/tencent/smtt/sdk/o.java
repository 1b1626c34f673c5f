package com.tencent.smtt.sdk;

/** Stand-in for the X5 browser's WebViewClient: a(view, url) decides whether the app handles a link itself. */
public class o {

    public boolean a(WebView view, String url) {
        return false;
    }
}
