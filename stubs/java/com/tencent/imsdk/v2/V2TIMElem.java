// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): base of message elements. Media stay at the sender's file path, which is
// the url handed out; a download copies that file to the asked path (answers on the main thread).
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import imserver.ImServer;

public class V2TIMElem implements Serializable {
    public static class V2ProgressInfo {
        private final long currentSize;

        public V2ProgressInfo(long currentSize) {
            this.currentSize = currentSize;
        }

        public long getCurrentSize() { return currentSize; }
    }

    static void url(String path, V2TIMValueCallback<String> callback) {
        ImServer.post(() -> callback.onSuccess(path));
    }

    static void download(String from, String to, V2TIMDownloadCallback callback) {
        try {
            Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
            long size = new File(to).length();
            ImServer.post(() -> {
                callback.onProgress(new V2ProgressInfo(size));
                callback.onSuccess();
            });
        } catch (Exception e) {
            ImServer.post(() -> callback.onError(ImServer.ERR_FILE, String.valueOf(e)));
        }
    }

    static int[] bounds(String path) {
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, o);
        return new int[]{o.outWidth, o.outHeight, (int) new File(path).length()};
    }
}
