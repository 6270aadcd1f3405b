/*
 * Binds market list items into cards that show a location line and a first image sized to a fixed
 * column width, and that open a details screen on tap. The constructor precomputes the column
 * width, a cap of half the screen height and the Glide options. onBindViewHolder then sizes the
 * image from the first image's stored dimensions, from a height cached on the item by an earlier
 * load, or from the drawable once Glide delivers it. Pending Glide targets are kept in the image
 * view's tag under R.id.image, so a recycled row can cancel its previous load before a new one
 * starts.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.databinding.ItemMarketBinding;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.GlideUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MarketAdapter extends BaseBindingAdapter<MarketListBean.DataBean.ListBean, ItemMarketBinding> {

    int screenWidth;
    int screenHeight;
    int viewWidth;
    private double  myLatitude;
    private double  myLongitude;
    DisplayMetrics displayMetrics ;
    /**
     * Builds the center-crop plus 6 dp rounded-corner options once, measures the screen and reads
     * the stored user's coordinates; those stay 0 when no user is logged in or no user info is
     * stored.
     */
    public MarketAdapter(Context context, List<MarketListBean.DataBean.ListBean> users) {
        super(users);
         options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(), // 先裁剪
                new RoundedCornersTransformation(
                        DensityUtil.dpToPx(context, 6), // 圆角大小
                        0, // 边距
                        RoundedCornersTransformation.CornerType.ALL // 四个角都是圆角
                )
        ));

        displayMetrics= context.getResources().getDisplayMetrics();
         screenWidth = displayMetrics.widthPixels;
        // 屏幕高度的一半（像素）
         screenHeight = displayMetrics.heightPixels/2;

         // Column width is half of what remains after subtracting dp_24 from the screen width,
         // e.g. 1080 px wide with dp_24 at 72 px gives (1080 - 72) / 2 = 504.
         viewWidth=(int) (screenWidth-context.getResources().getDimension(R.dimen.dp_24))/2;

        UserSessionManager userSessionManager = new UserSessionManager(context);
        if(userSessionManager.isLoggedIn() && userSessionManager.getUserInfo() != null){
            myLatitude = userSessionManager.getUserInfo().getLatitude();
            myLongitude = userSessionManager.getUserInfo().getLongitude();
        }

    }

    /**
     * Coordinates are replaced only when a non-zero latitude is already held, but every call
     * rebinds all rows regardless.
     */
    public void setLocation(double lat, double lon){
        if(myLatitude != 0){
            myLatitude = lat;
            myLongitude = lon;
        }
        notifyDataSetChanged();
    }

    /**
     * Used only by the fallback load, where the first image has no stored height.
     */
    RequestOptions options ;

    @Override
    protected int getBindingVariable(int viewType) {
        return 15;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_market;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemMarketBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        MarketListBean.DataBean.ListBean item = items.get(position);

        if(item.getLocation() != null){
            // Distance (km) is shown only for a logged-in user and a positive distance: above 1 in
            // km, otherwise in metres, e.g. 2.5 gives "2.5km" and 0.8 gives "800m".
            if(new UserSessionManager(holder.itemView.getContext()).isLoggedIn() && item.getLocation().getDistance() > 0){
                holder.getBinding().tvAddress.setText(String.format("%s %s", item.getLocation().getName(), item.getLocation().getDistance() > 1 ? item.getLocation().getDistance() + "km" : Math.round(item.getLocation().getDistance() * 1000) + "m"));
            }else{
                holder.getBinding().tvAddress.setText(item.getLocation().getName());
            }
            holder.getBinding().tvAddress.setVisibility(View.VISIBLE);
        }else {
            holder.getBinding().tvAddress.setVisibility(View.GONE);
        }
        // 获取ImageView的ViewGroup.LayoutParams
        ViewGroup.LayoutParams layoutParams = holder.getBinding().image.getLayoutParams();
        // A height cached on the item by an earlier fallback load presizes the view before any new
        // load starts; the image branches below may override it.
        if(item.getImageHeight() != 0){
            // 设置你想要的高度
            layoutParams.height = item.getImageHeight();
            // 应用新的LayoutParams到ImageView上
            holder.getBinding().image.setLayoutParams(layoutParams);
        }

        // A recycled holder may still own a pending fallback target, and clearing it cancels that
        // request and fires its onLoadCleared, so an older item's image cannot land in this row.
        Object previousTarget = holder.getBinding().image.getTag(R.id.image);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(holder.itemView.getContext()).clear((CustomTarget<?>) previousTarget);
            holder.getBinding().image.setTag(R.id.image, null);
        }
        if(item.getImages() != null && !item.getImages().isEmpty()){
            if(item.getImages().get(0).getHeight() != 0){
                // The ratio is height over width, e.g. 800 x 1200 with viewWidth 504 gives 1.5 and
                // 756 px, which is then capped at half the screen height.
                float ratio = (float) item.getImages().get(0).getHeight() / item.getImages().get(0).getWidth();
                int height = (int) (viewWidth * ratio);
                layoutParams.height = Math.min(height, screenHeight);
                // 设置你想要的宽度
                layoutParams.width = viewWidth;
                // 应用新的LayoutParams到ImageView上
                holder.getBinding().image.setLayoutParams(layoutParams);
                GlideUtils.loadImageSize(holder.itemView.getContext(), item.getImages().get(0).getUrl(), holder.getBinding().image, Math.min(height, screenHeight), viewWidth);
            }else{
                // Without stored dimensions the real size is known only once Glide delivers the
                // drawable; the returned target is kept in the tag so a later bind of this holder
                // can clear it.
                holder.getBinding().image.setTag(R.id.image, Glide.with(holder.itemView.getContext()).load(item.getImages().get(0).getUrl())
                        .apply(options)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // 获取图片的宽度和高度
                                int imageWidth = resource.getIntrinsicWidth();
                                int imageHeight = resource.getIntrinsicHeight();
                                // 根据原始宽高比计算新的目标高度
                                int targetWidth = viewWidth;
                                // e.g. a 400 x 300 drawable at viewWidth 504 gives 504 * 0.75 =
                                // 378 px; unlike the branch above, this height is not capped.
                                int targetHeight = (int) (targetWidth * ((double) imageHeight / imageWidth));
                                // 设置ImageView的高度
                                layoutParams.height = targetHeight;
                                // 设置ImageView的宽度
                                layoutParams.width = targetWidth;
                                // 应用新的LayoutParams到ImageView上
                                holder.getBinding().image.setLayoutParams(layoutParams);
                                // 将加载的图片设置到ImageView上
                                holder.getBinding().image.setImageDrawable(resource);

                                // Caching the computed height on the item lets the check above
                                // presize the view when this row is bound again.
                                item.setImageHeight(layoutParams.height);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                // 此处是图片被清理时的回调，可在此处设置占位图
                                holder.getBinding().image.setImageDrawable(placeholder);
                            }
                        }));
            }
        }



        // Tapping the card opens the details screen with the item id under the key orderId.
        holder.getBinding().rrlMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", item.getId());
                NavigationUtils.navigateTo(holder.itemView.getContext(), MarketDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{R.id.tvAvatar, R.id.rrlMarket};
    }
}
