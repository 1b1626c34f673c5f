package com.jakewharton.rxbinding2.b;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.b.e;
import io.reactivex.g;

/** Stand-in for RxBinding's RxView under its short name: hands on to RxView. */
public final class a_2 {
    private a_2() {
    }

    public static g<Object> a(View view) {
        return g.a(RxView.clicks(view));
    }

    public static e<Boolean> b(View view) {
        return RxView.enabled(view)::accept;
    }
}
