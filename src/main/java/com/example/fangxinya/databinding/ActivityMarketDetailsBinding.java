/*
 * Declares the typed binding for the market details layout. It holds final references to six views
 * and two bindable variables. Its static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_market_details. The setters are abstract, so the
 * concrete subclass decides how a new activity or view model marks views for rebinding, and the
 * getters return whatever was last stored.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.activity.market.MarketDetailsViewModel;
import com.example.fangxinya.view.RoundImageView;

public abstract class ActivityMarketDetailsBinding extends ViewDataBinding {

    public final TextView distance;
    public final RoundImageView ivAvatar;
    public final LinearLayout llyImageList;
    public final AppCompatButton toChat;
    public final TextView tvName;
    public final TextView tvTitle;

    @Bindable
    protected MarketDetailsActivity mActivity;
    @Bindable
    protected MarketDetailsViewModel mViewModel;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ActivityMarketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView distance, RoundImageView ivAvatar, LinearLayout llyImageList,
        AppCompatButton toChat, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.ivAvatar = ivAvatar;
        this.llyImageList = llyImageList;
        this.toChat = toChat;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(MarketDetailsActivity activity);

    public abstract void setViewModel(MarketDetailsViewModel viewModel);

    public MarketDetailsActivity getActivity() {
        return mActivity;
    }

    public MarketDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component argument pass DataBindingUtil's default component.
     */
    public static ActivityMarketDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned view is left
        // detached.
        return ViewDataBinding.<ActivityMarketDetailsBinding>inflateInternal(inflater, R.layout.activity_market_details, root, attachToRoot, component);
    }

    public static ActivityMarketDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketDetailsBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent means the inflated view gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityMarketDetailsBinding>inflateInternal(inflater, R.layout.activity_market_details, null, false, component);
    }

    public static ActivityMarketDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketDetailsBinding bind(View view,
        Object component) {
        // This maps an already inflated view; the cast assumes the view was built from
        // activity_market_details.
        return (ActivityMarketDetailsBinding)bind(component, view, R.layout.activity_market_details);
    }
}
