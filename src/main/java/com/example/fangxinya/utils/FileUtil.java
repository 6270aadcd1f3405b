package com.example.fangxinya.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the app keeps for itself: downloaded chat images and composed avatars under the app's
 * external "Pictures" folder, voice files under its "Music" folder (internal storage when no
 * external storage is mounted).
 */
public class FileUtil {

    private static File appDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * Full path of the image file with this name; the file itself may not exist yet.
     */
    public static String getAppImageDir(Context context, String name) {
        return new File(appDir(context, Environment.DIRECTORY_PICTURES), name).getAbsolutePath();
    }

    public static boolean isImageFileExists(Context context, String name) {
        return new File(getAppImageDir(context, name)).exists();
    }

    public static File getAppMusicDir(Context context) {
        return appDir(context, Environment.DIRECTORY_MUSIC);
    }

    public static boolean isVoiceFileExists(Context context, String fileName) {
        return new File(getAppMusicDir(context), fileName).exists();
    }

    /**
     * Writes the bitmap as JPEG (quality 90) under the image folder and returns its path, or null
     * when writing fails.
     */
    public static String saveBitmapToLocal(Context context, Bitmap bitmap, String name) {
        File file = new File(getAppImageDir(context, name));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
