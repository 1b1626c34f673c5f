/*
 * Activities and fragments implement the four abstract methods and override the defaults only as
 * they need.
 */
package com.drarovik.main.chaosw.base;

import android.app.Activity;
import android.content.Context;

import com.drarovik.main.chaosw.util.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * What every presenter may ask of its screen. A screen without lists or awaited results keeps the
 * defaults.
 */
public interface BaseView {
    Activity getActivity();

    Context getContext();

    void showLoading(boolean cancelable);

    void hideLoading();

    /**
     * Routes through AppToast with only the message.
     */
    default void Toast(String msg) {
        AppToast.showToast(msg);
    }

    /** Called when the presenter's data changed. */
    default void refreshAdapter() {
    }

    /** Called with the result of a request the screen waits for. */
    default void successful(Object data) {
    }

    /**
     * Null by default, so a presenter must check for null before it drives a refresh layout.
     */
    default SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
