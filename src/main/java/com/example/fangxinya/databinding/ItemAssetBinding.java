/*
 * Holds the typed view references for the item_asset layout, which shows one
 * AssetListBean.ListBean entry, plus the item bound to it. The inflate and bind factories hand
 * R.layout.item_asset to ViewDataBinding, using DataBindingUtil's default component when none is
 * supplied, so a concrete subclass creates the instance and sets the eight view fields once in the
 * constructor. Changing the item goes through the abstract setItemAsset, which schedules the
 * refresh.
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
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.view.RoundImageView;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class ItemAssetBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurryView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final RoundImageView ivImageView;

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

  /**
   * Most recent item passed to setItemAsset; null is allowed and is returned as-is by
   * getItemAsset.
   */
  @Bindable
  protected AssetListBean.ListBean mItemAsset;

  /**
   * The subclass resolves each view from the inflated layout and passes it here; none of these
   * references change afterwards.
   */
  protected ItemAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurryView, View itemLine, RoundImageView ivImageView,
      TextView tvAttachmentsName, TextView tvAttachmentsPrice, TextView tvCategory, TextView tvDate,
      TextView tvRMB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurryView = blurryView;
    this.itemLine = itemLine;
    this.ivImageView = ivImageView;
    this.tvAttachmentsName = tvAttachmentsName;
    this.tvAttachmentsPrice = tvAttachmentsPrice;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvRMB = tvRMB;
  }

  /**
   * Stores the item and marks it dirty; the views are updated on the next binding pass, not during
   * this call.
   */
  public abstract void setItemAsset(@Nullable AssetListBean.ListBean ItemAsset);

  @Nullable
  public AssetListBean.ListBean getItemAsset() {
    return mItemAsset;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, root must be the parent that
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only if R.layout.item_asset maps to a
    // subclass of it.
    return ViewDataBinding.<ItemAssetBinding>inflateInternal(inflater, R.layout.item_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ItemAssetBinding>inflateInternal(inflater, R.layout.item_asset, null, false, component);
  }

  public static ItemAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_asset layout, since the binding is looked up by
    // that layout id.
    return (ItemAssetBinding)bind(component, view, R.layout.item_asset);
  }
}
