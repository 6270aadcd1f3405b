/*
 * Binds each collected asset in a list to a card showing its first image, a date text derived from
 * the purchase date, a two-decimal price and a blur overlay for assets that are not public. The
 * constructor reads screen metrics from the given Context and builds image options. The row layout
 * and the binding variable come from the overrides the base adapter asks for, and onBindViewHolder
 * fills the per-item views after the base bind.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.databinding.ItemCollectionoAssetBinding;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CollectionAssetAdapter extends BaseBindingAdapter<AssetListBean.ListBean, ItemCollectionoAssetBinding> {

    private RequestOptions options;
    /**
     * Always prints two decimals, so a price of 12.5 shows as "12.50" and 3 shows as "3.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private DisplayMetrics displayMetrics;
    private int screenWidth;
    private int screenHeight;
    private int viewWidth;

    public CollectionAssetAdapter(Context context, List<AssetListBean.ListBean> data) {
        super(data);
        options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dpToPx(context, 6), 0, RoundedCornersTransformation.CornerType.ALL)));

        displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        viewWidth = (int)(screenWidth - context.getResources().getDimension(R.dimen.dp_24)) / 2;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_collectiono_asset;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemCollectionoAssetBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        AssetListBean.ListBean bean = items.get(position);
        // Only the first image is shown, loaded with a corner radius of 8; a null or empty image
        // list falls to the clearing branch.
        if (bean.getImages() != null && bean.getImages().size() >= 1) {
            GlideUtils.loadRoundImage(holder.itemView.getContext(),bean.getImages().get(0), holder.getBinding().ivImageView, 8);
        } else {
            // A recycled row may still hold, or be loading, the previous asset's picture, so the
            // pending Glide request is cancelled and the drawable is removed before the row shows
            // an item without images.
            Glide.with(holder.itemView.getContext()).clear(holder.getBinding().ivImageView);
            holder.getBinding().ivImageView.setImageDrawable(null);
        }
        holder.getBinding().tvDate.setText(DateUtil.calculateDaysFromStringLegacy(bean.getPurchase_date()));
        holder.getBinding().tvAttachmentsPrice.setText(df.format(bean.getPrice()));
        // Both branches set visibility, so a recycled row never keeps the blur from an earlier
        // private item.
        if (!bean.is_public()) {
            holder.getBinding().blurryView.setVisibility(View.VISIBLE);
        }else {
            holder.getBinding().blurryView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }


    @Override
    protected int getBindingVariable(int viewType) {
        return 12;
    }



}
