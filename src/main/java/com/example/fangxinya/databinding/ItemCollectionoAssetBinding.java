/*
 * Declares the row binding for an asset list item: ten public view references that a concrete
 * subclass fills from the inflated layout, one bindable ListBean, and static factories. The
 * inflate overloads build the row from R.layout.item_collectiono_asset, either attached to a
 * parent or standalone, and bind wraps a view already inflated from that layout. Overloads without
 * a component pass DataBindingUtil's default component. The setter is abstract, so the subclass
 * decides how a new asset marks the views for rebinding.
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

public abstract class ItemCollectionoAssetBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mmin18.widget.RealtimeBlurView blurryView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView ivImageView;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView ivUserImageView;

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
  public final TextView tvUserName;

  /**
   * Holds the last asset passed to the subclass's setter and stays null until one is set; the
   * getter returns it as is.
   */
  @Bindable
  protected com.example.fangxinya.bean.AssetListBean.ListBean mItemCollectionAsset;

  protected ItemCollectionoAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mmin18.widget.RealtimeBlurView blurryView, View itemLine,
      com.example.fangxinya.view.RoundImageView ivImageView,
      com.example.fangxinya.view.RoundImageView ivUserImageView, TextView tvAttachmentsName,
      TextView tvAttachmentsPrice, TextView tvCategory, TextView tvDate, TextView tvRMB,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurryView = blurryView;
    this.itemLine = itemLine;
    this.ivImageView = ivImageView;
    this.ivUserImageView = ivUserImageView;
    this.tvAttachmentsName = tvAttachmentsName;
    this.tvAttachmentsPrice = tvAttachmentsPrice;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvRMB = tvRMB;
    this.tvUserName = tvUserName;
  }

  public abstract void setItemCollectionAsset(
      @Nullable com.example.fangxinya.bean.AssetListBean.ListBean itemCollectionAsset);

  @Nullable
  public com.example.fangxinya.bean.AssetListBean.ListBean getItemCollectionAsset() {
    return mItemCollectionAsset;
  }

  @NonNull
  public static ItemCollectionoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionoAssetBinding>inflateInternal(inflater, R.layout.item_collectiono_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemCollectionoAssetBinding>inflateInternal(inflater, R.layout.item_collectiono_asset, null, false, component);
  }

  public static ItemCollectionoAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionoAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_collectiono_asset; the cast assumes the binding created for it
    // is of this type.
    return (ItemCollectionoAssetBinding)bind(component, view, R.layout.item_collectiono_asset);
  }
}
