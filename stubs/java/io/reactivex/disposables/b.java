package io.reactivex.disposables;

/** Stand-in for RxJava 2's Disposable under its short name. */
public interface b extends Disposable {

    /** wraps a Disposable */
    static b a(final Disposable disposable) {
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
