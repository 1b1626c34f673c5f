package com.tencent.smtt.sdk;

/** Stand-in for the X5 browser's WebSettings: hands each setting on to the platform WebSettings. */
public class WebSettings {

    /** Page layout algorithm, as the platform's. */
    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /** JavaScript on or off. */
    public void e(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    /** Use the page's viewport meta tag. */
    public void a(boolean use) {
        settings.setUseWideViewPort(use);
    }

    /** Zoom support. */
    public void b(boolean support) {
        settings.setSupportZoom(support);
    }

    /** Zoom out to fit the page's width. */
    public void c(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    /** DOM storage on or off. */
    public void d(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    /** Built-in zoom controls. */
    public void f(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    /** Page layout algorithm. */
    public void a(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }
}
