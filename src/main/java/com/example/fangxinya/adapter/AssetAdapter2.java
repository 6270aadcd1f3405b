/*
 * Shows a feed of asset cards with the owner's district and street, a like toggle, a blur overlay
 * for other users' non-public assets, and an image whose height follows its aspect ratio at a
 * fixed card width. The card width is computed once in the constructor. onBindViewHolder sizes the
 * image from stored image dimensions when present, otherwise from the loaded drawable, and writes
 * the resulting height back to the list item. Tapping the like icon or count updates the card in
 * place, then reports the new state through AdapterListener.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.databinding.ItemAsset2Binding;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.GlideUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AssetAdapter2 extends BaseBindingAdapter<AssetListBean.ListBean, ItemAsset2Binding> {

    private RequestOptions options;
    private DisplayMetrics displayMetrics ;
    private int screenWidth;
    private int screenHeight;
    /**
     * Card width in pixels: the screen width minus the dp_24 dimension, halved. Every image is
     * laid out at this width and only its height varies.
     */
    private int viewWidth ;//item宽度
    /**
     * Compared with the asset owner's id to decide whether the blur overlay applies.
     */
    private int myUserId;
    private double myLatitude;
    private double myLongitude;
    public AssetAdapter2(Context context, int myUserId, List<AssetListBean.ListBean> data) {
        super(data);
        options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dpToPx(context, 6), 0, RoundedCornersTransformation.CornerType.ALL)
        ));
        displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        viewWidth = (int) (screenWidth-context.getResources().getDimension(R.dimen.dp_24))/2;
        this.myUserId = myUserId;
        UserSessionManager  userSessionManager = new UserSessionManager(context);
        if (userSessionManager.isLoggedIn()&&userSessionManager.getUserInfo()!=null){
            myLatitude = userSessionManager.getUserInfo().getLatitude();
            myLongitude = userSessionManager.getUserInfo().getLongitude();
        }
    }




    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_asset2;
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{
                R.id.tvAvatar,
                R.id.ivPraise,
                R.id.tvPraise

        };
    }

    AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Receives the like state as it stands after the card's icon was toggled, together with the
     * item and its current adapter position.
     */
    public interface AdapterListener{
        void like(boolean isLike, AssetListBean.ListBean bean, int position);
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 6;
    }
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemAsset2Binding> holder, int position) {
        super.onBindViewHolder(holder, position);
        AssetListBean.ListBean bean = items.get(holder.getBindingAdapterPosition());
        // The address row appears only when the owner and the owner's binding address both exist;
        // it joins the district and the street name with one space.
        if (bean.getUser()!=null&&bean.getUser().getBindingAddress()!=null){
            holder.getBinding().tvAddress.setText(bean.getUser().getBindingAddress().getDistrict()+" "+bean.getUser().getStreet_name());
            holder.getBinding().tvAddress.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().tvAddress.setVisibility(View.GONE);
        }
        holder.getBinding().ivPraise.setSelected(bean.is_liked());
        // The overlay stays hidden for public assets, items without an owner and the viewer's own
        // assets; the null check on the owner comes first, so getUserId is never called on null.
        if (bean.is_public() || bean.getUser()==null || myUserId ==bean.getUser().getUserId()) {
            holder.getBinding().blurryView.setVisibility(View.GONE);
        }else{
            holder.getBinding().blurryView.setVisibility(View.VISIBLE);
        }
        if (bean.getImages_detail() != null&&bean.getImages_detail().size() >= 1) {
            // Height-to-width ratio from the stored dimensions, computed in double so it isn't
            // truncated; e.g. 800 x 1200 gives 1.5, and with viewWidth 504 the view becomes 504 x
            // 756.
            double imgHeight = (double) (bean.getImages_detail().get(0).getHeight()) / (bean.getImages_detail().get(0).getWidth());

                // 动态设置ImageView的高度
                ViewGroup.LayoutParams params = holder.getBinding().ivImageView.getLayoutParams();
                params.height = (int) (viewWidth * imgHeight);
                params.width = viewWidth;
                holder.getBinding().ivImageView.setLayoutParams(params);
                // The layout params are set before the load starts, so the row takes its final
                // height before the image arrives.
                GlideUtils.loadImageSize(holder.itemView.getContext(), bean.getImages_detail().get(0).getUrl(), holder.getBinding().ivImageView, viewWidth, params.height);
                items.get(holder.getBindingAdapterPosition()).setImageHeight(params.height);
        }else if (bean.getImages()!=null&&bean.getImages().size()>=1){

            // Without stored dimensions the ratio is known only once the first image has loaded,
            // so a CustomTarget receives the drawable and sizes the view itself; options
            // center-crops the image and rounds its corners by 6 dp.
            Glide.with(holder.itemView.getContext())
                    .load(bean.getImages().get(0))
                    .apply(options)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            int pos = holder.getBindingAdapterPosition();
                            // Skips the result if the holder no longer has a position or has since
                            // been rebound to another item, so a late image never resizes or fills
                            // a recycled row.
                            if (pos < 0 || items.get(pos) != bean) {
                                return;
                            }
                            // 获取图片的原始尺寸
                            int imgWidth = drawable.getIntrinsicWidth();
                            int imgHeight = drawable.getIntrinsicHeight();
                            // 计算图片的高宽比
                            double aspectRatio = (double) imgHeight / (double) imgWidth;
                            // 动态设置ImageView的高度
                            ViewGroup.LayoutParams params = holder.getBinding().ivImageView.getLayoutParams();
                            // Same sizing as the stored-dimension path, but from the drawable's
                            // intrinsic size; e.g. 600 x 400 gives a ratio of 0.667 and a height
                            // of 336 at width 504.
                            params.height = (int) (viewWidth * aspectRatio);
                            params.width = viewWidth;
                            holder.getBinding().ivImageView.setLayoutParams(params);
                            // 加载图片
                            holder.getBinding().ivImageView.setImageDrawable(drawable);
                            items.get(holder.getBindingAdapterPosition()).setImageHeight(params.height);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the request is cleared, and the placeholder
                            // replaces the drawable so the view no longer holds the released
                            // image.
                            holder.getBinding().ivImageView.setImageDrawable(placeholder);
                        }
                    });
        }
        //点赞
        holder.getBinding().tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try {
                        UserSessionManager userSessionManager = new UserSessionManager(holder.itemView.getContext());
                        // A guest is sent to NavigationUtils.navigateToLocation, and nothing is
                        // toggled or reported.
                        if (!userSessionManager.isLoggedIn()) {
                            NavigationUtils.navigateToLocation(holder.itemView.getContext());
                            return;
                        }
                        // The UI updates first: the icon flips and the shown count moves by one,
                        // e.g. an unliked card showing 12 becomes liked with 13, and tapping again
                        // returns it to 12.
                        holder.getBinding().ivPraise.setSelected(!holder.getBinding().ivPraise.isSelected());
                        // The count is parsed from the text view, not read from the item; text
                        // that is not an integer makes parseInt throw, and the catch below ends
                        // the handler before the listener runs.
                        int praiseCount = Integer.parseInt(holder.getBinding().tvPraise.getText().toString());
                        holder.getBinding().tvPraise.setText(holder.getBinding().ivPraise.isSelected()? (praiseCount + 1) + "" : (praiseCount - 1) + "");
                        if (adapterListener != null) {
                            // Passes the state after the toggle, so the listener receives true
                            // after a like and false after an unlike.
                            adapterListener.like(holder.getBinding().ivPraise.isSelected(), bean, holder.getBindingAdapterPosition());
                        }
                    }catch (Exception e){

                    }
            }
        });
        // Same handler as on the count text, so tapping either the icon or the number toggles the
        // like.
        holder.getBinding().ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try {
                        UserSessionManager userSessionManager = new UserSessionManager(holder.itemView.getContext());
                        if (!userSessionManager.isLoggedIn()) {
                            NavigationUtils.navigateToLocation(holder.itemView.getContext());
                            return;
                        }
                        holder.getBinding().ivPraise.setSelected(!holder.getBinding().ivPraise.isSelected());
                        int praiseCount = Integer.parseInt(holder.getBinding().tvPraise.getText().toString());
                        holder.getBinding().tvPraise.setText(holder.getBinding().ivPraise.isSelected()? (praiseCount + 1) + "" : (praiseCount - 1) + "");
                        if (adapterListener != null) {
                            adapterListener.like(holder.getBinding().ivPraise.isSelected(), bean, holder.getBindingAdapterPosition());
                        }
                    }catch (Exception e){

                    }
            }
        });


    }
}
