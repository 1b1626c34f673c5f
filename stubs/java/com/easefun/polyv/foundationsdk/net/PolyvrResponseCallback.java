package com.easefun.polyv.foundationsdk.net;

/** Stand-in for the Polyv SDK's response callback: success data, a failure answer, or an error. */
public abstract class PolyvrResponseCallback {

    public abstract void onSuccess(Object data);

    public void onFailure(PolyvResponseBean bean) {
    }

    public void onError(Throwable throwable) {
    }
}
