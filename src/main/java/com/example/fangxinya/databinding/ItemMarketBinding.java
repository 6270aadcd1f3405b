/*
 * Holds the six views of layout item_market and the one bindable list item behind the market card
 * binding. Every inflate and bind overload ends in ViewDataBinding with the item_market layout id,
 * which returns the generated subclass. Callers then pass the item to setItemMarket, and the
 * subclass schedules a rebind in response.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.view.RoundImageView;

/**
 * Binding for a market card. The adapter sizes and loads the picture and fills the address; the
 * description and the poster's avatar and name come from the item.
 */
public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rrlMarket;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundImageView tvAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing field for getItemMarket; the subclass setter writes it and marks it dirty.
   */
  @Bindable
  protected MarketListBean.DataBean.ListBean mItemMarket;

  /**
   * The view arguments arrive already cast from the subclass's mapped array; _localFieldCount is
   * the number of observable fields tracked, zero for this layout.
   */
  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      RelativeLayout rrlMarket,
      TextView tvAddress,
      RoundImageView tvAvatar,
      TextView tvDescription,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rrlMarket = rrlMarket;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the item, raises its dirty flag and requests a rebind; a null item clears
   * the bound text on that bind.
   */
  public abstract void setItemMarket(@Nullable MarketListBean.DataBean.ListBean itemMarket);

  @Nullable
  public MarketListBean.DataBean.ListBean getItemMarket() {
    return mItemMarket;
  }

  /**
   * Delegates to the four-argument overload with the default data binding component.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_market, optionally into root, and returns the binding created
    // for that layout id, narrowed to this type.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  /**
   * Binds an already inflated view of item_market instead of inflating a new one.
   */
  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast narrows it
    // to this type.
    return (ItemMarketBinding)bind(component, view, R.layout.item_market);
  }
}
