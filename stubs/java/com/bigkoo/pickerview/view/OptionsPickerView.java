// Stand-in for Android-PickerView (com.bigkoo.pickerview): an options picker shown at the bottom of the decor view,
// one NumberPicker column per list given to setNPicker; confirm hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder b;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<?>[] lists = new List<?>[3];
    private FrameLayout overlay;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        b = builder;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        lists = new List<?>[]{options1, options2, options3};
    }

    public void show() {
        if (overlay != null) return;
        ViewGroup decor = b.decorView != null ? b.decorView : (ViewGroup) ((Activity) b.context).getWindow().getDecorView();
        float dp = b.context.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(b.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(b.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(b.bgColor);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", b.cancelColor, dp), title = text(b.title, b.titleColor, dp), submit = text("确定", b.submitColor, dp);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        panel.addView(bar, -1, (int) (44 * dp));
        View divider = new View(b.context);
        divider.setBackgroundColor(b.dividerColor);
        // Here dividerColor colours a single line under the title bar, while in the library it
        // colours the lines around the selected row of each wheel.
        panel.addView(divider, -1, Math.max(1, (int) dp / 2));
        LinearLayout columns = new LinearLayout(b.context);
        int[] selected = {b.option1, b.option2, b.option3};
        for (int i = 0; i < 3; i++) {
            if (lists[i] == null || lists[i].isEmpty()) continue;
            NumberPicker p = new NumberPicker(b.context);
            String[] names = new String[lists[i].size()];
            for (int j = 0; j < names.length; j++) names[j] = String.valueOf(lists[i].get(j));
            p.setMinValue(0);
            p.setMaxValue(names.length - 1);
            p.setDisplayedValues(names);
            p.setValue(Math.max(0, Math.min(selected[i], names.length - 1)));
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker only gains setTextColor and setTextSize at API 29, so on older devices
            // this stub ignores textColorCenter and contentTextSize, which the library's wheel
            // applies on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                p.setTextColor(b.textColorCenter);
                p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentTextSize, b.context.getResources().getDisplayMetrics()));
            }
            pickers[i] = p;
            columns.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        }
        panel.addView(columns, -1, -2);
        overlay.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (b.listener != null) b.listener.onOptionsSelect(value(0), value(1), value(2), v);
            dismiss();
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    private int value(int i) {
        return pickers[i] == null ? 0 : pickers[i].getValue();
    }

    private TextView text(String s, int color, float dp) {
        TextView t = new TextView(b.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        return t;
    }
}
