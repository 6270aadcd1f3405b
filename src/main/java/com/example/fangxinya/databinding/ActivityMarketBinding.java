/*
 * Declares the binding type for R.layout.activity_market: eleven public view references and two
 * bindable variables, a MarketActivity and a MarketViewModel, whose setters subclasses implement.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated tree with bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass the
 * layout id to the base class.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.market.MarketActivity;
import com.example.fangxinya.fragment.market.MarketViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base for activity_market, with activity and view model variables.
 */
public abstract class ActivityMarketBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setters; both getters return null until a value is set.
   */
  @Bindable
  protected MarketActivity mActivity;

  @Bindable
  protected MarketViewModel mViewModel;

  @NonNull
  public final EditText etMarket;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llyAddress;

  @NonNull
  public final LinearLayout llySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrlTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView userAddress;

  /**
   * Views arrive in field-name order and are stored without checks; _localFieldCount is the number
   * of observable fields the subclass will register.
   */
  protected ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMarket, ImageView ivSearch, LinearLayout llyAddress, LinearLayout llySearch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rrlTitle,
      ImageView tvBack, TextView tvSearch, TextView tvTitle, AppCompatTextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMarket = etMarket;
    this.ivSearch = ivSearch;
    this.llyAddress = llyAddress;
    this.llySearch = llySearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rrlTitle = rrlTitle;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.userAddress = userAddress;
  }

  public abstract void setActivity(@Nullable MarketActivity activity);

  public abstract void setViewModel(@Nullable MarketViewModel viewModel);

  @Nullable
  public MarketActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public MarketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters on the root are not resolved against any
   * container and the caller must attach the view.
   */
  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_market rather than creating one.
   */
  @NonNull
  public static ActivityMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class look up the matching binding; the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketBinding)bind(component, view, R.layout.activity_market);
  }
}
