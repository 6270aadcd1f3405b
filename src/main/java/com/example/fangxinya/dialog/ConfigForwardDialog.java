/*
 * Shows a full-screen confirmation dialog with no title, built from the dialog_location layout,
 * that has one confirm button. After the dialog is shown, the caller fills the title, description
 * and button label through setLocationTxt. The caller also registers an OnAgreeListener, which is
 * told when the button is pressed; the dialog then dismisses itself.
 */
package com.example.fangxinya.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

import org.jetbrains.annotations.NotNull;

public class ConfigForwardDialog extends Dialog {
    private Button btnAgree;
    private OnAgreeListener onAgreeListener;
    boolean isShowShangHai;

    public ConfigForwardDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public ConfigForwardDialog(@NonNull @NotNull Context context, Boolean shangHai) {
        super(context);
        isShowShangHai = shangHai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework rejects window feature requests made after content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_location);
        Window v = getWindow();
        if (v != null) {
            // -1 is MATCH_PARENT for both width and height. The transparent background removes the
            // default dialog frame, so only the layout's own drawing shows.
            v.setLayout(-1, -1);
            v.setBackgroundDrawableResource(android.R.color.transparent);
        }
        btnAgree = findViewById(R.id.btn_config);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // A listener is optional; without one, the click only dismisses the dialog.
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree();

                }
                dismiss();

            }
        });
    }

    /**
     * The views are looked up on every call, so this works only after onCreate has set the content
     * view, which happens inside the first show(). Called earlier, the lookups find no views and
     * the setText calls fail.
     */
    public void setLocationTxt(String tips, String des, String config) {
        ((TextView) findViewById(R.id.tv_dialog_location_title)).setText(tips);
        ((TextView) findViewById(R.id.tv_dialog_location_des)).setText(des);
        ((TextView) findViewById(R.id.btn_config)).setText(config);
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
