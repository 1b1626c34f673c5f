package com.easefun.polyv.cloudclass.b;

import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Polyv SDK's live status API: b() gives the API, a(channelId) the request for that
 * channel's status, answered from the stand-in's own channel table CHANNELS (channel id to
 * "status,type"); an unknown channel is answered with a failure (code 404).
 */
public final class a_2 {

    public static final Map<String, String> CHANNELS = new ConcurrentHashMap<>();

    static {
        CHANNELS.put("1001", "live,alone");
        CHANNELS.put("1002", "end,ppt");
    }

    private static final a_2 API = new a_2();

    private a_2() {
    }

    public static a_2 b() {
        return API;
    }

    public Callable<PolyvResponseBean<PolyvLiveStatusVO>> a(final String channelId) {
        return new Callable<PolyvResponseBean<PolyvLiveStatusVO>>() {
            @Override
            public PolyvResponseBean<PolyvLiveStatusVO> call() {
                String status = channelId == null ? null : CHANNELS.get(channelId);
                if (status == null) {
                    return new PolyvResponseBean<>(404, "unknown channel " + channelId, null);
                }
                return new PolyvResponseBean<>(200, "success", new PolyvLiveStatusVO(status));
            }
        };
    }
}
