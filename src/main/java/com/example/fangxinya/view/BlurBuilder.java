/*
 * Produces a blurred, downscaled copy of a bitmap with RenderScript's intrinsic blur, creating and
 * destroying a RenderScript context on each call.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {
    private static final float BLUR_RADIUS = 7.5f; // 模糊半径
    private static final float BITMAP_SCALE = 0.4f; // 缩放比例

    public static Bitmap blur(Context context, Bitmap image) {
        // 缩放图片以提高性能
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        // The result keeps these reduced sizes: a 1000×500 source gives a 400×200 blurred bitmap.
        // A side that rounds to 0, such as 1 px × 0.4, makes createScaledBitmap throw.
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 初始化RenderScript
        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, the ARGB_8888 layout.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置模糊半径
        intrinsicBlur.setRadius(BLUR_RADIUS);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);

        tmpOut.copyTo(outputBitmap);

        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
