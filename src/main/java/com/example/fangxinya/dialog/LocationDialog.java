/*
 * Shows a full-screen prompt from the dialog_location layout with a confirm button and a close
 * icon; the user cannot dismiss it by back press or outside touch. Callers set the texts with
 * setLocationTxt and may hide the image with setImageVisibility, both after show(). The
 * OnAgreeListener receives onAgree for the confirm button and onCancel for the close icon, and
 * either click then dismisses the dialog. On API 31 and later, the content behind the window is
 * blurred.
 */
package com.example.fangxinya.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

import org.jetbrains.annotations.NotNull;

public class LocationDialog extends Dialog {
    private Button btnAgree;
    private OnAgreeListener onAgreeListener;
    boolean isShowShangHai;

    public LocationDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public LocationDialog(@NonNull @NotNull Context context, Boolean shangHai) {
        super(context);
        isShowShangHai = shangHai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_location);
        // Together with the empty onBackPressed, this leaves the two buttons as the user's way
        // out.
        setCanceledOnTouchOutside(false);
        Window v = getWindow();
        if (v != null) {
            v.setLayout(-1, -1);
            v.setBackgroundDrawableResource(android.R.color.transparent);
            // The blur calls exist only from API 31, so older devices get the plain transparent
            // window.
            if (Build.VERSION.SDK_INT >= 31) {
                v.setBackgroundBlurRadius(10);
                v.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }


        }
        btnAgree = findViewById(R.id.btn_config);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree();

                }
                dismiss();

            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // The close icon reports through the same listener as the confirm button, so an
                // implementation must provide both methods. With no listener, the icon only
                // dismisses.
                if (onAgreeListener != null) {
                    onAgreeListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * The views exist only after onCreate, which runs inside the first show(), so this must be
     * called after showing.
     */
    public void setLocationTxt(String tips, String des, String config) {
        ((TextView) findViewById(R.id.tv_dialog_location_title)).setText(tips);
        ((TextView) findViewById(R.id.tv_dialog_location_des)).setText(des);
        ((TextView) findViewById(R.id.btn_config)).setText(config);
    }

    /**
     * Only hides the image; nothing in this class makes it visible again. Like setLocationTxt, it
     * needs the dialog to have been shown first.
     */
    public void setImageVisibility() {
        findViewById(R.id.imageView).setVisibility(View.GONE);
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void onAgree();

        void onCancel();
    }

    /**
     * Overridden without calling super, so the default back-key cancel never runs.
     */
    @Override
    public void onBackPressed() {
        //不执行任何操作，屏蔽返回键的响应

    }
}
