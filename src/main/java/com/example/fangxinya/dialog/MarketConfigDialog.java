/*
 * A bottom confirmation sheet for a marketplace item action chosen by an integer type. show(int)
 * displays the dialog and then sets the confirm label and tip text for types 1 to 4. The confirm
 * button passes the same type back through DialogListener.ivConfig and dismisses, while cancel
 * only dismisses.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.databinding.DialogMarketConfigBinding;

public class MarketConfigDialog extends Dialog {
    DialogMarketConfigBinding binding;
    /**
     * Holds the action code from the latest show(int) call; it is read when the confirm button is
     * tapped.
     */
    int type;

    public MarketConfigDialog(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView so that the binding's root is what the dialog displays
        // and the binding fields point at the live views.
        binding = DialogMarketConfigBinding.inflate(LayoutInflater.from(getContext()));
        // Must precede setContentView, which is why it sits between the inflate and installing the
        // root.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        setCancelable(true);
        // 设置对话框大小和位置
        Window window = getWindow();
        if (window != null) {
            // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT), docked at the
            // bottom.
            window.setLayout(-1, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
            window.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.ivConfig).setOnClickListener(v -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.ivConfig(type);
            }
            dismiss();
        });
        findViewById(R.id.ivCancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void show(int type) {
        // super.show() comes first because the first show triggers onCreate, which creates
        // binding. Setting text before it would hit a null binding.
        super.show();
        this.type = type;
        // Types other than 1 to 4 change no text, so the labels from the layout or the previous
        // show remain. The stored type is still passed to the listener.
        if (type == 1) {
            binding.ivConfig.setText("\u5df2\u552e");
            binding.tvTips.setText("\u786e\u5b9a\u5c06\u95f2\u7f6e\u6807\u8bb0\u4e3a\u5df2\u552e\u5417?");
        } else if (type == 2) {
            binding.ivConfig.setText("\u4e0b\u67b6");
            binding.tvTips.setText("\u786e\u5b9a\u5c06\u95f2\u7f6e\u6807\u8bb0\u4e3a\u4e0b\u67b6\u5417?");
        } else if (type == 3) {
            binding.ivConfig.setText("\u5220\u9664");
            binding.tvTips.setText("\u786e\u5b9a\u5c06\u95f2\u7f6e\u6807\u8bb0\u4e3a\u5220\u9664\u5417?");
        } else if (type == 4) {
            binding.ivConfig.setText("\u4e0a\u67b6");
            binding.tvTips.setText("\u786e\u5b9a\u5c06\u95f2\u7f6e\u6807\u8bb0\u4e0a\u67b6\u5417?");
        }
    }

    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public DialogListener getDialogListener() {
        return dialogListener;
    }

    public interface DialogListener {
        void ivConfig(int type);
    }
}
