/*
 * Lists address search results, each with a distance label and either a "bound" check icon or a
 * bind button. When the adapter is built, it reads the logged-in user's saved location name. While
 * no row has been chosen (selectPosition -1), any row whose name equals that saved name shows as
 * bound. setSelectPosition marks a chosen row and hides the previously bound row's icon at once.
 * clearPosition returns to name matching, and clearAllPosition shows every row unbound. The bind
 * button is the only click target.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.databinding.ItemAddressBinding;
import com.example.fangxinya.utils.StringUtil;

import java.util.List;

public class SearchAddressAdapter extends BaseBindingAdapter<AddressListBean.ListBean, ItemAddressBinding> {
    /**
     * -1 means no explicit choice, so the saved-name match applies. -2 means no row is bound. 0 or
     * more marks that row.
     */
    private int selectPosition = -1;
    /**
     * The icon and button of the row last shown as bound, kept so setSelectPosition can revert
     * them straight away.
     */
    private ImageView lastBindingTrue;
    private TextView lastBtnBinding;
    /**
     * Stays null when no user is logged in or there is no user info, which turns off the
     * name-match branch.
     */
    private String myAddressName;

    public SearchAddressAdapter(Context activity, List<AddressListBean.ListBean> users) {
        super(users);
        UserSessionManager userSessionManager = new UserSessionManager(activity);
        if (userSessionManager.isLoggedIn() && userSessionManager.getUserInfo() != null) {
  myAddressName = new UserSessionManager(activity).getUserInfo().getUserLocation();}
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_address;
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 4;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemAddressBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().distance.setText("距离" + StringUtil.printDistance(items.get(position).getDistance()));
        //匹配当前已经绑定的地址，首次打开
        if (myAddressName != null && myAddressName.equals(items.get(position).getName()) && selectPosition == -1
        ) {
            // Reached only while selectPosition is -1. If several rows share the saved name, they
            // all show as bound, and the last one bound becomes the remembered pair.
            lastBindingTrue = holder.getBinding().ivBindingTrue;
            lastBtnBinding = holder.getBinding().btnBinding;
            holder.getBinding().ivBindingTrue.setVisibility(View.VISIBLE);
            holder.getBinding().btnBinding.setVisibility(View.GONE);
        } else if (selectPosition == position) {
            selectPosition = position;
            // Row chosen through setSelectPosition. The name-match branch is skipped here because
            // selectPosition is no longer -1.
            lastBindingTrue = holder.getBinding().ivBindingTrue;
            lastBtnBinding = holder.getBinding().btnBinding;
            holder.getBinding().ivBindingTrue.setVisibility(View.VISIBLE);
            holder.getBinding().btnBinding.setVisibility(View.GONE);
        } else {
            // Every other row, and every row when selectPosition is -2.
            holder.getBinding().ivBindingTrue.setVisibility(View.GONE);
            holder.getBinding().btnBinding.setVisibility(View.VISIBLE);
        }
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
        // Hides the old bound row without waiting for the rebind. lastBtnBinding is always set
        // together with lastBindingTrue, so it is non-null here as well.
        if (lastBindingTrue != null) {
            lastBindingTrue.setVisibility(View.GONE);
            lastBtnBinding.setVisibility(View.VISIBLE);
        }
    }

    public void clearAllPosition() {
        // -2 matches no position and also fails the -1 check, so every row shows its bind button.
        this.selectPosition = -2;
        notifyDataSetChanged();
    }

    public void clearPosition() {
        // Brings back the first-open behaviour of matching the saved location name.
        this.selectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.btnBinding};
    }

}
