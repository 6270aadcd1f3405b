/*
 * Uploads local files to an OSS bucket and returns a presigned public URL, naming each object by
 * category prefix, current year and month, and the MD5 of the file content. The static helpers
 * build a new client on each call and block the calling thread in putObject, returning the URL or
 * null when anything throws. The instance method uploadFileToOSS uploads asynchronously under the
 * image prefix instead, reporting progress, success and failure to an OSSUploadCallback on the
 * main thread.
 */
package com.example.fangxinya.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.Date;

public class UploadHelper {
    private static final String ENDPOINT = "oss-cn-beijing.aliyuncs.com";
    private static final String BUCKET_NAME = "fxyfxyfxy";

    private static OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(
                        "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"
                );
        return new OSSClient(
                CommonUtil.getContext(),
                ENDPOINT,
                credentialProvider
        );
    }

    /**
     * Any exception from building the client, uploading or signing the URL is printed and
     * swallowed, so a null return is the caller's only sign of failure.
     */
    private static String upload(String key, String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, key, filePath);

        try {
            OSS ossClient = getOSSClient();
            ossClient.putObject(put);
            String publicUrl = ossClient.presignPublicObjectURL(BUCKET_NAME, key);
            Log.e("upload", String.format("PublicObjectURL:%s", publicUrl));
            return publicUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String uploadImage(String filePath) {
        String key = getObjectImageKey(filePath);
        return upload(key, filePath);
    }

    public static String uploadPortrait(String filePath) {
        String key = getObjectPortraitKey(filePath);
        return upload(key, filePath);
    }

    public static String uploadAudio(String filePath) {
        String key = getObjectAudioKey(filePath);
        return upload(key, filePath);
    }

    /**
     * Four-digit year followed by two-digit month, so every upload within one calendar month lands
     * in the same folder.
     */
    private static String getDateString() {
        Date date = new Date();
        return DateFormat.format("yyyyMM", date).toString();
    }

    /**
     * Identical content uploaded in the same month gives the same key, so a repeat upload
     * overwrites the earlier object; the extension is always .jpg whatever the source format.
     */
    private static String getObjectImageKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("image/%s/%s.jpg", getDateString(), md5);
    }
    private static String getObjectPortraitKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("portrait/%s/%s.jpg", getDateString(), md5);
    }
    private static String getObjectAudioKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("audio/%s/%s.mp3", getDateString(), md5);
    }


    /**
     * All three methods are invoked on the main thread by uploadFileToOSS, so implementations may
     * touch UI directly.
     */
    public interface OSSUploadCallback {
        void onSuccess(String fileUrl);
        void onFailure(String error);
        void onProgress(int progress);
    }

    /**
     * Returns immediately; the result arrives later through the callback, and a null callback is
     * allowed and simply receives nothing.
     */
    public void uploadFileToOSS(String filePath, OSSUploadCallback callback) {
        // 生成要上传的文件名
        String key = getObjectImageKey(filePath);
        // 初始化OSS客户端
        OSS oss = getOSSClient();
        // 创建请求上传对象
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, key, filePath);

        // 设置上传进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Multiplying before dividing keeps integer precision, e.g. 512 of 2048 bytes gives
            // 51200 / 2048 = 25, whereas 512 / 2048 would truncate to 0.
            int progress = (int) (currentSize * 100 / totalSize);
            if (callback != null) {
                // The OSS callback fires on a worker thread, so each event is posted through a
                // main-looper Handler.
                new Handler(Looper.getMainLooper()).post(() -> callback.onProgress(progress));
            }
        });

        // 开始异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String publicUrl = oss.presignPublicObjectURL(BUCKET_NAME, key);
                // 上传成功回调
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(publicUrl));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败回调
                String errorInfo = "上传失败: ";
                // A client-side error takes precedence over a service error; if both are null the
                // message is just the prefix.
                if (clientException != null) {
                    errorInfo += clientException.getMessage();
                } else if (serviceException != null) {
                    errorInfo += serviceException.getErrorCode() + " - " + serviceException.getRawMessage();
                }

                if (callback != null) {
                    // errorInfo is reassigned above and so cannot be captured by the lambda; this
                    // effectively final copy can.
                    String finalErrorInfo = errorInfo;
                    new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(finalErrorInfo));
                }
            }
        });
    }
}
