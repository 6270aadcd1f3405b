/*
 * Shows a list of addresses with their distances and marks one row as bound by showing its check
 * icon in place of its bind button. With no explicit selection (selectPosition -1), the row whose
 * name equals the logged-in user's saved location is marked. setSelectPosition moves the mark to a
 * chosen row, and clearAllPosition unmarks every row. The adapter keeps the last marked row's two
 * views so that a new selection can flip that row back at once.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.databinding.ItemAddressBinding;
import com.example.fangxinya.utils.StringUtil;

import java.util.List;

public class AddressAdapter extends BaseBindingAdapter<AddressListBean.ListBean, ItemAddressBinding> {
   /**
    * -1 means follow the user's saved location, -2 means mark nothing, and any index from 0 up
    * marks that row; -2 never equals a position, so with it every row shows its button.
    */
   private int selectPosition =-1;
   private ImageView lastBindingTrue;
   private TextView lastBtnBinding;
   private String myAddressName;
    public AddressAdapter(Context activity,List<AddressListBean.ListBean> users) {
        super(users);
        UserSessionManager userSessionManager = new UserSessionManager(activity);
        if (userSessionManager.isLoggedIn() && userSessionManager.getUserInfo() != null) {
            // Stays null when nobody is logged in or no user info exists, and then the name match
            // in onBindViewHolder can never succeed.
            myAddressName = new UserSessionManager(activity).getUserInfo().getUserLocation();
        }
    }
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
        // notifyDataSetChanged only schedules a rebind, so the previously marked row is reset
        // directly here; e.g. with the saved location at row 2, setSelectPosition(5) hides row 2's
        // check now and the rebind shows it on row 5.
        if (lastBindingTrue!=null){
            lastBindingTrue.setVisibility(View.GONE);
            lastBtnBinding.setVisibility(View.VISIBLE);
        }

    }
    public void clearAllPosition(){
        this.selectPosition =-2;
        notifyDataSetChanged();
    }
    public void clearPosition(){
        this.selectPosition =-1;

        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_address;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.btnBinding};
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 4;
    }
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAddressBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().distance.setText("距离" + StringUtil.printDistance(items.get(position).getDistance()));
        if (myAddressName != null && myAddressName.equals(items.get(position).getName())&&selectPosition ==-1){
            lastBindingTrue = holder.getBinding().ivBindingTrue;
            lastBtnBinding = holder.getBinding().btnBinding;
            lastBindingTrue.setVisibility(View.VISIBLE);
            lastBtnBinding.setVisibility(View.GONE);
        }else {
            if (selectPosition == position){
                selectPosition = position;
                lastBindingTrue = holder.getBinding().ivBindingTrue;
                lastBtnBinding =holder.getBinding().btnBinding;
                holder.getBinding().ivBindingTrue.setVisibility(View.VISIBLE);
                holder.getBinding().btnBinding.setVisibility(View.GONE);
            }else {
                holder.getBinding().ivBindingTrue.setVisibility(View.GONE);
                holder.getBinding().btnBinding.setVisibility(View.VISIBLE);
            }
        }

    }

}
