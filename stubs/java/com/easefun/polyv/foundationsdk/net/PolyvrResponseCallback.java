package com.easefun.polyv.foundationsdk.net;

/** Stand-in for the Polyv SDK's response callback: success data, a failure answer, or an error. */
public abstract class PolyvrResponseCallback {

    /** The request succeeded with data. */
    public abstract void onSuccess(Object data);

    /** The service answered with a failure. */
    public void onFailure(PolyvResponseBean bean) {
    }

    /** The request could not be made, or handling its answer threw. */
    public void onError(Throwable throwable) {
    }
}
