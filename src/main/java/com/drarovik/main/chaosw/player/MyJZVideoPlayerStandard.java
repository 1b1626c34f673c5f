/*
 * Extends JiaoZi's standard player with a static engine slot and a completion callback that runs
 * just before the stock completion handling.
 */
package com.drarovik.main.chaosw.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

/** JiaoZi's standard player that knows its engine and tells when a video has played to its end. */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {
    /**
     * Static, so setJZExoPlayer on any instance changes the engine seen by all players.
     */
    public static JZMediaInterface jzExoPlayer;
    private Runnable playToComplete;

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJZExoPlayer(JZMediaInterface player) {
        jzExoPlayer = player;
    }

    public void setPlayToCompleteListening(Runnable listener) {
        playToComplete = listener;
    }

    /** Stops playback going on: a playing video is paused. */
    public void change() {
        // Only the playing state is acted on, so a paused, preparing or finished video is left as
        // it is; both the shared media manager and this view's state are updated so that they
        // agree.
        if (currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            onStatePause();
        }
    }

    @Override
    public void onAutoCompletion() {
        // told before the engine is released, while it still holds the position
        if (playToComplete != null) {
            playToComplete.run();
        }
        super.onAutoCompletion();
    }
}
