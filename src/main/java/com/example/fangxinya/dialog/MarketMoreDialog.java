/*
 * A full-screen action menu for a marketplace item whose rows are shown or hidden according to two
 * constructor flags, isMe and isCancelled. Each row forwards its tap to one DialogListener method.
 * Only the close icon dismisses the dialog, so the listener handles closing after an action. The
 * listener can be swapped at any time because each click reads it through getDialogListener.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

public class MarketMoreDialog extends Dialog {
    private DialogListener dialogListener;
    private boolean isReport;
    private boolean isMe;

    boolean isCancelled;

    /**
     * isMe is a Boolean unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public MarketMoreDialog(@NonNull Context context, Boolean isMe, boolean isCancelled) {
        super(context);
        this.isMe = isMe;
        this.isCancelled = isCancelled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_market_more);
        Window v = getWindow();
        if (v != null) {
            v.setLayout(-1, -1);
            v.setBackgroundDrawableResource(android.R.color.transparent);

        }
        // Visibility rules: Sold is hidden in every case; Delete and Update need isMe; Cancelled
        // needs isMe and isCancelled; Upload needs isMe and not isCancelled; Report needs not
        // isMe. For example, isMe=true and isCancelled=false shows Delete, Update and Upload,
        // while isMe=false shows only Report among these rows. Forward keeps whatever visibility
        // the layout gives it.
        findViewById(R.id.llySold).setVisibility(View.GONE);
        findViewById(R.id.llyDelete).setVisibility(isMe ? View.VISIBLE : View.GONE);
        findViewById(R.id.llyCancelled).setVisibility(isMe && isCancelled ? View.VISIBLE : View.GONE);
        findViewById(R.id.llyUpdate).setVisibility(isMe ? View.VISIBLE : View.GONE);
        findViewById(R.id.llyReport).setVisibility(isMe ? View.GONE : View.VISIBLE);
        findViewById(R.id.llyUpload).setVisibility((isMe && !isCancelled) ? View.VISIBLE : View.GONE);
        // Row clicks do not dismiss, so the listener must call dismiss if the menu should close
        // after the action.
        findViewById(R.id.llyForward).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onForward();
            }
        });
        // The Upload row is the one that calls on_sale.
        findViewById(R.id.llyUpload).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.on_sale();
            }
        });
        findViewById(R.id.llyUpdate).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onUpdate();
            }
        });
        findViewById(R.id.llySold).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onSold();
            }
        });
        findViewById(R.id.llyCancelled).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onCancelled();
            }
        });
        findViewById(R.id.llyDelete).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onDelete();
            }
        });
        findViewById(R.id.llyReport).setOnClickListener(v1 -> {
            DialogListener dialogListener = getDialogListener();
            if (dialogListener != null) {
                dialogListener.onReport();
            }
        });

        findViewById(R.id.ivCancel).setOnClickListener(v1 -> {
            dismiss();
        });

    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public DialogListener getDialogListener() {
        return dialogListener;
    }


    /**
     * Every method must be implemented, including callbacks for rows hidden in the current flag
     * combination.
     */
    public interface DialogListener {
        void onForward();
        void on_sale();

        void onUpdate();

        void onSold();

        void onDelete();

        void onReport();

        void onCancelled();
    }
}
