package com.tencent.smtt.sdk;

/** Stand-in for the X5 browser's WebChromeClient: told of load progress and of the page title. */
public class l {

    public void a(WebView view, int progress) {
    }

    public void a(WebView view, String title) {
    }
}
