/*
 * Gives static code a way to reach the running Application without having a Context passed in.
 */
package com.drarovik.main.chaosw;

import android.app.Application;

/**
 * The app's Application: keeps the one context that the static helpers (toast, preferences,
 * database) use.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance() returns null until the platform has called onCreate.
        instance = this;
    }
}
