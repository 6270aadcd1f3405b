/*
 * Shows each attachment as an image alone, loaded from the item's image field with
 * R.mipmap.ic_logo passed to GlideUtils.loadImage; unlike the list adapter it applies no rounding
 * and never reads attachment_images.
 */
package com.example.fangxinya.adapter;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.databinding.ItemAttachmentsDetailBinding;
import com.example.fangxinya.utils.GlideUtils;

import java.util.List;

public class AttachmentsDetailAdapter extends BaseBindingAdapter<AttachmentsBean, ItemAttachmentsDetailBinding> {
    public AttachmentsDetailAdapter(List<AttachmentsBean> users) {
        super(users);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_attachments_detail;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.btnBinding};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 9;
    }
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAttachmentsDetailBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        GlideUtils.loadImage(holder.itemView.getContext(), R.mipmap.ic_logo, items.get(position).getImage(),holder.getBinding().ivAttachmentsImg);
    }
}
