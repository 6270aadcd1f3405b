/*
 * Callback contract for download progress in bytes, the success result, and errors.
 */
package com.example.fangxinya.net.download;

public interface DownloadListener {
    void update(long currentBytes, long totalBytes);

    void onSuccess(Object o);

    void onError(String id, String message);
}
