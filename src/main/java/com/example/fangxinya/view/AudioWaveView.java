/*
 * Custom View whose startAnimating sets a flag and calls invalidate to schedule a redraw; its
 * onDraw leaves the canvas blank.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class AudioWaveView extends View {
    private Paint wavePaint;
    private float[] amplitudes;
    private boolean isAnimating;

    public AudioWaveView(Context context) {
        super(context);
    }
    public void startAnimating() {
        isAnimating = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

    }
}
