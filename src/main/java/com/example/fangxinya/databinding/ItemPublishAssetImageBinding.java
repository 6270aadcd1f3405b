/*
 * Abstract data binding for R.layout.item_publish_asset_image: it holds two ImageViews as public
 * final fields and offers static inflate and bind factories. Each factory ends in a
 * ViewDataBinding helper (inflateInternal or bind) with that layout id. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent() and hand it to their
 * deprecated twin. ItemPublishAssetImageBindingImpl extends this class and fills both fields
 * through the protected constructor.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

/**
 * Binding for an image card of the asset publish and detail screens: the image and its delete button.
 */
public abstract class ItemPublishAssetImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the Impl passes the view it mapped from R.id.btn_addImage
   * into slot 1.
   */
  @NonNull
  public final ImageView btnAddImage;

  /**
   * Comes from R.id.del_Image, which the Impl maps to slot 2.
   */
  @NonNull
  public final ImageView delImage;

  protected ItemPublishAssetImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddImage,
      ImageView delImage) {
    // The Impl passes 0 here because the layout declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.delImage = delImage;
  }

  @NonNull
  public static ItemPublishAssetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishAssetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view has no parent.
    return ViewDataBinding.<ItemPublishAssetImageBinding>inflateInternal(inflater, R.layout.item_publish_asset_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishAssetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishAssetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemPublishAssetImageBinding>inflateInternal(inflater, R.layout.item_publish_asset_image, null, false, component);
  }

  public static ItemPublishAssetImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishAssetImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating new views.
    return (ItemPublishAssetImageBinding)bind(component, view, R.layout.item_publish_asset_image);
  }
}
