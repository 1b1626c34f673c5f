package io.reactivex.disposables;

/** Stand-in for RxJava 2's CompositeDisposable under its short name. */
public final class a {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** add */
    public boolean a(Disposable disposable) {
        return composite.add(disposable);
    }

    public void dispose() {
        composite.dispose();
    }
}
