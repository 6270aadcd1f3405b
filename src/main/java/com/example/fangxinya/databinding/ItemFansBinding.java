/*
 * Declares the binding for a fans list row: a round avatar view and a status text view exposed to
 * callers, plus one bindable UserInfoModel. The abstract setItemFans is left to a subclass, which
 * writes the model into mItemFans and triggers a rebind; getItemFans just returns that field. The
 * inflate overloads create the row from R.layout.item_fans, and bind attaches to a view already
 * inflated from it. Both use DataBindingUtil's default component when none is given.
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

public abstract class ItemFansBinding extends ViewDataBinding {
  @NonNull
  public final com.example.fangxinya.view.RoundImageView ivImageView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setItemFans runs; the subclass reads it both when binding and when copying edited
   * text back.
   */
  @Bindable
  protected com.example.fangxinya.bean.UserInfoModel mItemFans;

  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.fangxinya.view.RoundImageView ivImageView, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.tvStatus = tvStatus;
  }

  public abstract void setItemFans(@Nullable com.example.fangxinya.bean.UserInfoModel itemFans);

  @Nullable
  public com.example.fangxinya.bean.UserInfoModel getItemFans() {
    return mItemFans;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot is false, so the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_fans; the cast relies on that.
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}
