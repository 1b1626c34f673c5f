package io.reactivex;

/** Stand-in for RxJava 2's ObservableEmitter under its short name. */
public interface h<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
