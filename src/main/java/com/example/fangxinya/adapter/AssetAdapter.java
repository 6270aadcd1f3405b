/*
 * Shows asset cards with a rounded first image, a date string derived from the purchase date and a
 * two-decimal price. Cards of non-public assets get a visible blur overlay unless the isMe flag
 * passed to the constructor is true, and in that case every card is shown clear.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.databinding.ItemAssetBinding;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AssetAdapter extends BaseBindingAdapter<AssetListBean.ListBean, ItemAssetBinding> {
    private static final int TYPE_LINEAR = 1; // 线性布局类型
    private static final int TYPE_GRID = 2; // 网格布局类型
    /**
     * The pattern 0.00 always prints two decimals, e.g. 12.5 becomes 12.50 and 3 becomes 3.00.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private RequestOptions options;
    private DisplayMetrics displayMetrics ;
    private int screenWidth;
    private int screenHeight;
    private int viewWidth ;//item宽度
    private boolean isMe;
    public AssetAdapter(Context context,boolean isMe,List<AssetListBean.ListBean> data) {
        super(data);
        options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dpToPx(context, 6), 0, RoundedCornersTransformation.CornerType.ALL)
        ));
        displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Half of the screen width after subtracting the dp_24 dimension; for a 1080 px screen
        // where dp_24 resolves to 72 px this gives (1080 - 72) / 2 = 504.
        viewWidth = (int) (screenWidth-context.getResources().getDimension(R.dimen.dp_24))/2;
        this.isMe = isMe;
    }
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_asset;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[0];
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAssetBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        AssetListBean.ListBean bean = items.get(position);
        // An image is loaded only when the list has at least one entry; only the first entry is
        // used, with a corner value of 8 passed to GlideUtils.
        if (bean.getImages()!=null&&bean.getImages().size()>=1){
            GlideUtils.loadRoundImage(holder.itemView.getContext(),  bean.getImages().get(0), holder.getBinding().ivImageView,8f);
        }

        // The text comes entirely from DateUtil.calculateDaysFromStringLegacy applied to the
        // purchase date string.
        holder.getBinding().tvDate.setText(DateUtil.calculateDaysFromStringLegacy(bean.getPurchase_date()));
        holder.getBinding().tvAttachmentsPrice.setText(df.format(bean.getPrice()));

        // The overlay is hidden when the asset is public or isMe is true, and shown in every other
        // case.
        if (bean.is_public() || isMe) {
            holder.getBinding().blurryView.setVisibility(View.GONE);
        }else{
            holder.getBinding().blurryView.setVisibility(View.VISIBLE);
        }
    }
}
