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

    public void e(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void a(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void b(boolean support) {
        settings.setSupportZoom(support);
    }

    public void c(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void d(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void f(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public void a(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }
}
