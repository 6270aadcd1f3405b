/*
 * Bottom dialog that lists asset categories. The constructor stores the caller's list reference,
 * replacing the field's initial empty list. In onCreate the list is handed to an
 * AllAssetCategoryAdapter on the recycler view, and the cancel button only dismisses the dialog.
 * The window is sized and placed the same way as the other bottom dialogs.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.AllAssetCategoryAdapter;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.databinding.DialogAssetClassifyBinding;

import java.util.ArrayList;
import java.util.List;

//资产分类弹窗
public class AssetClassifyDialog extends Dialog {

    private OnSelectListener mListener;
    private DialogAssetClassifyBinding binding;
    private List<AssetCategoryBean> categoryList = new ArrayList<>();
    private String path;

    public AssetClassifyDialog(@NonNull Context context, List<AssetCategoryBean> categoryList) {
        super(context);

        this.categoryList = categoryList;
    }

    public void setListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAssetClassifyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initView();
        Window window = getWindow();
        if (window != null) {
            // Full width and the screen height divided by 1.5, anchored to the bottom over a
            // transparent window background.
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    (int) (getContext().getResources().getDisplayMetrics().heightPixels / 1.5)
            );
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void initView() {
        AllAssetCategoryAdapter adapter = new AllAssetCategoryAdapter(categoryList);
        // findViewById works here because setContentView has already run in onCreate. It looks up
        // the same btnCancel that the binding also exposes.
        findViewById(R.id.btnCancel)
                .setOnClickListener(view -> dismiss());
        // The adapter gets the list by reference, so items are whatever the caller passed in.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
