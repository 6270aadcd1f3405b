package com.example.fangxinya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice level of the recording bubble (dialog_record): a row of white bars that keep moving while shown; their height
 * follows the level set by RecordButton (0 to 1).
 */
public class WXVoiceButton extends View {
    private static final int BARS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level = 0.3f;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setLevel(float level) {
        this.level = Math.max(0.1f, Math.min(1f, level));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = getWidth() / (BARS * 2f - 1), phase = (System.currentTimeMillis() % 100000) / 120f;
        for (int i = 0; i < BARS; i++) {
            float h = getHeight() * (0.15f + 0.85f * level * (float) Math.abs(Math.sin(phase + i * 0.9f)));
            float left = i * bar * 2, top = (getHeight() - h) / 2;
            canvas.drawRoundRect(left, top, left + bar, top + h, bar / 2, bar / 2, paint);
        }
        postInvalidateOnAnimation();
    }
}
