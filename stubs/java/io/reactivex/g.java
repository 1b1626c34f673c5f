package io.reactivex;

import io.reactivex.b.e;
import io.reactivex.disposables.b;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava 2's Observable under its short name: each member hands on to
 * io.reactivex.Observable.
 */
public final class g<T> implements ObservableSource<T> {
    final Observable<T> source;

    g(Observable<T> source) {
        this.source = source;
    }

    /** create */
    public static <T> g<T> a(final i<T> onSubscribe) {
        return new g<>(Observable.<T>create(emitter -> onSubscribe.a(new h<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    /** interval */
    public static g<Long> a(long period, TimeUnit unit, Scheduler scheduler) {
        return new g<>(Observable.interval(period, unit, scheduler));
    }

    /** wraps an Observable */
    public static <T> g<T> a(Observable<T> source) {
        return new g<>(source);
    }

    /** subscribeOn */
    public g<T> b(Scheduler scheduler) {
        return new g<>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public g<T> a(Scheduler scheduler) {
        return new g<>(source.observeOn(scheduler));
    }

    /** take */
    public g<T> b(long count) {
        return new g<>(source.take(count));
    }

    /** flatMap */
    public <R> g<R> b(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new g<>(source.flatMap(mapper));
    }

    /** map */
    public <R> g<R> c(Function<? super T, ? extends R> mapper) {
        return new g<>(source.map(mapper));
    }

    /** throttleFirst */
    public g<T> d(long window, TimeUnit unit) {
        return new g<>(source.throttleFirst(window, unit));
    }

    /** subscribe with a consumer */
    public b c(e<? super T> onNext) {
        return b.a(source.subscribe(onNext));
    }

    /** subscribeWith */
    public b c(io.reactivex.c.a_2<? super T> observer) {
        return source.subscribeWith(observer);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
