// Stand-in for uCrop (com.yalantis.ucrop.UCrop): the request built by of()/withAspectRatio() starts UCropActivity
// for REQUEST_CROP; getOutput/getError read its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    /**
     * uCrop's own request code is 69; this stub uses 6909.
     */
    public static final int REQUEST_CROP = 6909;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 95;
    /**
     * These keys are package-private here, while uCrop's EXTRA_OUTPUT_URI is public.
     */
    static final String EXTRA_INPUT_URI = "ucrop.input", EXTRA_OUTPUT_URI = "ucrop.output", EXTRA_ERROR = "ucrop.error";
    static final String EXTRA_ASPECT_X = "ucrop.aspect_x", EXTRA_ASPECT_Y = "ucrop.aspect_y";
    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** A ratio of 0 on either side keeps the whole image. */
    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
