/*
 * A bottom sheet offering six fixed report reasons. Tapping a reason row sends that row's
 * displayed text to OnSelectListener.onReport and dismisses, while the cancel button only
 * dismisses. The listener arrives through the constructor, so it is in place before the dialog is
 * shown.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.MemberAdapter;

public class ReportMemberDialog extends Dialog {
    private OnSelectListener mListener;
    private MemberAdapter mAdapter;

    public ReportMemberDialog(@NonNull Context context, OnSelectListener listener) {
        super(context);
        this.mListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_member);

        initView();
        // 设置对话框大小和位置
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // Two thirds of the screen height, for example 2340 px gives 1560 px, anchored to the
            // bottom at full width.
            int height = (int) (metrics.heightPixels / 1.5);
            window.setLayout(-1, height);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        }
    }

    private void initView() {
        // The reason is read from the tapped view itself, so the text shown in the layout is
        // exactly what the listener receives. The cast requires every tvReport view to be a
        // TextView.
        findViewById(R.id.tvReport1).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.tvReport2).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.tvReport3).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.tvReport4).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.tvReport5).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.tvReport6).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(((TextView) v).getText().toString());
            }
            dismiss();
        });
        // Cancel reports nothing to the listener.
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }


    public interface OnSelectListener {
        /**
         * reason carries the visible label rather than an identifier, so changing a label in the
         * layout changes what the caller receives.
         */
        void onReport(String reason);
    }
}
