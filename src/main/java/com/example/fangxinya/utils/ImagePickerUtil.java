package com.example.fangxinya.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Opens the system gallery (or, when asked, the camera) and hands the chosen images to the
 * callback as Uris and file paths. Must be created while the activity is being created, since it
 * registers its result launcher then.
 */
public class ImagePickerUtil {
    private final ComponentActivity activity;
    private final int maxCount;
    private final ImagePickerCallback callback;
    private final ActivityResultLauncher<Intent> launcher;

    public interface ImagePickerCallback {
        void onImageSelected(List<Uri> uris, List<String> paths);

        void onError(String message);
    }

    /**
     * crop is accepted for the callers' sake; images are edited afterwards in ImageEditActivity.
     */
    public ImagePickerUtil(ComponentActivity activity, boolean crop, int maxCount, ImagePickerCallback callback) {
        this.activity = activity;
        this.maxCount = maxCount;
        this.callback = callback;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) return;
            List<Uri> uris = ImageSelector.obtainResult(result.getData());
            if (!uris.isEmpty()) {
                callback.onImageSelected(uris, ImageSelector.obtainPathResult(result.getData()));
            }
        });
    }

    /**
     * Picks up to count images (never more than the maximum given at creation). With camera, the
     * user first chooses between taking a photo and the gallery; a photo needs the camera
     * permission, which is asked for under ImageSelector.REQUEST_PERMISSION.
     */
    public void showImagePicker(boolean camera, int count) {
        int max = Math.min(count, maxCount);
        if (!camera) {
            launch(ImageSelector.galleryIntent(max));
            return;
        }
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
            if (which == 1) {
                launch(ImageSelector.galleryIntent(max));
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launch(ImageSelector.captureIntent(activity));
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, ImageSelector.REQUEST_PERMISSION);
            }
        }).show();
    }

    private void launch(Intent intent) {
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            callback.onError("没有可用的图片应用");
        }
    }
}
