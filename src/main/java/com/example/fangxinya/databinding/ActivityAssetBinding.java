/*
 * Declares the view references and the two bindable variables of the asset-list layout, plus
 * static factories that inflate or bind R.layout.activity_asset. An implementing class fills the
 * final view fields through the constructor and implements setActivity and setViewModel; the
 * getters return what those setters last stored. The inflate and bind overloads without a
 * component argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.asset.AssetActivity;
import com.example.fangxinya.viewModel.AssetViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAssetBinding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView ivHideAsset;
    @NonNull
    public final ImageView ivListViewType;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAssetDetails;
    @NonNull
    public final AppCompatTextView tvClassify;
    @NonNull
    public final AppCompatTextView tvDefaultSorting;
    @NonNull
    public final TextView tvOriginalAssets;
    @NonNull
    public final AppCompatTextView tvPublic;
    @NonNull
    public final TextView tvTotalPrice;
    // variables
    @Bindable
    protected AssetActivity mActivity;
    /**
     * Both variables start null and are written only through the abstract setters, so getActivity
     * and getViewModel can return null until the layout's owner sets them.
     */
    @Bindable
    protected AssetViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve;
     * ActivityAssetBindingImpl passes 2, one for each LiveData it watches. The views must arrive
     * in this declared order because each is assigned by position.
     */
    protected ActivityAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHideAsset
        , ImageView ivListViewType
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvAssetDetails
        , AppCompatTextView tvClassify
        , AppCompatTextView tvDefaultSorting
        , TextView tvOriginalAssets
        , AppCompatTextView tvPublic
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHideAsset = ivHideAsset;
        this.ivListViewType = ivListViewType;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAssetDetails = tvAssetDetails;
        this.tvClassify = tvClassify;
        this.tvDefaultSorting = tvDefaultSorting;
        this.tvOriginalAssets = tvOriginalAssets;
        this.tvPublic = tvPublic;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * In ActivityAssetBindingImpl the activity is read only when a tap arrives, to choose the
     * method to call.
     */
    public abstract void setActivity(@Nullable AssetActivity Activity);

    @Nullable
    public AssetActivity getActivity() {
        return mActivity;
    }

    /**
     * In ActivityAssetBindingImpl a new view model also moves the LiveData observers onto that
     * model during the next binding pass.
     */
    public abstract void setViewModel(@Nullable AssetViewModel ViewModel);

    @Nullable
    public AssetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Equivalent to inflating with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssetBinding>inflateInternal(inflater, R.layout.activity_asset, null, false, component);
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssetBinding>inflateInternal(inflater, R.layout.activity_asset, root, attachToRoot, component);
    }
    /**
     * Binds a view that has already been inflated, instead of inflating a new one.
     */
    public static ActivityAssetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to bind selects which binding class is created for view; the result is
     * cast to this type.
     */
    @Deprecated
    public static ActivityAssetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssetBinding)bind(component, view, R.layout.activity_asset);
    }
}
