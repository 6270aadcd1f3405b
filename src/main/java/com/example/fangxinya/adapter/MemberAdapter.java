/*
 * Binds group members to rows of avatar and shown name, and passes the tapped member to the
 * listener given at construction. The list is kept by reference, and updateData replaces it whole
 * and redraws every row.
 */
package com.example.fangxinya.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.databinding.ItemAtMemberBinding;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.List;

/**
 * Group member rows (avatar and shown name) of the @-member picker; a tap hands the member to the listener.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private List<V2TIMGroupMemberFullInfo> members;
    private final OnMemberClickListener listener;

    public interface OnMemberClickListener {
        void onMemberClick(V2TIMGroupMemberFullInfo info);
    }

    public MemberAdapter(List<V2TIMGroupMemberFullInfo> members, OnMemberClickListener listener) {
        this.members = members;
        this.listener = listener;
    }

    public void updateData(List<V2TIMGroupMemberFullInfo> members) {
        this.members = members;
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAtMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        V2TIMGroupMemberFullInfo info = members.get(position);
        holder.binding.tvName.setText(StringUtil.getShowName(info));
        GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_login, info.getFaceUrl(), holder.binding.ivAvatar, 50);
        // The click listener is set again on each bind, so a recycled row reports the member it
        // shows now, not the one it showed first.
        holder.itemView.setOnClickListener(v -> listener.onMemberClick(info));
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAtMemberBinding binding;

        ViewHolder(ItemAtMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
