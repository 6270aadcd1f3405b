/*
 * Declares the binding for the user page layout. It holds one final field per mapped view, filled
 * once by the protected constructor, plus two bindable variables: a view model and the hosting
 * activity. Subclasses implement setViewModel and setActivity. The getters return the stored
 * fields, which stay null until set. Instances come from the static inflate overloads, which
 * inflate the user page layout, or from bind, which wraps an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

abstract public class ActivityUserPageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView ivSetting;
    @NonNull
    public final com.example.fangxinya.view.RoundImageView ivUserImg;
    @NonNull
    public final android.widget.LinearLayout llyCollection;
    @NonNull
    public final android.widget.LinearLayout llyConcern;
    @NonNull
    public final android.widget.LinearLayout llyFans;
    @NonNull
    public final android.widget.LinearLayout llyIntegral;
    @NonNull
    public final android.widget.LinearLayout llyTitle;
    @NonNull
    public final android.widget.TextView myAsset;
    @NonNull
    public final android.widget.RelativeLayout rrlUserInfo;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvCollection;
    @NonNull
    public final android.widget.TextView tvCollectionNum;
    @NonNull
    public final android.widget.TextView tvConcern;
    @NonNull
    public final android.widget.TextView tvConcernNum;
    @NonNull
    public final android.widget.TextView tvFans;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvFollowStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFxyNoTxt;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvIntegralNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserAddress;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Written by the subclass's setViewModel; null until one is supplied, and getViewModel returns
     * it as is.
     */
    @Bindable
    protected com.example.fangxinya.activity.page.UserPageViewModel mViewModel;
    /**
     * Written by the subclass's setActivity; getActivity returns null before that call.
     */
    @Bindable
    protected com.example.fangxinya.activity.page.UserHomePageActivity mActivity;

    /**
     * The view arguments must arrive in this exact order, because a subclass passes them
     * positionally from its bindings array. _localFieldCount is the number of observed fields,
     * handed to the base class.
     */
    protected ActivityUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivSetting
        , com.example.fangxinya.view.RoundImageView ivUserImg
        , android.widget.LinearLayout llyCollection
        , android.widget.LinearLayout llyConcern
        , android.widget.LinearLayout llyFans
        , android.widget.LinearLayout llyIntegral
        , android.widget.LinearLayout llyTitle
        , android.widget.TextView myAsset
        , android.widget.RelativeLayout rrlUserInfo
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvCollection
        , android.widget.TextView tvCollectionNum
        , android.widget.TextView tvConcern
        , android.widget.TextView tvConcernNum
        , android.widget.TextView tvFans
        , android.widget.TextView tvFansNum
        , android.widget.TextView tvFollowStatus
        , androidx.appcompat.widget.AppCompatTextView tvFxyNoTxt
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvIntegralNum
        , androidx.appcompat.widget.AppCompatTextView tvUserAddress
        , android.widget.TextView tvUserName
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The base class must be set up before the view fields are assigned, since Java requires
        // super to be called first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSetting = ivSetting;
        this.ivUserImg = ivUserImg;
        this.llyCollection = llyCollection;
        this.llyConcern = llyConcern;
        this.llyFans = llyFans;
        this.llyIntegral = llyIntegral;
        this.llyTitle = llyTitle;
        this.myAsset = myAsset;
        this.rrlUserInfo = rrlUserInfo;
        this.tabLayout = tabLayout;
        this.tvCollection = tvCollection;
        this.tvCollectionNum = tvCollectionNum;
        this.tvConcern = tvConcern;
        this.tvConcernNum = tvConcernNum;
        this.tvFans = tvFans;
        this.tvFansNum = tvFansNum;
        this.tvFollowStatus = tvFollowStatus;
        this.tvFxyNoTxt = tvFxyNoTxt;
        this.tvIntegral = tvIntegral;
        this.tvIntegralNum = tvIntegralNum;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can store the value and also mark its own dirty flags before
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.example.fangxinya.activity.page.UserPageViewModel viewModel);
    @Nullable
    public com.example.fangxinya.activity.page.UserPageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActivity(@Nullable com.example.fangxinya.activity.page.UserHomePageActivity activity);
    @Nullable
    public com.example.fangxinya.activity.page.UserHomePageActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityUserPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The component is an Object here and is handed
        // straight to inflateInternal.
        return androidx.databinding.ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, com.example.fangxinya.R.layout.activity_user_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the three-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, com.example.fangxinya.R.layout.activity_user_page, null, false, component);
    }
    @NonNull
    public static ActivityUserPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityUserPageBinding)bind(component, view, com.example.fangxinya.R.layout.activity_user_page);
    }
}
