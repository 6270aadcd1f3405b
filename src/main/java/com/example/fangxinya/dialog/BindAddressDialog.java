/*
 * Full-screen dialog that shows a bound community and its description, then asks the user to
 * confirm or cancel. Each button first notifies the optional listener, through onAgree or
 * onCancel, and then dismisses the dialog. setDialogTxt fills the text views by id, so it only
 * works after onCreate has set the content view.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

import java.util.Objects;

public class BindAddressDialog extends Dialog {
    private OnAgreeListener onAgreeListener;

    private Button btnAgree;


    public BindAddressDialog(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_address);

        Window window = getWindow();
        if (window != null) {
            // Fills the whole screen with a transparent background, so only the layout's own
            // drawing is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and the dialog dismisses either way.
                if(onAgreeListener!=null){
                    onAgreeListener.onCancel();
                }
                dismiss();
            }
        });
        btnAgree = findViewById(R.id.btn_config);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onAgreeListener!=null){
                    onAgreeListener.onAgree();
                }
                dismiss();
            }
        });
    }

    /**
     * Call only after the dialog is created. Before that, findViewById returns null and the casts
     * fail.
     */
    public void setDialogTxt(String community,String des,String addressType){
        ((TextView)findViewById(R.id.tvCommunity)).setText(community);
        ((TextView)findViewById(R.id.tvStreet)).setText(des);
        // Objects.equals also handles a null addressType. Only an exact match of that string
        // selects the first heading; any other value, including null, selects the second.
        if(Objects.equals(addressType, "小区群")){
            ((TextView)findViewById(R.id.tvTitle)).setText("您绑定的高校是：");
        }else{
            ((TextView)findViewById(R.id.tvTitle)).setText("您绑定的小区是：");
        }
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        this.onAgreeListener = listener;
    }


    public interface OnAgreeListener {
        void onAgree();

        void onCancel();
    }
}
