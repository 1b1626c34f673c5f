package com.drarovik.main.chaosw.live.watch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/** The live room of a channel. */
public class PolyvCloudClassHomeActivity extends AppCompatActivity {

    public static void startActivityForLive(Activity activity, String channelId, String userId, boolean isVertical) {
        Intent intent = new Intent(activity, PolyvCloudClassHomeActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("userId", userId);
        intent.putExtra("isVertical", isVertical);
        activity.startActivity(intent);
    }
}
