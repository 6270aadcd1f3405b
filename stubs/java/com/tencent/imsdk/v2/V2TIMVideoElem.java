// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): video element (video file + snapshot image, duration in seconds).
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMVideoElem extends V2TIMElem {
    /**
     * UUIDs are random per element here, not IDs of an uploaded file.
     */
    private final String videoPath, snapshotPath, videoUUID = UUID.randomUUID().toString(), snapshotUUID = UUID.randomUUID().toString();
    private final int duration, videoSize;
    private final int[] snapshot;

    public V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
        this.videoSize = (int) new java.io.File(videoPath).length();
        this.snapshot = bounds(snapshotPath);
    }

    public String getVideoUUID() { return videoUUID; }

    public int getVideoSize() { return videoSize; }

    public int getDuration() { return duration; }

    public String getSnapshotUUID() { return snapshotUUID; }

    public int getSnapshotWidth() { return snapshot[0]; }

    public int getSnapshotHeight() { return snapshot[1]; }

    public int getSnapshotSize() { return snapshot[2]; }

    /**
     * Gives the local file path, not a download URL as the SDK does.
     */
    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        url(snapshotPath, callback);
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        download(snapshotPath, path, callback);
    }
}
