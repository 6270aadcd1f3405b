/*
 * Holds the typed view references for the item_asset2 layout, which shows one
 * AssetListBean.ListBean entry, together with the item currently bound to it. The static inflate
 * and bind factories all pass R.layout.item_asset2 to ViewDataBinding.inflateInternal or bind, and
 * use DataBindingUtil's default component when none is given, so a concrete subclass builds the
 * instance and fills the nine view fields. The item is changed only through the abstract
 * setItemAsset2, which is where a subclass schedules the views to be refreshed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.view.RoundImageView;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class ItemAsset2Binding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurryView;

  @NonNull
  public final RoundImageView ivImageView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final RoundImageView tvAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last item handed to setItemAsset2; it may be null, and getItemAsset2 returns it unchanged.
   */
  @Bindable
  protected AssetListBean.ListBean mItemAsset2;

  /**
   * The subclass passes each view here after resolving it from the inflated layout, so every
   * public view field is final and set exactly once.
   */
  protected ItemAsset2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurryView, RoundImageView ivImageView, ImageView ivPraise,
      RelativeLayout rel, AppCompatTextView tvAddress, RoundImageView tvAvatar,
      TextView tvDescription, TextView tvPraise, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurryView = blurryView;
    this.ivImageView = ivImageView;
    this.ivPraise = ivPraise;
    this.rel = rel;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvDescription = tvDescription;
    this.tvPraise = tvPraise;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so views change on
   * the next binding pass rather than at once.
   */
  public abstract void setItemAsset2(@Nullable AssetListBean.ListBean ItemAsset2);

  @Nullable
  public AssetListBean.ListBean getItemAsset2() {
    return mItemAsset2;
  }

  @NonNull
  public static ItemAsset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies the default binding component; attachToRoot has the usual
    // LayoutInflater meaning, so root may be null only when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsset2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked and relies on R.layout.item_asset2 mapping to a subclass of this type.
    return ViewDataBinding.<ItemAsset2Binding>inflateInternal(inflater, R.layout.item_asset2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAsset2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsset2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied and the caller
    // must add the root view itself.
    return ViewDataBinding.<ItemAsset2Binding>inflateInternal(inflater, R.layout.item_asset2, null, false, component);
  }

  public static ItemAsset2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAsset2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_asset2 layout, because the lookup is keyed by that
    // layout id.
    return (ItemAsset2Binding)bind(component, view, R.layout.item_asset2);
  }
}
