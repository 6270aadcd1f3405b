/*
 * A full-screen action menu whose rows call onBlocking, onMoveBlocking and onReport on a
 * DialogListener. setReport, called after show(), decides which of the two blocking rows is
 * visible. Row taps do not dismiss the dialog; only the close icon does.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

public class UserMoreDialog extends Dialog {
    private DialogListener dialogListener;
    /**
     * Cached in onCreate so that setReport can toggle it; it is null until the dialog has been
     * shown.
     */
    private LinearLayout llyMoveBlocking;
    private boolean isReport;

    public UserMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_user_more);
        Window v = getWindow();
        if (v != null) {
            v.setLayout(-1, -1);
            v.setBackgroundDrawableResource(android.R.color.transparent);

        }
        (llyMoveBlocking = findViewById(R.id.llyMoveBlocking)).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onMoveBlocking();
            }
        });
        findViewById(R.id.llyBlocking).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onBlocking();
            }
        });
        findViewById(R.id.llyReport).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onReport();
            }
        });

        // This is the only control here that closes the dialog.
        findViewById(R.id.ivCancel).setOnClickListener(v1 -> {
            dismiss();
        });

    }

    /**
     * Shows exactly one of the two blocking rows: true shows llyMoveBlocking and hides
     * llyBlocking, and false does the reverse. It must run after show(), because llyMoveBlocking
     * is assigned in onCreate.
     */
    public void setReport(boolean report) {
        isReport = report;
        llyMoveBlocking.setVisibility(report ? View.VISIBLE : View.GONE);
        findViewById(R.id.llyBlocking).setVisibility(isReport ? View.GONE : View.VISIBLE);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public DialogListener getDialogListener() {
        return dialogListener;
    }


    public interface DialogListener {
        void onBlocking();

        void onMoveBlocking();

        void onReport();
    }
}
