package com.tencent.smtt.sdk;

/** Stand-in for the X5 browser's WebViewClient: a(view, url) decides whether the app handles a link itself. */
public class o {

    /** Returns true when the app has handled url; false (the default) lets the view load it. */
    public boolean a(WebView view, String url) {
        return false;
    }
}
