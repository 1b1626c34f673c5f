/*
 * Opens the room screen of a channel, with the channel id as its title and a back icon that closes
 * it.
 */
package com.drarovik.main.chaosw.live.watch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseActivity;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** The live room of a channel; the live stream is a service not at hand, so the room shows its channel. */
public class PolyvCloudClassHomeActivity extends BaseActivity {

    /**
     * Packs the channel, the user and the orientation into extras; init reads the channel id for
     * the title.
     */
    public static void startActivityForLive(Activity activity, String channelId, String userId, boolean isVertical) {
        Intent intent = new Intent(activity, PolyvCloudClassHomeActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("userId", userId);
        intent.putExtra("isVertical", isVertical);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Extends BaseActivity directly, so no login check runs and there is no presenter.
        setContentView(R.layout.activity_course_bar);
        ((MyActionBar) findViewById(R.id.mb)).setTitle(getIntent().getStringExtra("channelId"));
        // The back icon is wired here, because this screen does not get MvpActivity's click
        // handling.
        findViewById(R.id.iv_back_left).setOnClickListener(v -> finish());
    }
}
