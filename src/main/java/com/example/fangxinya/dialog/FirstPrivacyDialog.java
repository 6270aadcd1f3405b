/*
 * Dialog for the first-launch privacy prompt built on DialogFirstPrivacyBinding. onCreate wires
 * four clicks: two links that open pages through openWeb, and agree and cancel, which dismiss the
 * dialog and then call the single OnAgreeListener. The listener is read at click time, so
 * setOnAgreeListener may be called before or after show. openWeb is package-visible and static,
 * and LoginPrivacyDialog reuses it.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.activity.WebActivity;
import com.example.fangxinya.databinding.DialogFirstPrivacyBinding;

/**
 * Privacy prompt of the first launch. It closes only through agree or cancel, each reported to the listener; the two
 * links open the privacy policy and the user agreement in WebActivity.
 */
public class FirstPrivacyDialog extends Dialog {
    /**
     * Null until setOnAgreeListener is called; a null listener turns agree and cancel into plain
     * closes.
     */
    private OnAgreeListener onAgreeListener;

    public FirstPrivacyDialog(@NonNull Context context) {
        // Uses the shared R.style.dialog_common theme.
        super(context, R.style.dialog_common);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFirstPrivacyBinding binding = DialogFirstPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key and outside touches no longer close it, so only the two buttons end the
        // dialog.
        setCancelable(false);
        // The dialog is not dismissed here, so it is still showing when the user returns from the
        // page.
        binding.tvPrivacy.setOnClickListener(v -> openWeb(getContext(), "https://app.example/?pages_20/"));
        binding.tvUserPrivacy.setOnClickListener(v -> openWeb(getContext(), "https://app.example/?pages_19/"));
        binding.btnAgree.setOnClickListener(v -> {
            // Dismissed first, so the listener runs after the dialog has started closing.
            dismiss();
            if (onAgreeListener != null) {
                onAgreeListener.onAgree();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (onAgreeListener != null) {
                onAgreeListener.onCancel();
            }
        });
    }

    /**
     * Passes the url under the key "url" in a Bundle to NavigationUtils.navigateTo for
     * WebActivity.
     */
    static void openWeb(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        NavigationUtils.navigateTo(context, WebActivity.class, bundle);
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    /**
     * One of the two methods is called per button press, after dismiss.
     */
    public interface OnAgreeListener {
        void onAgree();

        void onCancel();
    }
}
