package com.example.fangxinya.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the system picker and camera intents and reads their results. Results started here come
 * back under REQUEST_CODE (1111); a camera shot is written to a file of our own, so its result
 * carries no Uri and that file is reported instead.
 */
public class ImageSelector {
    public static final int REQUEST_CODE = 1111;
    /** Camera permission asked before a photo; see handlePermissionResult. */
    public static final int REQUEST_PERMISSION = 1112;
    private static int maxCount = 9;
    private static File captureFile;

    /**
     * System gallery picker; several images may be chosen when max is above 1.
     */
    static Intent galleryIntent(int max) {
        maxCount = max;
        captureFile = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
    }

    /**
     * Camera intent writing a JPEG into the app image folder through the app's FileProvider
     * (authority package + ".fileprovider").
     */
    static Intent captureIntent(Activity activity) {
        maxCount = 1;
        captureFile = new File(FileUtil.getAppImageDir(activity, "IMG_" + System.currentTimeMillis() + ".jpg"));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", captureFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Chosen images in order, at most the count asked for. After a camera shot this is the photo
     * file.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (captureFile != null && captureFile.length() > 0) {
            uris.add(Uri.fromFile(captureFile));
        }
        return uris.size() > maxCount ? new ArrayList<>(uris.subList(0, maxCount)) : uris;
    }

    /**
     * File paths of obtainResult. Content Uris are copied into the cache folder first; one that
     * cannot be read is left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = getPath(CommonUtil.getContext(), uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(context.getCacheDir(), "pick_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * When the camera permission asked under REQUEST_PERMISSION is granted, the camera opens; its
     * photo returns under REQUEST_CODE. A photo is one image whatever max is.
     */
    public static void handlePermissionResult(Activity activity, int requestCode, int[] grantResults, int max) {
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        activity.startActivityForResult(captureIntent(activity), REQUEST_CODE);
    }
}
