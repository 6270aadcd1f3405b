/*
 * Shows group members as avatar tiles with a role badge. One or two trailing entries with a null
 * userID act as action tiles: the last one opens the kick screen and the one before it opens the
 * invite screen, both for conversationID. Any other tile opens that member's home page. The whole
 * tile handles the click itself, so no child ids are registered with the base adapter.
 */
package com.example.fangxinya.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.chat.InviteMemberActivity;
import com.example.fangxinya.activity.chat.KickMemberActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.databinding.ItemMemberBinding;
import com.example.fangxinya.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.List;

public class GroupMemberAdapter extends BaseBindingAdapter<V2TIMGroupMemberFullInfo, ItemMemberBinding> {
    String conversationID;

    public GroupMemberAdapter(List<V2TIMGroupMemberFullInfo> data, String conversationID) {
        super(data);
        this.conversationID = conversationID;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_member;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMemberBinding> holder, int position) {
        // The base bind receives the holder's current adapter position rather than the position
        // argument.
        super.onBindViewHolder(holder, holder.getBindingAdapterPosition());
        // Action tiles are recognised by both position and a null userID. In a five-entry list
        // whose last two IDs are null, position 4 becomes the kick tile, position 3 the invite
        // tile, and positions 0 to 2 are members.
        if (position == items.size() - 1 && items.get(position).getUserID() == null) {
            GlideUtils.loadImage(holder.itemView.getContext(), R.mipmap.ic_kick_member, holder.getBinding().ivUserImg);
            // Resets the tile after the icon load so a recycled member tile loses its role badge
            // and gets the grey rounded backing.
            resetPlaceholder(holder.getBinding(), holder.itemView);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText("移出");
        } else if (position == items.size() - 2 && items.get(position).getUserID() == null) {
            GlideUtils.loadImage(holder.itemView.getContext(), R.mipmap.ic_add_member, holder.getBinding().ivUserImg);
            resetPlaceholder(holder.getBinding(), holder.itemView);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText("邀请");
        } else {
            GlideUtils.loadImage(holder.itemView.getContext(), items.get(position).getFaceUrl(), holder.getBinding().ivUserImg);
            // Placeholders show the layout's background; real avatars have it cleared.
            holder.getBinding().ivUserImg.setBackground(null);
            // Ordinary members get no badge, and every other role shows it. The badge text and
            // colours are set below only for admin and owner.
            holder.itemView.findViewById(R.id.tvRole).setVisibility(items.get(position).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);
            if (items.get(position).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setText("群管");
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setBackgroundResource(R.drawable.bg_2fdbc8);
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setTextColor(holder.itemView.getContext().getResources().getColor(R.color.sp_2fdbc8));
            } else if (items.get(position).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setText("群主");
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ff2442));
                ((TextView) holder.itemView.findViewById(R.id.tvRole)).setBackgroundResource(R.drawable.bg_ff2442);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Uses the same null-ID and position tests as the binding, so the click target matches the
        // icon shown.
        holder.itemView.setOnClickListener(v -> {
            if (items.get(position).getUserID() == null && position == items.size() - 1) {
//                移除成员
                KickMemberActivity.start(holder.itemView.getContext(), conversationID);
            } else if (items.get(position).getUserID() == null && position == items.size() - 2) {
//                邀请成员
                InviteMemberActivity.start(holder.itemView.getContext(), conversationID);
            } else {
                // The member's userID must parse as an int, or Integer.parseInt throws
                // NumberFormatException on the tap.
                UserHomePageActivity.start(holder.itemView.getContext(), Integer.parseInt(items.get(position).getUserID()));
            }
        });
    }

    /**
     * Shared by both action tiles so their look does not depend on which member row the holder
     * showed before.
     */
    private void resetPlaceholder(ItemMemberBinding binding, View itemView) {
        itemView.findViewById(R.id.tvRole).setVisibility(View.GONE);
        binding.ivUserImg.setBackgroundResource(R.drawable.bg_f5f5f5_r8);
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 16;
    }
}
