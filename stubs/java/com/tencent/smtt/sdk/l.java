package com.tencent.smtt.sdk;

/** Stand-in for the X5 browser's WebChromeClient: told of load progress and of the page title. */
public class l {

    /** Load progress, 0 to 100. */
    public void a(WebView view, int progress) {
    }

    /** The page's title. */
    public void a(WebView view, String title) {
    }
}
