// Stand-in for RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView): before each external redraw it draws its
// parent (without itself) into a bitmap 1/8 of its size, and draws that bitmap scaled back up with filtering (a blur),
// covered by a translucent white tint. No attributes.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8, OVERLAY = 0xAAFFFFFF;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private Bitmap bitmap;
    private boolean capturing, selfRedraw;

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        // A capture asks for one more frame to show it; that frame is not captured again, so there is no redraw loop.
        if (selfRedraw) {
            selfRedraw = false;
        } else if (capture()) {
            selfRedraw = true;
            invalidate();
        }
        return true;
    };

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean capture() {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        if (parent == null || getVisibility() != VISIBLE || getWidth() == 0 || getHeight() == 0) return false;
        int w = Math.max(1, getWidth() / DOWNSAMPLE), h = Math.max(1, getHeight() / DOWNSAMPLE);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(-getLeft(), -getTop());
        capturing = true;
        try {
            parent.draw(canvas);
        } finally {
            capturing = false;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!capturing) super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
        canvas.drawColor(OVERLAY);
    }
}
