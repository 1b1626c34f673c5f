package com.drarovik.main.chaosw.base;

import android.app.Activity;
import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    Activity getActivity();

    Context getContext();

    void showLoading(boolean cancelable);

    void hideLoading();

    void Toast(String msg);

    /** Called when the presenter's data changed. */
    void refreshAdapter();

    /** Called with the result of a request the screen waits for. */
    void successful(Object data);

    SmartRefreshLayout getSmartRefreshLayout();
}
