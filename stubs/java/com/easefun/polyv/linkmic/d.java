package com.easefun.polyv.linkmic;

/** Stand-in for the Polyv link-mic (co-host) manager: keeps the app id and secret it is given. */
public final class d {

    private static final d INSTANCE = new d();

    private String appId;
    private String appSecret;

    private d() {
    }

    /** The manager. */
    public static d a() {
        return INSTANCE;
    }

    /** Stores the link-mic app id and secret. */
    public void a(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }
}
