/*
 * Holds an icon image view, a name text view and one bindable AssetCategoryBean for the asset
 * category tab binding over layout item_my_asset_category. Each static inflate or bind call passes
 * the layout id to ViewDataBinding, which returns the generated subclass. Callers then supply the
 * category through setItemAssetCategory, and the subclass schedules a rebind that refreshes both
 * views.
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

/**
 * Binding for a category tab of the asset screen: icon and name from the category.
 */
public abstract class ItemMyAssetCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final TextView tvAttachmentsName;

  /**
   * The current category, read by getItemAssetCategory and by the subclass on each bind.
   */
  @Bindable
  protected AssetCategoryBean mItemAssetCategory;

  /**
   * Receives the two views already cast by the subclass, which passes zero observable fields.
   */
  protected ItemMyAssetCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImageView,
      TextView tvAttachmentsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.tvAttachmentsName = tvAttachmentsName;
  }

  /**
   * The subclass stores the category, raises its dirty flag and requests a rebind; with null, both
   * view writes on that bind receive null.
   */
  public abstract void setItemAssetCategory(@Nullable AssetCategoryBean itemAssetCategory);

  @Nullable
  public AssetCategoryBean getItemAssetCategory() {
    return mItemAssetCategory;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ItemMyAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_asset_category and returns the binding created for that layout.
    return ViewDataBinding.<ItemMyAssetCategoryBinding>inflateInternal(inflater, R.layout.item_my_asset_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAssetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemMyAssetCategoryBinding>inflateInternal(inflater, R.layout.item_my_asset_category, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ItemMyAssetCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAssetCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows it to this type.
    return (ItemMyAssetCategoryBinding)bind(component, view, R.layout.item_my_asset_category);
  }
}
