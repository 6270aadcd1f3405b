/*
 * Launches the system video-capture app from an Activity once camera, microphone and a
 * version-dependent storage or media permission are granted. captureVideo either starts the
 * capture intent at once or asks only for the missing permissions. The Activity must then pass its
 * permission result to handlePermissionResult, which re-checks and launches. The clip comes back
 * through the Activity's onActivityResult, where getVideoUri and getVideoPath turn the returned
 * Intent into a content Uri and, when the provider has one, a file path. All members are static
 * and no state is kept between calls.
 */
package com.example.fangxinya.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class VideoCaptureHelper {
    /**
     * Request code for the capture activity; the recorded clip is delivered to the caller's
     * onActivityResult under 101.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    /**
     * handlePermissionResult acts only on results that carry 102.
     */
    private static final int PERMISSION_REQUEST_CODE = 102;
    
    public static void captureVideo(Activity activity) {
        if (checkPermissions(activity)) {
            dispatchTakeVideoIntent(activity);
        } else {
            requestPermissions(activity);
        }
    }
    
    /**
     * All three checks must pass. On API 33 (TIRAMISU) and above the third permission is
     * READ_MEDIA_VIDEO; below it is WRITE_EXTERNAL_STORAGE. requestPermissions tests the same
     * split, so the two stay in step.
     */
    private static boolean checkPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上版本
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12及以下版本
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
    
    /**
     * Lists only the permissions not yet granted, so the system dialog does not ask again for ones
     * already held. The answer arrives later in the Activity, not here.
     */
    private static void requestPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        
        // 检查录音权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        
        // 根据Android版本检查存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        
        // An empty list means everything is already granted; then no dialog is shown and nothing
        // else happens.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[0]),
                    PERMISSION_REQUEST_CODE);
        }
    }
    
    private static void dispatchTakeVideoIntent(Activity activity) {
        // Quality 1 is the high-quality setting of EXTRA_VIDEO_QUALITY. Both extras are requests
        // to the receiving camera app.
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 设置视频质量
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 设置最大录制时长（60秒）
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        
        // resolveActivity returns null when no installed app handles ACTION_VIDEO_CAPTURE.
        // Starting the intent anyway would throw ActivityNotFoundException, so a toast is shown
        // instead.
        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        } else {
            Toast.makeText(activity, "没有找到可用的相机应用", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Decides from the current permission state rather than from grantResults. A partial grant,
     * for example camera but not audio, ends in the toast, and any request code other than 102 is
     * ignored.
     */
    public static void handlePermissionResult(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (checkPermissions(activity)) {
                dispatchTakeVideoIntent(activity);
            } else {
                Toast.makeText(activity, "需要权限才能拍摄视频", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public static Uri getVideoUri(Intent data) {
        // A null Intent throws NullPointerException; otherwise the returned Uri itself may be null
        // if the camera app supplied none.
        return data.getData();
    }
    
    public static String getVideoPath(Context context, Uri videoUri) {
        String[] projection = { MediaStore.Video.Media.DATA };
        // Looks up the DATA column, a file path, for the Uri. query may return null or a cursor
        // with no row, and both lead to the null return below.
        Cursor cursor = context.getContentResolver().query(videoUri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The finally closes the cursor even when getColumnIndexOrThrow throws
            // IllegalArgumentException because the provider lacks the column.
            try {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            } finally {
                cursor.close();
            }
        }
        // Reached only when the cursor was null or empty; an empty cursor still needs closing
        // here.
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }
}
