package io.reactivex.c;

import io.reactivex.disposables.b;
import io.reactivex.observers.DisposableObserver;

/** Stand-in for RxJava 2's DisposableObserver under its short name. */
public abstract class a_2<T> extends DisposableObserver<T> implements b {
}
