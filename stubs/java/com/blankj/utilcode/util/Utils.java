package com.blankj.utilcode.util;

import android.app.Application;

/** Stand-in for blankj utilcode's Utils: getApp() finds the running Application. */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach ActivityThread", e);
        }
        throw new IllegalStateException("no Application is running");
    }
}
