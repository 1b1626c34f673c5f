/*
 * Each public method names a target app and passes it to send. send builds one plain-text
 * ACTION_SEND intent from the Share, starts it directly and shows a toast when the target is
 * missing.
 */
package com.drarovik.main.chaosw.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.drarovik.main.chaosw.mvp.model.Share;

/**
 * Shares a course to QQ, QZone, WeChat or WeChat Moments by handing a text share to that app
 * through the system share intent.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void ShareQQ(Share share, Activity activity) {
        send(activity, share, "com.tencent.mobileqq", null);
    }

    public static void ShareQQspace(Share share, Activity activity) {
        send(activity, share, "com.qzone", null);
    }

    public static void ShareWechat(Share share, Activity activity) {
        send(activity, share, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static void ShareMoments(Share share, Activity activity) {
        send(activity, share, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    private static void send(Activity activity, Share share, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, share.getTitle());
        // Title, content and url, one per line; the title also goes in the subject.
        intent.putExtra(Intent.EXTRA_TEXT, share.getTitle() + "\n" + share.getContent() + "\n" + share.getUrl());
        if (className == null) {
            // Only the package is fixed, leaving the platform to pick that app's matching share
            // screen.
            intent.setPackage(packageName);
        } else {
            // The WeChat screens are named explicitly to choose between chat and Moments.
            intent.setClassName(packageName, className);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppToast.showToast("未安装该应用，无法分享");
        }
    }
}
