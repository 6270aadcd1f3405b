/*
 * Plays one voice message at a time with MediaPlayer, keeps track of which message id is playing,
 * and tells registered listeners when playback ends. startPlay first calls stopPlay, which
 * releases any previous player, so a new message replaces the current one. Listeners are notified
 * only from the completion callback, with isPlaying false; starting and stopping are not
 * broadcast. The single instance is created on the first getInstance call.
 */
package com.example.fangxinya;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VoicePlayManager {
    private static VoicePlayManager instance;
    private MediaPlayer mediaPlayer;
    /**
     * Null when nothing is playing. It is set before preparation finishes, which is why isPlaying
     * also checks the player.
     */
    private String currentPlayingMsgId; // 当前正在播放的消息ID
    private List<OnPlayStateChangeListener> listeners = new ArrayList<>();

    public interface OnPlayStateChangeListener {
        void onPlayStateChanged(String msgId, boolean isPlaying);
    }

    // 单例获取
    public static VoicePlayManager getInstance() {
        if (instance == null) {
            instance = new VoicePlayManager();
        }
        return instance;
    }

    // 判断某条消息是否正在播放
    public boolean isPlaying(String msgId) {
        // Returns true only when the id matches and the player is actually running, so it returns
        // false for a message while its player is still preparing.
        return msgId != null && msgId.equals(currentPlayingMsgId)
                && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    // 开始播放语音
    public void startPlay(String msgId, String audioPath) {
        try {
            // 停止当前播放（若有）
            stopPlay();

            // 初始化新的播放器
            currentPlayingMsgId = msgId;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once, and playback begins in the prepared listener.
            mediaPlayer.prepareAsync();

            // 设置准备完成与播放完成监听
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
            });

            // The lambda captures msgId, so the completion event reports the message this call
            // started even if the field has changed since.
            mediaPlayer.setOnCompletionListener(mp -> {
                currentPlayingMsgId = null;
                notifyPlayStateChanged(msgId, false);
            });

        } catch (IOException e) {
            Log.e("VoicePlay", "播放失败", e);
            // Clearing the id after an IOException from setDataSource keeps isPlaying false for
            // that message.
            currentPlayingMsgId = null;
        }
    }

    // 停止播放
    public void stopPlay() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentPlayingMsgId = null;
    }

    // 添加播放状态监听
    public void addPlayStateListener(OnPlayStateChangeListener listener) {
        // contains uses equals, so registering the same listener twice has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 移除监听
    public void removePlayStateListener(OnPlayStateChangeListener listener) {
        listeners.remove(listener);
    }

    // 通知状态变化
    private void notifyPlayStateChanged(String msgId, boolean isPlaying) {
        // Runs only from the completion callback, and each registered listener is called in the
        // order it was added.
        for (OnPlayStateChangeListener listener : listeners) {
            listener.onPlayStateChanged(msgId, isPlaying);
        }
    }
}
