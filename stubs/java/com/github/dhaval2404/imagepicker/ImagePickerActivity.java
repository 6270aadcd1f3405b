// Stand-in for ImagePicker's activity (com.github.dhaval2404:imagepicker): asks camera or gallery, runs the system's
// own intent (MediaStore.ACTION_IMAGE_CAPTURE / ACTION_GET_CONTENT), copies the image into the cache dir, crops it
// through UCrop and compresses it when the caller asked, and returns the file's Uri as the result data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The camera-or-gallery dialog is shown here, inside the picking activity, whereas the library
 * shows that choice from its builder before it starts its activity.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_GALLERY = 1, REQUEST_CAMERA = 2;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("camera_file");
            if (path != null) cameraFile = new File(path);
            return;
        }
        new AlertDialog.Builder(this).setTitle("选择图片")
                .setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
                    if (which == 0) openCamera(); else openGallery();
                })
                .setOnCancelListener(d -> {
                    setResult(RESULT_CANCELED);
                    finish();
                }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString("camera_file", cameraFile.getAbsolutePath());
    }

    private void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    private void openCamera() {
        try {
            cameraFile = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == UCrop.RESULT_ERROR) {
            fail(UCrop.getError(data).getMessage());
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            if (requestCode == UCrop.REQUEST_CROP) {
                done(new File(UCrop.getOutput(data).getPath()));
                return;
            }
            Uri source = requestCode == REQUEST_CAMERA ? Uri.fromFile(cameraFile) : data.getData();
            File file = cacheFile();
            try (InputStream in = getContentResolver().openInputStream(source); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            if (requestCode == REQUEST_CAMERA) cameraFile.delete();
            if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CROP, false)) {
                UCrop.of(Uri.fromFile(file), Uri.fromFile(cacheFile()))
                        .withAspectRatio(getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_X, 0), getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0))
                        .start(this);
            } else {
                done(file);
            }
        } catch (IOException | RuntimeException e) {
            fail(e.getMessage());
        }
    }

    private File cacheFile() {
        return new File(getCacheDir(), "image_picker_" + System.nanoTime() + ".jpg");
    }

    /** Compresses when asked (JPEG quality 90 down to 10, then halving the size), then returns the file's Uri. */
    private void done(File file) throws IOException {
        int maxKb = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_KB, 0);
        if (maxKb > 0 && file.length() > maxKb * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) throw new IOException("无法读取图片");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int quality = 90; ; quality -= 10) {
                if (quality < 10) {
                    quality = 90;
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
                }
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                if (bytes.size() <= maxKb * 1024L || bitmap.getWidth() == 1) break;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bytes.writeTo(out);
            }
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    private void fail(String error) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, error));
        finish();
    }
}
