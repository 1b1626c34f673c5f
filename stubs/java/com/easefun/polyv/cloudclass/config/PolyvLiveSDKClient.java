package com.easefun.polyv.cloudclass.config;

/** Stand-in for the Polyv live SDK's client: keeps the app id and secret it is given. */
public final class PolyvLiveSDKClient {

    private static final PolyvLiveSDKClient INSTANCE = new PolyvLiveSDKClient();

    private String appId;
    private String appSecret;

    private PolyvLiveSDKClient() {
    }

    public static PolyvLiveSDKClient getInstance() {
        return INSTANCE;
    }

    public void setAppIdSecret(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }
}
