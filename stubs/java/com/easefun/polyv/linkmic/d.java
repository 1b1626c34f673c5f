package com.easefun.polyv.linkmic;

/** Stand-in for the Polyv link-mic (co-host) manager: keeps the app id and secret it is given. */
public final class d {

    private static final d INSTANCE = new d();

    private String appId;
    private String appSecret;

    private d() {
    }

    public static d a() {
        return INSTANCE;
    }

    public void a(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }
}
