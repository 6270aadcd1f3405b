/*
 * Lists street entries by name and colours the name at the selected position differently from
 * every other row.
 */
package com.example.fangxinya.adapter;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.databinding.ItemMarketAddressBinding;

import java.util.List;

public class MarketAddressAdapter extends BaseBindingAdapter<MarketAddressBean.StreetBean, ItemMarketAddressBinding> {

    public MarketAddressAdapter(List<MarketAddressBean.StreetBean> users) {
        super(users);
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 7;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_market_address;
    }

    /**
     * Selected position, defaulting to 0, so the first row is highlighted until
     * setClassifyPosition is called.
     */
    int classifyPosition  ;
    public void setClassifyPosition(int position){
        classifyPosition = position;
        // Every row is rebound so that the previously highlighted row goes back to the plain
        // colour.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemMarketAddressBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().tvAttachmentsName.setText(items.get(holder.getBindingAdapterPosition()).getName());
        // Both branches set a colour because rows are recycled and would otherwise keep the colour
        // of their last item.
        if(position == classifyPosition){
            holder.getBinding().tvAttachmentsName.setTextColor(holder.itemView.getResources().getColor(R.color.sp_2fdbc8));
        }else{
            holder.getBinding().tvAttachmentsName.setTextColor(holder.itemView.getResources().getColor(R.color.sp_6d6d6d));
        }

    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }
}
