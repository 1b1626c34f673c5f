package io.reactivex.b;

/** Stand-in for RxJava 2's Consumer under its short name. */
public interface e<T> extends io.reactivex.functions.Consumer<T> {
}
