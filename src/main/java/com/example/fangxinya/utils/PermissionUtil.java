package com.example.fangxinya.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /** Result code of the camera request, handled by the caller's onRequestPermissionsResult. */
    public static final int REQUEST_CAMERA = 1100;
    /** Result code of the notification request. */
    public static final int REQUEST_NOTIFICATIONS = 1200;

    /**
     * True when the camera may be used; otherwise the permission is requested under 1100 and false
     * is returned.
     */
    public static boolean checkPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }

    /**
     * Asks for POST_NOTIFICATIONS under 1200. Before Android 13 the permission does not exist, so
     * nothing is asked.
     */
    public static void requestNotificationsPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        }
    }
}
