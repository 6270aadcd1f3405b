/*
 * Writes bitmaps as JPEG files into an image_cache folder under the app's cache directory and
 * decodes them back from a path. Before each write the folder is measured. If it is over the size
 * cap, the oldest files are deleted down to a lower threshold, so callers only handle the returned
 * absolute paths.
 */
package com.example.fangxinya.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class BitmapCacheUtils {
    public static final String CACHE_DIR = "image_cache";
    /**
     * 52,428,800 bytes; cleanup trims the folder to 80% of this, 41,943,040 bytes.
     */
    private static final long MAX_CACHE_SIZE = 50 * 1024 * 1024; // 50MB

    /**
     * 保存Bitmap到缓存目录
     *
     * @param context 上下文
     * @param bitmap  待保存的Bitmap
     * @return 文件路径（失败返回null）
     */
    public static String cacheBitmap(Context context, Bitmap bitmap) {
        File cacheDir = getCacheDirectory(context);
        if (cacheDir == null) return null;

        // Runs before the new file exists, so the file written here is only counted from the next
        // call onward.
        cleanCacheIfNeeded(cacheDir); // 清理旧缓存

        String fileName = "cache_" + System.currentTimeMillis() + ".jpg";
        File cacheFile = new File(cacheDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos); // 质量90
            fos.flush();
            return cacheFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加载缓存的Bitmap
     *
     * @param filePath 文件路径
     * @return Bitmap对象（失败返回null）
     */
    public static Bitmap loadCachedBitmap(String filePath) {
        if (filePath == null) return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888; // 高质量解码
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    // 获取缓存目录（内部存储）
    private static File getCacheDirectory(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    // 缓存管理（超出大小时删除最旧文件）
    private static void cleanCacheIfNeeded(File cacheDir) {
        File[] files = cacheDir.listFiles();
        if (files == null) return;

        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }

        if (totalSize > MAX_CACHE_SIZE) {
            // Oldest lastModified first. Example: a 55 MB total means deleting the oldest files
            // until at most 40 MB remain; a failed delete leaves the total unchanged and the loop
            // moves on.
            Arrays.sort(files, (f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
            for (File file : files) {
                if (totalSize <= MAX_CACHE_SIZE * 0.8) break; // 留出缓冲区
                long fileSize = file.length();
                if (file.delete()) {
                    totalSize -= fileSize;
                }
            }
        }
    }
}
