/*
 * Shows chat conversations for choosing a forward target. The list is replaced through a computed
 * diff so RecyclerView can animate per-item changes.
 */
package com.example.fangxinya.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.databinding.ItemForwardBinding;
import com.example.fangxinya.fragment.message.ConversationDiffCallback;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class ForwardAdapter extends BaseBindingAdapter<V2TIMConversation, ItemForwardBinding> {

    public ForwardAdapter(List<V2TIMConversation> users) {
        super(users);
    }

    public void updateData(List<V2TIMConversation> newData) {
        // The diff is computed while this.items still holds the old list, because the callback
        // compares old against new. With detectMoves true, reordered conversations show as moves.
        // The updates are dispatched only after the new list is in place.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ConversationDiffCallback(this.items, newData), true);
        this.items.clear();
        this.items = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_forward;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemForwardBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 14;
    }
}
