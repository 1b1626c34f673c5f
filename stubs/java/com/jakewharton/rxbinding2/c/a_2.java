package com.jakewharton.rxbinding2.c;

import android.widget.TextView;

import com.jakewharton.rxbinding2.a;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.b.e;

/** Stand-in for RxBinding's RxTextView under its short name: hands on to RxTextView. */
public final class a_2 {
    private a_2() {
    }

    public static a<CharSequence> a(TextView view) {
        return new a<>(RxTextView.textChanges(view));
    }

    public static e<CharSequence> b(TextView view) {
        return RxTextView.text(view)::accept;
    }
}
