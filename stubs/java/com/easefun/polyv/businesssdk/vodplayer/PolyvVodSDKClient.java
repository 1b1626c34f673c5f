package com.easefun.polyv.businesssdk.vodplayer;

/** Stand-in for the Polyv on-demand video SDK's client: keeps the configuration it is given. */
public final class PolyvVodSDKClient {

    private static final PolyvVodSDKClient INSTANCE = new PolyvVodSDKClient();

    private String config;
    private String key;

    private PolyvVodSDKClient() {
    }

    public static PolyvVodSDKClient getInstance() {
        return INSTANCE;
    }

    public void initConfig(String config, String key) {
        this.config = config;
        this.key = key;
    }
}
