package com.easefun.polyv.foundationsdk.net;

/**
 * Part of the Polyv SDK stand-in: the disposable handed back for a request. The stand-in's requests
 * answer at once, so disposing only records the state.
 */
public class PolyvDisposable implements io.reactivex.disposables.Disposable {

    private volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
