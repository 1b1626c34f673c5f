/*
 * Gives every screen one start-up hook and one reusable progress dialog. Subclasses implement
 * init, which runs after the superclass onCreate so the window and theme are ready. The same
 * instance answers getActivity and getContext, so presenters reach it through BaseView.
 */
package com.drarovik.main.chaosw.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

/**
 * Base of every screen: runs init(Bundle) from onCreate and holds the loading indicator.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected Context mContext;
    /**
     * Built on the first showLoading and reused after that; each call changes only its cancelable
     * flag.
     */
    private Dialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    public void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    public void showLoading(boolean cancelable) {
        // A finishing activity's window may already be going away, and showing a dialog on it can
        // fail, so the call is ignored.
        if (isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        loading.setCancelable(cancelable);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Can be called when nothing was ever shown or the dialog was already dismissed.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        hideLoading();
        super.onDestroy();
    }
}
