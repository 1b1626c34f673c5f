/*
 * Started with a course record's video address, last watched time and lesson name, it hands them
 * to the inherited player as soon as the view is set up. The base player class gets the video view
 * from setMyJZVideoPlayerStandard and is told to run full screen. No presenter is created.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseJZExoPlayer;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;

/** Plays a record's address full screen from its last position. */
public class FullScreenActivity extends BaseJZExoPlayer<BasePresenter> {

    public static void startAction(Activity activity, ClassRecord classRecord) {
        Intent intent = new Intent(activity, FullScreenActivity.class);
        intent.putExtra("url", classRecord.getPayAddress());
        intent.putExtra("time", classRecord.getLast_learn_time());
        intent.putExtra("title", classRecord.getLast_lesson_name());
        activity.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_full_screen;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The stored time is read as seconds and turned into milliseconds; for example, 90 becomes
        // 90000. The long literal keeps large values from overflowing int, and a missing extra
        // starts playback at 0.
        playing(getIntent().getStringExtra("url"), getIntent().getIntExtra("time", 0) * 1000L,
                getIntent().getStringExtra("title"));
    }

    @Override
    protected MyJZVideoPlayerStandard setMyJZVideoPlayerStandard() {
        return findViewById(R.id.videoplayer);
    }

    @Override
    protected boolean setIsFullScreen() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // mvpPresenter stays null on this screen, which sends no requests.
        return null;
    }
}
