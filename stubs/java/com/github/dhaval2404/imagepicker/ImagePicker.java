// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker): the builder calls the app makes start
// ImagePickerActivity for REQUEST_CODE; the result data's Uri is a file:// Uri of the picked image in the cache dir.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 63;
    static final String EXTRA_CROP = "imagepicker.crop", EXTRA_CROP_X = "imagepicker.crop_x", EXTRA_CROP_Y = "imagepicker.crop_y";
    static final String EXTRA_MAX_KB = "imagepicker.max_kb", EXTRA_ERROR = "imagepicker.error";

    /** Kotlin-style companion, as the app calls ImagePicker.Companion.getError(data). */
    public static final Companion Companion = new Companion();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Companion {
        public String getError(Intent data) {
            return data == null ? null : data.getStringExtra(EXTRA_ERROR);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, ImagePickerActivity.class);
        }

        /** Crop the picked image (free ratio unless cropSquare is also called). */
        public Builder crop() {
            intent.putExtra(EXTRA_CROP, true);
            return this;
        }

        public Builder cropSquare() {
            intent.putExtra(EXTRA_CROP, true).putExtra(EXTRA_CROP_X, 1f).putExtra(EXTRA_CROP_Y, 1f);
            return this;
        }

        /** The result file is re-encoded until it is at most maxSizeKb kilobytes. */
        public Builder compress(int maxSizeKb) {
            intent.putExtra(EXTRA_MAX_KB, maxSizeKb);
            return this;
        }

        public void start() {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
