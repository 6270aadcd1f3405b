/*
 * Lists users with a status button whose label, invite or remove, is chosen once at construction.
 * Rows whose user id appears in a list of id strings passed to setGroupMemberFullInfos show a
 * group-member label and are dimmed. The current user's own row hides the button.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ItemUserBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberManageAdapter extends BaseBindingAdapter<UserInfoModel, ItemUserBinding> {

    int  myUserId;
    boolean   isInvite;
    public MemberManageAdapter(Context context, List<UserInfoModel> users , boolean isInvite) {
        super(users);
        this.isInvite = isInvite;
        // The current user's id is read once here and compared against each row's user id when
        // binding.
        myUserId = new UserSessionManager(context).getUserId();
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 18;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_user;
    }
    private List<String> groupMemberFullInfos = new ArrayList<>();
    /**
     * Does not rebind rows itself; a null list is accepted and treated as having no members.
     */
    public void setGroupMemberFullInfos(List<String> groupMemberFullInfos) {
        this.groupMemberFullInfos = groupMemberFullInfos;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemUserBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().tvStatus.setVisibility(items.get(position).getUserId() == myUserId ? View.GONE : View.VISIBLE);

        if(isInvite){
            holder.getBinding().tvStatus.setText("邀请");
        }else{
            holder.getBinding().tvStatus.setText("移除");
        }

        // Membership is matched on the user id's decimal string, e.g. id 42 matches the entry
        // "42", and a match overrides the invite or remove label.
        if(groupMemberFullInfos != null && groupMemberFullInfos.indexOf(String.valueOf(items.get(position).getUserId())) != -1){
            holder.getBinding().tvStatus.setText("群成员");
            holder.getBinding().ivImageView.setAlpha(0.5f);
            holder.getBinding().tvStatus.setAlpha(0.7f);
        }else{
            holder.getBinding().ivImageView.setAlpha(1f);
            holder.getBinding().tvStatus.setAlpha(1f);
        }
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.tvStatus};
    }
}
