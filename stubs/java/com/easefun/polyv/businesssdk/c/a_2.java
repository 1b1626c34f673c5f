package com.easefun.polyv.businesssdk.c;

import com.easefun.polyv.foundationsdk.net.PolyvDisposable;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;

/** Stand-in for the Polyv SDK's live account setup: checks the channel it is given and answers at once. */
public final class a_2 {

    private a_2() {
    }

    public static io.reactivex.disposables.Disposable a(String userId, String appId, String appSecret, String channelId,
                                                         String vodKey, PolyvrResponseCallback callback) {
        // Every argument but channelId and the callback is ignored, and the callback runs at once
        // on the calling thread.
        if (channelId == null || channelId.isEmpty()) {
            callback.onFailure(new PolyvResponseBean<Object>(400, "channel id is empty", null));
        } else {
            try {
                callback.onSuccess(new PolyvResponseBean<Object>(200, "success", channelId));
            } catch (RuntimeException t) {
                callback.onError(t);
            }
        }
        return new PolyvDisposable();
    }
}
