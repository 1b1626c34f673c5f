package com.jakewharton.rxbinding2;

import io.reactivex.Observable;
import io.reactivex.b.e;
import io.reactivex.disposables.b;

/**
 * Stand-in for RxBinding's InitialValueObservable under its short name: the text-change stream,
 * which its callers only subscribe to.
 */
public final class a<T> {
    private final Observable<T> source;

    public a(Observable<T> source) {
        this.source = source;
    }

    public b c(e<? super T> onNext) {
        return b.a(source.subscribe(onNext));
    }
}
