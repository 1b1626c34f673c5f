package com.easefun.polyv.foundationsdk.net;

import java.util.concurrent.Callable;

/** Stand-in for the Polyv SDK's request runner: runs a request and reports its answer to a callback. */
public final class PolyvResponseExcutor {

    private PolyvResponseExcutor() {
    }

    public static io.reactivex.disposables.Disposable excuteUndefinData(
            Callable<? extends PolyvResponseBean<?>> request, PolyvrResponseCallback callback) {
        PolyvResponseBean<?> answer;
        // Runs the request at once on the calling thread, where the Polyv SDK's runner answers
        // asynchronously.
        try {
            answer = request.call();
        } catch (Exception t) {
            callback.onError(t);
            return new PolyvDisposable();
        }
        if (answer.getCode() != 200) {
            callback.onFailure(answer);
        } else {
            try {
                callback.onSuccess(answer.getData());
            } catch (RuntimeException t) {
                callback.onError(t);
            }
        }
        return new PolyvDisposable();
    }
}
