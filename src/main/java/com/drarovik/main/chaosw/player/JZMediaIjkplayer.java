package com.drarovik.main.chaosw.player;

/** The ijk engine (m3u8 and offline files); ijkplayer is not at hand, the platform player stands in. */
public class JZMediaIjkplayer extends MediaPlayerEngine {
}
