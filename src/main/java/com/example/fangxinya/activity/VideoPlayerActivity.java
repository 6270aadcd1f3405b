/*
 * Plays a video whose URL arrives in the "video_url" intent extra. Player setup, playback and
 * release are handed to VideoPlayerHelper, which is bound to the layout's StyledPlayerView. The
 * helper must be given the view through init before playVideo is called, and onDestroy releases it
 * so the player does not outlive the activity.
 */
package com.example.fangxinya.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fangxinya.R;
import com.example.fangxinya.utils.VideoPlayerHelper;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

public class VideoPlayerActivity extends AppCompatActivity {
    private VideoPlayerHelper playerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        StyledPlayerView playerView = findViewById(R.id.player_view);
        playerHelper  = new VideoPlayerHelper();
        playerHelper .init(this, playerView);

        // 获取视频数据
        String videoUrl = getIntent().getStringExtra("video_url");
        // getStringExtra returns null when the extra is absent, and that value is passed to
        // playVideo without a check.
        playerHelper.playVideo(videoUrl);

        // 监听控制栏状态变化（显示/隐藏）
        playerView.setControllerVisibilityListener(new StyledPlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
            }
        });
    }

    // 后台下载视频
    private void downloadAndPlay(V2TIMVideoElem videoElem) {
        videoElem.downloadVideo("videoElem.getVideoUrl()", new V2TIMDownloadCallback() {

            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void toggleFullscreen() {
        // Landscape switches to portrait; any other reported orientation, portrait or undefined,
        // switches to landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is still null only if onCreate stopped before assigning it, and this check
        // keeps onDestroy from calling release on null.
        if (playerHelper  != null) {
            playerHelper .release();
        }
        super.onDestroy();
    }
}
