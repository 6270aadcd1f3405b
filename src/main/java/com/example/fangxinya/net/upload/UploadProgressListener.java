/*
 * Callback that receives upload progress as bytes sent so far and the total.
 */
package com.example.fangxinya.net.upload;

public interface UploadProgressListener {
    void onProgress(long currentBytesCount, long totalBytesCount);
}
