/*
 * Lists group members for removal, labelling each with a remove text unless that member's user ID
 * is in the list given to setGroupMemberFullInfos. For those listed members, an extra overlay view
 * is shown and the label changes to the group-member text. The current user's ID is read from the
 * session once, in the constructor.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.view.View;

import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.databinding.ItemKickUserBinding;
import com.example.fangxinya.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.List;

public class KickMemberAdapter extends BaseBindingAdapter<V2TIMGroupMemberFullInfo, ItemKickUserBinding> {
    /**
     * Holds user ID strings that are matched against each row's getUserID(); null is accepted and
     * treated as no matches.
     */
    private List<String> groupMemberFullInfos = new ArrayList<>();
    int myUserId;

    public KickMemberAdapter(Context context, List<V2TIMGroupMemberFullInfo> users) {
        super(users);
        UserSessionManager sessionManager = new UserSessionManager(context);
        myUserId = sessionManager.getUserId();
    }

    public void setGroupMemberFullInfos(List<String> groupMemberFullInfos) {
        this.groupMemberFullInfos = groupMemberFullInfos;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_kick_user;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemKickUserBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set before the check so a recycled row does not keep the member label from an earlier
        // item.
        holder.getBinding().tvStatus.setText("移出 ");
        if (groupMemberFullInfos != null && groupMemberFullInfos.contains(items.get(position).getUserID())) {
            holder.getBinding().view.setVisibility(View.VISIBLE);
            holder.getBinding().tvStatus.setText("群成员");
        } else {
            holder.getBinding().view.setVisibility(View.GONE);
        }
        // The display name comes from StringUtil.getShowName for the whole member record rather
        // than one field.
        holder.getBinding().tvName.setText(StringUtil.getShowName(items.get(position)));

    }

    @Override
    protected int[] getClickableViewIds() {
        // Both the label and the overlay view are registered, so a tap on either reaches the base
        // adapter's click handling.
        return new int[]{R.id.tvStatus, R.id.view};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 18;
    }
}
