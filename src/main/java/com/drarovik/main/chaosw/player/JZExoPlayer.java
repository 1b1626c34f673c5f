package com.drarovik.main.chaosw.player;

/** The exo engine (online files); ExoPlayer is not at hand, the platform player stands in. */
public class JZExoPlayer extends MediaPlayerEngine {
}
