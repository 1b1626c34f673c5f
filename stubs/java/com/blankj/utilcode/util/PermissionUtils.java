package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for blankj utilcode's PermissionUtils: a(permissions...) builds a request, c() checks it
 * against what the app has been granted and reports to the a_2 callback. There is no permission
 * dialog: when some are not yet granted, the rationale b (when set) is asked first; its a(true)
 * goes on and checks the grants once more, a(false) gives up. What is still not granted is
 * reported denied (never "denied forever").
 * b() opens the app's settings screen.
 */
public final class PermissionUtils {

    private final List<String> permissions;
    private a_2 callback;
    private b rationale;
    /**
     * This stub stores the theme but never reads it, unlike the library, which applies it to the
     * screen it opens for the request.
     */
    private d theme;

    private PermissionUtils(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static PermissionUtils a(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils a(a_2 callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils a(b rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionUtils a(d theme) {
        this.theme = theme;
        return this;
    }

    /**
     * This stub never asks the user, unlike the library, which shows the system permission dialog
     * for each permission not yet granted.
     */
    public void c() {
        final List<String> notGranted = denied();
        if (rationale != null && !notGranted.isEmpty()) {
            rationale.a(new b.a_3() {
                @Override
                public void a(boolean again) {
                    report(again ? denied() : notGranted);
                }
            });
        } else {
            report(notGranted);
        }
    }

    public static void b() {
        Application app = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private List<String> denied() {
        Application app = Utils.getApp();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void report(List<String> denied) {
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.a(new ArrayList<>(permissions));
        } else {
            callback.a(new ArrayList<String>(), denied);
        }
    }

    /** The outcome of a request. */
    public interface a_2 {
        void a(List<String> granted);

        void a(List<String> deniedForever, List<String> denied);
    }

    /** Rationale: told before permissions are requested; it lets the request go on through r.a(...). */
    public interface b {
        void a(a_3 r);

        /** The pending request: a(true) goes on with it, a(false) gives it up. */
        interface a_3 {
            void a(boolean again);
        }
    }

    /** Theme for the request screen. */
    public interface d {
        void a(Activity activity);
    }
}
