// Stand-in for CombineBitmap (com.othershe.combinebitmap): progress callbacks of a combine request.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
