package com.blankj.utilcode.util;

import android.content.res.Resources;

/** Stand-in for blankj utilcode's SizeUtils: a(dp) converts dp to pixels. */
public final class l {

    private l() {
    }

    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
