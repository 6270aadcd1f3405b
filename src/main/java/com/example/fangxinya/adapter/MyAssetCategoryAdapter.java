/*
 * Shows the asset categories as a list in which one row, the one at classifyPosition, is drawn as
 * selected. A selected row gets a selected icon tinted white and accent-coloured text. Every other
 * row gets an accent-tinted icon and dark text. Changing the selection through setClassifyPosition
 * rebinds every row, so only one row keeps the highlight.
 */
package com.example.fangxinya.adapter;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.databinding.ItemMyAssetCategoryBinding;

import java.util.List;

public class MyAssetCategoryAdapter extends BaseBindingAdapter<AssetCategoryBean, ItemMyAssetCategoryBinding> {
    /**
     * Row index that is highlighted. As an int field it starts at 0, so row 0 is highlighted until
     * a caller sets it. A value outside the list highlights no row.
     */
    int classifyPosition;

    public MyAssetCategoryAdapter(List<AssetCategoryBean> users) {
        super(users);
    }

    public void setClassifyPosition(int classifyPosition) {
        this.classifyPosition = classifyPosition;
        // Rebinding every row also clears the styling from the row that was highlighted before.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_my_asset_category;
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 7;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMyAssetCategoryBinding> holder, int position) {
        // The base binding runs first, and the selection styling below is applied on top of it.
        super.onBindViewHolder(holder, position);
        holder.getBinding().ivImageView.setSelected(position == classifyPosition);
        holder.getBinding().tvAttachmentsName.setTextColor(position == classifyPosition ? holder.itemView.getResources().getColor(R.color.sp_2fdbc8) : holder.itemView.getResources().getColor(R.color.sp_202020));
       if (position == classifyPosition) {
            // 修改 ImageView 图片颜色
            holder.getBinding().ivImageView.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            holder.getBinding().ivImageView.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.sp_2fdbc8), PorterDuff.Mode.SRC_IN);
        }
        // Row 0 never shows its icon, whatever the selection. With classifyPosition 0, that row
        // shows only the accent text colour.
        holder.getBinding().ivImageView.setVisibility(position==0?View.GONE:View.VISIBLE);

    }

    @Override
    protected int[] getClickableViewIds() {
        // Returns no view ids, so no child view of a row is registered for clicks.
        return new int[]{};
    }
}
