// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): sound element (duration in seconds).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;

    public V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public int getDuration() { return duration; }

    public void getUrl(V2TIMValueCallback<String> callback) {
        url(path, callback);
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(this.path, path, callback);
    }
}
