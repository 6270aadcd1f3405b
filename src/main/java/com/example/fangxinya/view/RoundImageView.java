/*
 * On every draw, builds a rounded-rect clip from the eight stored radii over the current bounds
 * and runs the normal image drawing inside it.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.fangxinya.R;

/**
 * ImageView clipped to rounded corners. cornerRadius sets all four; a per-corner attribute overrides it for that corner.
 */
public class RoundImageView extends AppCompatImageView {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float r = a.getDimension(R.styleable.RoundImageView_cornerRadius, 0);
        // Path radii run top-left, top-right, bottom-right, bottom-left, an x and a y value each.
        int[] corners = {R.styleable.RoundImageView_cornerRadiusTopLeft, R.styleable.RoundImageView_cornerRadiusTopRight,
                R.styleable.RoundImageView_cornerRadiusBottomRight, R.styleable.RoundImageView_cornerRadiusBottomLeft};
        for (int i = 0; i < 4; i++) {
            // A corner's x and y radii are equal, so each corner is a circular arc. For example,
            // cornerRadius 8dp with cornerRadiusTopLeft 0 gives a square top-left corner and 8dp
            // corners elsewhere.
            radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], r);
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so size changes are picked up; reset drops the
        // previous shape.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Restoring to this save count after super.onDraw keeps the clip from affecting later
        // drawing on the canvas.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
