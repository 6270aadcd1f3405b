/*
 * Declares the data-binding holder for a layout with an image, a RecyclerView, a
 * SmartRefreshLayout and an address text, plus two bindable variables: a MarketFragment and a
 * MarketViewModel. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with this layout id. Each uses either the default binding component or one passed in. The
 * setters are abstract, so a concrete subclass decides how setting a variable updates the views,
 * while the getters just return the stored fields.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.market.MarketFragment;
import com.example.fangxinya.fragment.market.MarketViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView userAddress;

  /**
   * getFragment returns null until something assigns this field.
   */
  @Bindable
  protected MarketFragment mFragment;

  @Bindable
  protected MarketViewModel mViewModel;

  /**
   * The four views are passed in already found; this constructor does no lookup and no null check.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.userAddress = userAddress;
  }

  public abstract void setFragment(@Nullable MarketFragment fragment);

  @Nullable
  public MarketFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MarketViewModel viewModel);

  @Nullable
  public MarketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so any binding component set for the whole app
   * applies here.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout id is a FragmentMarketBinding.
   */
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
