/*
 * Shows asset categories as icon-and-name cells and highlights the one at classifyPosition.
 * setClassifyPosition stores the index and rebinds every row, and onBindViewHolder compares each
 * position with it to choose the selected state, the text color and the icon tint.
 */
package com.example.fangxinya.adapter;

import android.graphics.PorterDuff;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.databinding.ItemAssetCategoryBinding;

import java.util.List;

public class AllAssetCategoryAdapter extends BaseBindingAdapter<AssetCategoryBean, ItemAssetCategoryBinding> {
    /**
     * Starts at 0, so the first category is highlighted until setClassifyPosition is called; an
     * index outside the list highlights nothing.
     */
    int classifyPosition;
    public AllAssetCategoryAdapter(List<AssetCategoryBean> users) {
        super(users);
    }

    public void setClassifyPosition(int classifyPosition) {
        this.classifyPosition = classifyPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_asset_category;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAssetCategoryBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().ivImageView.setSelected(position==classifyPosition);
        holder.getBinding().tvAttachmentsName.setTextColor(position==classifyPosition?holder.itemView.getResources().getColor(R.color.sp_2fdbc8):holder.itemView.getResources().getColor(R.color.txt_ff9e9e9e));
        // SRC_IN keeps the icon's shape but replaces its colors with the tint: white on the
        // highlighted cell and sp_2fdbc8 on the rest, while the highlighted name turns sp_2fdbc8
        // and the others txt_ff9e9e9e.
        if (position==classifyPosition) {
            holder.getBinding().ivImageView.setColorFilter(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.white),
                    PorterDuff.Mode.SRC_IN);
        }else{
            holder.getBinding().ivImageView.setColorFilter(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.sp_2fdbc8),
                    PorterDuff.Mode.SRC_IN);
        }
    }


}
