/*
 * DialogUtil variant that builds on the bottom layout and stretches full width at the bottom of
 * the screen.
 */
package com.example.fangxinya.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * DialogUtil on R.layout.dialog_common_bottom, full width at the bottom of the screen.
 */
public class BottomDialogUtil extends DialogUtil {

    public BottomDialogUtil(Context context) {
        // true makes DialogUtil inflate the bottom layout and skip its 80% width.
        super(context, true);
        Window window = dialog.getWindow();
        // The gravity and size are applied only when the dialog has a window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
