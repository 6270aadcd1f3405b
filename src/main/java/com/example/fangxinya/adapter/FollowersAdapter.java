/*
 * Lists the users the current user follows. Each row's status label reads mutual follow when
 * follow_status is 3 and already-following otherwise. The label is registered with the base
 * adapter for clicks.
 */
package com.example.fangxinya.adapter;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ItemFollowersBinding;

import java.util.List;

public class FollowersAdapter extends BaseBindingAdapter<UserInfoModel, ItemFollowersBinding> {
    public FollowersAdapter(List<UserInfoModel> users) {
        super(users);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_followers;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemFollowersBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the text changes here; background and colour stay as the layout defines them.
        if (items.get(position).getFollow_status() == 3) {
            holder.getBinding().tvStatus.setText("互相关注");
        } else {
            holder.getBinding().tvStatus.setText("已关注");
        }
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.tvStatus};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 13;
    }
}
