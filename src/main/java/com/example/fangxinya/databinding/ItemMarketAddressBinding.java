/*
 * Exposes the single TextView of one item_market_address row and a MarketAddressBean.StreetBean
 * variable. Static factories inflate that layout or wrap a view already inflated from it.
 * ViewDataBinding builds the concrete binding for the layout id and hands the view to the
 * constructor, which stores it once.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.MarketAddressBean;

/**
 * Binding for a region row of the market filter. The adapter sets the name and colour itself.
 */
public abstract class ItemMarketAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttachmentsName;

  /**
   * Typed as MarketAddressBean.StreetBean. getItemAssetCategory returns it as is, or null when
   * nothing has been stored.
   */
  @Bindable
  protected MarketAddressBean.StreetBean mItemAssetCategory;

  /**
   * The one view of the row arrives here and is stored once. _localFieldCount is passed through to
   * ViewDataBinding for its observable-field tracking.
   */
  protected ItemMarketAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttachmentsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttachmentsName = tvAttachmentsName;
  }

  public abstract void setItemAssetCategory(@Nullable MarketAddressBean.StreetBean itemAssetCategory);

  @Nullable
  public MarketAddressBean.StreetBean getItemAssetCategory() {
    return mItemAssetCategory;
  }

  /**
   * Default-component inflation. A parent root with attachToRoot false gives layout params without
   * adding the row.
   */
  @NonNull
  public static ItemMarketAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketAddressBinding>inflateInternal(inflater, R.layout.item_market_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketAddressBinding>inflateInternal(inflater, R.layout.item_market_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_market_address rather than inflating a new one.
   */
  public static ItemMarketAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketAddressBinding)bind(component, view, R.layout.item_market_address);
  }
}
