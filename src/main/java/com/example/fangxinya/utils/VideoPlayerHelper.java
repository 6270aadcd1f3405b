/*
 * Wraps one ExoPlayer bound to a StyledPlayerView. init creates the player and attaches it to the
 * view, playVideo loads and starts a single URI, and release stops the player and frees it.
 */
package com.example.fangxinya.utils;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoPlayerHelper {
    private ExoPlayer exoPlayer;
    private StyledPlayerView playerView;
    
    public void init(Context context, StyledPlayerView playerView) {
        this.playerView = playerView;
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(exoPlayer);
    }
    
    /**
     * init must run first, or exoPlayer is null. Each call replaces the previous media item.
     */
    public void playVideo(String videoUrl) {
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.play();
    }
    
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
    }
}
