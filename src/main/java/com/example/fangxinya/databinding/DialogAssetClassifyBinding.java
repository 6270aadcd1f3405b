/*
 * Declares the data-binding type for the asset-classify dialog, giving typed access to its
 * background layout and list. The inflate and bind overloads all route into ViewDataBinding with
 * this dialog's layout ID, and the concrete binding object comes from there. Overloads that omit a
 * component use the one from DataBindingUtil.getDefaultComponent.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;

/**
 * Abstract so that ViewDataBinding's subclass mechanism supplies the binding behaviour, while this
 * type fixes the public fields.
 */
public abstract class DialogAssetClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llyBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor receives the component, root and observable local-field count; the two
   * views are only stored here.
   */
  protected DialogAssetClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llyBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyBg = llyBg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogAssetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, not cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogAssetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogAssetClassifyBinding>inflateInternal(inflater, R.layout.dialog_asset_classify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the deprecated overload, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogAssetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout is inflated detached.
    return ViewDataBinding.<DialogAssetClassifyBinding>inflateInternal(inflater, R.layout.dialog_asset_classify, null, false, component);
  }

  public static DialogAssetClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static DialogAssetClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_asset_classify, the layout ID passed to
    // bind.
    return (DialogAssetClassifyBinding)bind(component, view, R.layout.dialog_asset_classify);
  }
}
