/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.drarovik.main.chaosw.util;

import android.widget.Toast;

import com.drarovik.main.chaosw.MyApplication;

/** Short toasts from anywhere in the app. */
public final class AppToast {
    private AppToast() {
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
