/*
 * Static helpers over getCacheDir and getExternalCacheDir: folderSize sums file lengths
 * recursively for display, and deleteContents empties the folders depth-first. A null or missing
 * folder counts as 0 bytes and is skipped when cleaning.
 */
package com.example.fangxinya.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanManager {

    /**
     * Both caches together as text, e.g. "0B", "12.5KB", "3.2MB".
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, and folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size < 1024) return size + "B";
        // Example: 12800 bytes gives 12800 / 1024 = 12.5, shown as "12.5KB".
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fKB", size / 1024.0);
        // Example: 3355443 bytes gives 3355443 / 1048576 = 3.2, shown as "3.2MB".
        if (size < 1024L * 1024 * 1024) return String.format(Locale.CHINA, "%.1fMB", size / 1024.0 / 1024);
        return String.format(Locale.CHINA, "%.1fGB", size / 1024.0 / 1024 / 1024);
    }

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // A missing path adds nothing to the total.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            // Recursive sum; a folder that cannot be listed returns null from listFiles and adds
            // 0.
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    // The folder itself stays; everything inside it goes.
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // A plain file also lists as null, which ends the recursion for it.
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            // Runs after the child's own contents are gone, because File.delete fails on a
            // non-empty folder; a failed delete leaves the file and the loop goes on.
            child.delete();
        }
    }
}
