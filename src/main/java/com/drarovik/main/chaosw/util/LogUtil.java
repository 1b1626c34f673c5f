/*
 * Writes debug messages under one fixed tag, so they can be filtered in the log.
 */
package com.drarovik.main.chaosw.util;

import android.util.Log;

/** The app's debug log. */
public final class LogUtil {
    private static final String TAG = "chaosw";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
