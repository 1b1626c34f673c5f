/*
 * Forwards every JiaoZi engine call to a private JZMediaSystem. Subclasses therefore only pick
 * which engine type the player is given, while playback itself runs on that one system instance.
 */
package com.drarovik.main.chaosw.player;

import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;

/**
 * The app's engines play through the platform MediaPlayer, by way of JiaoZi's JZMediaSystem.
 * isOffline marks an engine playing a downloaded file.
 */
abstract class MediaPlayerEngine extends JZMediaInterface {
    public boolean isOffline;
    /**
     * One system per engine object, so two engines never share a player.
     */
    private final JZMediaSystem system = new JZMediaSystem();

    @Override
    public void prepare() {
        // The system reads its own data-source fields when preparing, so this engine's sources
        // must be copied over first; otherwise it would prepare with whatever it held before.
        system.dataSourceObjects = dataSourceObjects;
        system.currentDataSource = currentDataSource;
        system.prepare();
    }

    @Override
    public void start() {
        system.start();
    }

    @Override
    public void pause() {
        system.pause();
    }

    @Override
    public boolean isPlaying() {
        return system.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        system.seekTo(time);
    }

    @Override
    public void release() {
        system.release();
    }

    @Override
    public long getCurrentPosition() {
        return system.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return system.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        system.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        system.setVolume(leftVolume, rightVolume);
    }
}
