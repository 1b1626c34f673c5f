/*
 * Shows a web page in a WebView, taking the address and a fallback title from the intent extras
 * written by startAction. Links starting with http or www stay in the view, and other schemes go
 * to the system as a browsable intent. A progress value of 100 hides the loading indicator that
 * initView shows after starting the load, and a non-empty page title replaces the bar title. Back,
 * from the key or the bar's back icon, calls webview.d() when webview.c() is true and closes the
 * screen otherwise; onDestroy detaches and tears down the view.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.l;
import com.tencent.smtt.sdk.o;

public class WebActivity extends MvpActivity{

    /**
     * Extra keys shared by startAction, which writes them, and initView, which reads them.
     */
    public static final String URL ="url";
    public static final String TITLE ="title";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mb)
    MyActionBar mb;


    private WebSettings mWebSettings ;
    private String url;
    private String title;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        // The activity itself handles the bar's clicks; see clickListener.
        mb.setOnClickListener(this);
        mb.setTitle(title);

        mWebSettings=webview.getSettings();

        mWebSettings.e(true);
        mWebSettings.a(true);
        mWebSettings.b(true);
        mWebSettings.d(true);
        mWebSettings.a(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        mWebSettings.c(true);
        mWebSettings.f(true);
        webview.setWebViewClient(new o(){
            @Override
            public boolean a(WebView view, String url) {
                // Returns true when url is non-null: a link that no app can open is not loaded here.
                boolean handled = false;
                try {
                    if (url != null) {
                        // Example: a url starting with "www" is loaded in this view, while one
                        // with any non-http scheme is opened through the intent below.
                        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("www")) {
                            view.a(url);
                        } else {
                            // other schemes are handed to the system
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // Clearing the component and selector leaves the system to choose a
                            // handler purely from the uri and the browsable category.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        }
                        handled = true;
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown by view.a(url), still makes the method
                    // return true.
                    handled = true;
                }

                return handled;
            }
        });

        webview.setWebChromeClient(new l() {
            @Override
            public void a(WebView webView, int newProgress) {
                super.a(webView, newProgress);
                // Only the value 100 ends loading; intermediate values leave the indicator up.
                if (newProgress == 100) {
                    //加载完毕
                   hideLoading();
                }
            }

            @Override
            public void a(WebView webView, String s) {
                super.a(webView, s);
                // A null or empty title from the page falls back to the title extra.
                if (!TextUtils.isEmpty(s)) {
                    mb.setTitle(s);
                } else {
                    mb.setTitle(title);
                }
            }

        });
        h.a("加载的web链接"+url);
        // The indicator is shown after the load call; the callback at 100 hides it again.
        webview.a(url);
        showLoading(true);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void clickListener(View v) {
        // Only the back icon acts: when webview.c() is true it calls webview.d() and stays,
        // otherwise it finishes.
        if(v.getId()==R.id.iv_back_left){
            if (webview.c()) {
                webview.d();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rule as the bar's back icon; returning true stops the default key
        // handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.c()) {
            webview.d();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            try {
                ViewParent parent = webview.getParent();
                // The view is removed from its parent before the teardown calls run on it.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webview);
                }
                webview.b();
                webview.getSettings().e(false);
                webview.f();
                webview.e();
                webview.removeAllViews();
                webview.a();
            } catch (Throwable e) {
            }
        }
        // Every Throwable above is swallowed, so super.onDestroy is reached even if teardown
        // fails.
        super.onDestroy();
    }
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }
}
