package com.blankj.utilcode.util;

import android.content.res.Resources;

/** Stand-in for blankj utilcode's SizeUtils: a(dp) converts dp to pixels. */
public final class l {

    private l() {
    }

    /** dp in pixels, rounded, on the system display. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
