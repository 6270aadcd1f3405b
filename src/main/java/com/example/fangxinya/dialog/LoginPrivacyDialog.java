package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.databinding.DialogLoginPrivacyBinding;

/**
 * Asks to accept the agreements before logging in; agree reports to the listener, back just closes it. The links open
 * the privacy policy and the user agreement in WebActivity.
 */
public class LoginPrivacyDialog extends Dialog {
    private OnAgreeListener onAgreeListener;

    public LoginPrivacyDialog(@NonNull Context context) {
        super(context, R.style.dialog_common);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoginPrivacyBinding binding = DialogLoginPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvPrivacy.setOnClickListener(v -> FirstPrivacyDialog.openWeb(getContext(), "https://app.example/?pages_20/"));
        binding.tvUserPrivacy.setOnClickListener(v -> FirstPrivacyDialog.openWeb(getContext(), "https://app.example/?pages_19/"));
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            if (onAgreeListener != null) {
                onAgreeListener.onAgree();
            }
        });
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
