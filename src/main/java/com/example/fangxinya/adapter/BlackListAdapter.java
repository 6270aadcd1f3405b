/*
 * Lists BlackListModel entries and opens a user's home page when a row is tapped, passing that
 * entry's black id to UserHomePageActivity.start.
 */
package com.example.fangxinya.adapter;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.BlackListModel;
import com.example.fangxinya.databinding.ItemAddressBinding;

import java.util.List;

public class BlackListAdapter extends BaseBindingAdapter<BlackListModel,ItemAddressBinding> {
    public BlackListAdapter(List<BlackListModel> users) {
        super(users);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_black_list;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.itemBtn};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAddressBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set anew on every bind, replacing the previous one, and captures that
        // bind's position to look up getBlackId at tap time.
        holder.itemView.setOnClickListener(v->{
            UserHomePageActivity.start(holder.itemView.getContext(),items.get(position).getBlackId());
        });
    }
}
