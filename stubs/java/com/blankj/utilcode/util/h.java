package com.blankj.utilcode.util;

import android.util.Log;

/** Stand-in for blankj utilcode's LogUtils: a(msg) writes msg to the debug log. */
public final class h {

    private static final String TAG = "chaosw";

    private h() {
    }

    public static void a(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
