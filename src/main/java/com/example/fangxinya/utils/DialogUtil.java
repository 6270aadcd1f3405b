/*
 * The constructor inflates either DialogCommonBinding or DialogCommonBottomBinding and copies the
 * same six views into fields, so every setter works on both layouts. Callers set the title,
 * message and buttons, then call show. The button setters only change views, so they also work
 * while the dialog is showing. Visibility follows the last button setter called: setOneConfirmBtn
 * followed by setTwoConfirmBtn ends with the pair shown.
 */
package com.example.fangxinya.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.fangxinya.R;
import com.example.fangxinya.databinding.DialogCommonBinding;
import com.example.fangxinya.databinding.DialogCommonBottomBinding;

/**
 * Confirm dialog on R.layout.dialog_common: a title, an optional message, and either one button
 * (oneYes) or a cancel/confirm pair (llTwo). Every button dismisses the dialog, then runs its
 * listener.
 */
public class DialogUtil {
    /**
     * Protected so BottomDialogUtil can adjust its window after construction.
     */
    protected final Dialog dialog;
    /**
     * Taken from whichever binding the constructor inflated; both bindings supply all five.
     */
    private final TextView title, message, no, yes, oneYes;
    /**
     * The cancel/confirm pair's container, swapped with oneYes by the button setters.
     */
    private final View llTwo;

    public DialogUtil(Context context) {
        this(context, false);
    }

    protected DialogUtil(Context context, boolean bottom) {
        // Both layouts share the R.style.dialog_common theme.
        dialog = new Dialog(context, R.style.dialog_common);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root;
        // true comes only through the protected constructor, as BottomDialogUtil uses it.
        if (bottom) {
            DialogCommonBottomBinding b = DialogCommonBottomBinding.inflate(inflater);
            root = b.getRoot();
            title = b.title; message = b.message; no = b.no; yes = b.yes; oneYes = b.oneYes; llTwo = b.llTwo;
        } else {
            DialogCommonBinding b = DialogCommonBinding.inflate(inflater);
            root = b.getRoot();
            title = b.title; message = b.message; no = b.no; yes = b.yes; oneYes = b.oneYes; llTwo = b.llTwo;
        }
        // The width is set after setContentView, since window layout values set earlier may be
        // replaced when the content view is installed.
        dialog.setContentView(root);
        if (!bottom && dialog.getWindow() != null) {
            // Example: a 1080 px wide screen gives 1080 * 0.8 = 864 px.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void bind(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // Replaces any earlier listener on this button, so calling a setter twice keeps only the
        // latest text and action.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            // A null listener makes the button only close the dialog.
            if (listener != null) listener.onClick(v);
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMessageVisibility(int visibility) {
        message.setVisibility(visibility);
    }

    /**
     * Single-button form: hides the cancel/confirm pair.
     */
    public void setOneConfirmBtn(String text, View.OnClickListener listener) {
        // The pair container is hidden so only the single button shows.
        llTwo.setVisibility(View.GONE);
        oneYes.setVisibility(View.VISIBLE);
        bind(oneYes, text, listener);
    }

    public void setTwoCancelBtn(String text, View.OnClickListener listener) {
        // Both two-button setters show the pair and hide the single button, so either may be
        // called first.
        oneYes.setVisibility(View.GONE);
        llTwo.setVisibility(View.VISIBLE);
        // Binds the cancel text view of the pair.
        bind(no, text, listener);
    }

    public void setTwoConfirmBtn(String text, View.OnClickListener listener) {
        oneYes.setVisibility(View.GONE);
        llTwo.setVisibility(View.VISIBLE);
        // Binds the confirm text view of the pair.
        bind(yes, text, listener);
    }

    /**
     * Same as the two-argument form, with the confirm text drawn in this color.
     */
    public void setTwoConfirmBtn(String text, int color, View.OnClickListener listener) {
        setTwoConfirmBtn(text, listener);
        // Expects a color value such as 0xFFFF0000, not a color resource id.
        yes.setTextColor(color);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
