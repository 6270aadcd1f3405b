/*
 * Holds the view references for the item_asset_category layout, an icon and a name for one
 * AssetCategoryBean, plus the bean currently bound. Every inflate and bind factory hands
 * R.layout.item_asset_category to ViewDataBinding, using DataBindingUtil's default component when
 * none is given, so a concrete subclass supplies both views. Assigning the bean goes through the
 * abstract setItemAssetCategory.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.AssetCategoryBean;

public abstract class ItemAssetCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final TextView tvAttachmentsName;

  /**
   * Bean last given to setItemAssetCategory; it may be null, and the getter returns it directly.
   */
  @Bindable
  protected AssetCategoryBean mItemAssetCategory;

  /**
   * Receives the icon and name views from the subclass; both fields are final once set here.
   */
  protected ItemAssetCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImageView, TextView tvAttachmentsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.tvAttachmentsName = tvAttachmentsName;
  }

  /**
   * Stores the category and schedules a rebind; the icon and name are written on the next binding
   * pass.
   */
  public abstract void setItemAssetCategory(@Nullable AssetCategoryBean ItemAssetCategory);

  @Nullable
  public AssetCategoryBean getItemAssetCategory() {
    return mItemAssetCategory;
  }

  @NonNull
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root must be non-null if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast to this type assumes R.layout.item_asset_category maps to a subclass of it.
    return ViewDataBinding.<ItemAssetCategoryBinding>inflateInternal(inflater, R.layout.item_asset_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view.
    return ViewDataBinding.<ItemAssetCategoryBinding>inflateInternal(inflater, R.layout.item_asset_category, null, false, component);
  }

  public static ItemAssetCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_asset_category layout.
    return (ItemAssetCategoryBinding)bind(component, view, R.layout.item_asset_category);
  }
}
