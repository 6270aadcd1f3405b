/*
 * Holds one font scale factor, persisted under font_scale in the AppSettings preferences, and
 * applies it to every TextView under an activity's content view. The scale is loaded when an
 * instance is built and written back on each set. Applying it stores each TextView's unscaled size
 * in a view tag on the first visit, so repeated refreshes multiply the same base instead of
 * compounding.
 */
package com.example.fangxinya.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.fangxinya.R;

public class FontSizeManager {

    private static final String PREFS_NAME = "font_size_prefs";

    /**
     * Replaced on every construction with pixel values from the dp_15, dp_18 and dp_20 dimensions,
     * so these static values depend on the last context used.
     */
    public static float SMALL = 15.0f;

    public static float MEDIUM = 20.0f;

    public static float LARGE = 25.0f;

    private SharedPreferences mPrefs;

    private float fontSizeScale = 1.0f; // 默认缩放比例为 1.0

    private static FontSizeManager instance;

    private FontSizeManager() {
    }

    public FontSizeManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SMALL = context.getResources().getDimension(R.dimen.dp_15);
        MEDIUM = context.getResources().getDimension(R.dimen.dp_18);
        LARGE = context.getResources().getDimension(R.dimen.dp_20);
        init(context); // 初始化字体大小
    }

    // 获取单例实例
    public static FontSizeManager getInstance(Context context) {
        if (instance == null) {
            // Created lazily on the first call; later calls ignore the passed context and return
            // the same instance.
            instance = new FontSizeManager(context);
        }
        return instance;
    }

    // 获取字体大小缩放比例
    public float getFontSizeScale() {
        return fontSizeScale;
    }

    // 获取字体大小缩放比例
    public static float getFontSizeScale(Context context) {
        // Reads storage directly instead of the instance field and falls back to 1.0 when reading
        // throws.
        float f = 1.0f;
        try {
            // 获取 SharedPreferences 对象
            SharedPreferences prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
            // 读取保存的字体缩放比例，默认值为 1.0f
            f = prefs.getFloat("font_scale", 1.0f);
        } catch (Exception e) {
        }
        return f;
    }

    // 设置字体大小缩放比例
    public void setFontSizeScale(float scale, Context context) {
        this.fontSizeScale = scale;
        // 保存设置到 SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
        prefs.edit().putFloat("font_scale", fontSizeScale).apply();
    }

    // 初始化字体大小（从存储中读取）
    public void init(Context context) {
        // 获取 SharedPreferences 对象
        SharedPreferences prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
        // 读取保存的字体缩放比例，默认值为 1.0f
        fontSizeScale = prefs.getFloat("font_scale", 1.0f);
    }

    // 刷新字体大小
    public static void refreshFontSize(Activity activity, float newFontSizeScale) {
        View decorView = activity.getWindow().getDecorView();
        updateFontSize(decorView.findViewById(android.R.id.content), newFontSizeScale);
    }

    // 更新视图字体大小
    protected static void updateFontSize(View view, float scale) {
        // Only TextViews, subclasses included, are resized; other views that are not groups are
        // skipped.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateFontSize(group.getChildAt(i), scale);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // 直接使用基准值计算
            Float originalSize = (Float) textView.getTag(R.id.original_text_size);
            if (originalSize == null) {
                // 首次缩放时记录原始基准值
                float currentSize = textView.getTextSize() / scale;
                textView.setTag(R.id.original_text_size, currentSize);
                originalSize = currentSize;
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
        }
    }
}
