/*
 * Shows attachment rows with a name, purchase date, amount text, remark and rounded thumbnail,
 * reading each value straight from the item at the bound position.
 */
package com.example.fangxinya.adapter;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.databinding.ItemAttachmentsBinding;
import com.example.fangxinya.utils.GlideUtils;

import java.util.List;

public class AttachmentsAdapter extends BaseBindingAdapter<AttachmentsBean, ItemAttachmentsBinding> {
    public AttachmentsAdapter(List<AttachmentsBean> users) {
        super(users);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_attachments;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.updateAttachments,
                R.id.deleteAttachments};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 8;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAttachmentsBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().tvAttachmentsName.setText(items.get(position).getName());
        holder.getBinding().tvAttachmentsDate.setText(items.get(position).getPurchase_date());
        // The amount is shown as the item's preformatted text from getAmountTxt; nothing is
        // formatted here.
        holder.getBinding().tvAmount.setText(items.get(position).getAmountTxt());
        holder.getBinding().tvRemarkTxt.setText(items.get(position).getRemark());
        // The thumbnail comes from attachment_images when that is non-null and falls back to image
        // otherwise; in both cases R.mipmap.ic_logo and a corner value of 8 go to GlideUtils along
        // with the source.
        if (items.get(position).getAttachment_images()==null){
            GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_logo, items.get(position).getImage(),holder.getBinding().ivAttachmentsImg,8f);
        }else{
            GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_logo, items.get(position).getAttachment_images(),holder.getBinding().ivAttachmentsImg,8f);
        }

    }


}
