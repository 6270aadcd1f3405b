/*
 * Declares the views and two bindable variables of the asset-detail layout, an
 * AssetDetailViewModel and an AssetDetailActivity, together with static factories for
 * R.layout.activity_asset_detail. The constructor receives every view and stores each in a public
 * final field. An implementing class supplies the two abstract setters, and the getters return
 * whatever those setters last stored. The factories without a component argument delegate to the
 * deprecated overloads, passing DataBindingUtil's default component.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.view.RoundImageView;
import com.example.fangxinya.viewModel.AssetDetailViewModel;

public abstract class ActivityAssetDetailBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppCompatTextView chat;
    @NonNull
    public final AppCompatTextView favorite;
    @NonNull
    public final AppCompatTextView forward;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View itemLine;
    @NonNull
    public final AppCompatTextView ivAttachmentsDelete;
    @NonNull
    public final RoundImageView ivImageView;
    @NonNull
    public final RoundImageView ivUserImageView;
    @NonNull
    public final TextView ivUserName;
    @NonNull
    public final LinearLayout llyAssetImage;
    @NonNull
    public final LinearLayout llyBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView report;
    @NonNull
    public final AppCompatTextView sold;
    @NonNull
    public final TextView to;
    @NonNull
    public final TextView tvAttachments;
    @NonNull
    public final TextView tvAttachmentsName;
    @NonNull
    public final TextView tvAttachmentsPrice;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRMB;
    @NonNull
    public final AppCompatTextView update;
    // variables
    @Bindable
    protected AssetDetailViewModel mViewModel;
    /**
     * mViewModel and mActivity start null and change only through the abstract setters, so
     * getViewModel and getActivity may return null before those are called.
     */
    @Bindable
    protected AssetDetailActivity mActivity;

    /**
     * _localFieldCount is passed straight to ViewDataBinding to reserve that many observer slots.
     * Views are assigned by position, so arguments in the wrong order would land in the wrong
     * fields or fail at the cast.
     */
    protected ActivityAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView chat
        , AppCompatTextView favorite
        , AppCompatTextView forward
        , View itemLine
        , AppCompatTextView ivAttachmentsDelete
        , RoundImageView ivImageView
        , RoundImageView ivUserImageView
        , TextView ivUserName
        , LinearLayout llyAssetImage
        , LinearLayout llyBottom
        , RecyclerView recyclerView
        , AppCompatTextView report
        , AppCompatTextView sold
        , TextView to
        , TextView tvAttachments
        , TextView tvAttachmentsName
        , TextView tvAttachmentsPrice
        , TextView tvCategory
        , TextView tvDate
        , TextView tvRMB
        , AppCompatTextView update
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chat = chat;
        this.favorite = favorite;
        this.forward = forward;
        this.itemLine = itemLine;
        this.ivAttachmentsDelete = ivAttachmentsDelete;
        this.ivImageView = ivImageView;
        this.ivUserImageView = ivUserImageView;
        this.ivUserName = ivUserName;
        this.llyAssetImage = llyAssetImage;
        this.llyBottom = llyBottom;
        this.recyclerView = recyclerView;
        this.report = report;
        this.sold = sold;
        this.to = to;
        this.tvAttachments = tvAttachments;
        this.tvAttachmentsName = tvAttachmentsName;
        this.tvAttachmentsPrice = tvAttachmentsPrice;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvRMB = tvRMB;
        this.update = update;
    }

    /**
     * Abstract: the implementing binding decides how a new model is stored and when the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable AssetDetailViewModel ViewModel);

    @Nullable
    public AssetDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, like setViewModel; getActivity reads back the value stored here.
     */
    public abstract void setActivity(@Nullable AssetDetailActivity Activity);

    @Nullable
    public AssetDetailActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; inflateInternal inflates activity_asset_detail and
     * returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, null, false, component);
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, root, attachToRoot, component);
    }
    /**
     * Binds a view that has already been inflated, instead of inflating a new one.
     */
    public static ActivityAssetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to bind selects which binding class is created for view; the result is
     * cast to this type.
     */
    @Deprecated
    public static ActivityAssetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssetDetailBinding)bind(component, view, R.layout.activity_asset_detail);
    }
}
