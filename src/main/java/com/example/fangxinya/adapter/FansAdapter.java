/*
 * Lists the users who follow the current user and styles each row's status button by
 * follow_status. Value 3 gets the mutual-follow text and grey outline; any other value gets the
 * follow-back text and the accent outline. The status button is the one view registered with the
 * base adapter for clicks.
 */
package com.example.fangxinya.adapter;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ItemFansBinding;

import java.util.List;

public class FansAdapter extends BaseBindingAdapter<UserInfoModel, ItemFansBinding> {
    public FansAdapter(List<UserInfoModel> users) {
        super(users);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_fans;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemFansBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each branch sets text, background and text colour together, so a recycled row cannot mix
        // the styles of two states.
        if (items.get(position).getFollow_status() == 3) {
            holder.getBinding().tvStatus.setText("互相关注");
            holder.getBinding().tvStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.stroke_9d9d9d_r14));
            holder.getBinding().tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.sp_4a4e5d));
        } else {
            holder.getBinding().tvStatus.setText("回关");
            holder.getBinding().tvStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.stroke_2fdbc8_r14));
            holder.getBinding().tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.sp_2fdbc8));
        }
    }

    @Override
    protected int[] getClickableViewIds() {
        // Only the status button is reported as clickable, so a tap on the rest of the row is not
        // routed through the base adapter.
        return new int[]{R.id.tvStatus};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 13;
    }
}
