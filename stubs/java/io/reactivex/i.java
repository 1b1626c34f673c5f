package io.reactivex;

/** Stand-in for RxJava 2's ObservableOnSubscribe under its short name. */
public interface i<T> {
    void a(h<T> emitter) throws Exception;
}
