/*
 * Declares the binding for a followers list row with the same shape as the fans row: a round
 * avatar and a status text view exposed to callers, and one bindable UserInfoModel held in
 * mItemFans. A subclass supplies setItemFans and whatever it writes into the views; getItemFans
 * returns the stored model. The inflate overloads create the row from R.layout.item_followers, and
 * bind wraps an already inflated view of that layout. DataBindingUtil's default component is used
 * when none is passed.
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

public abstract class ItemFollowersBinding extends ViewDataBinding {
  @NonNull
  public final com.example.fangxinya.view.RoundImageView ivImageView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Named itemFans even in this followers layout; it stays null until the setter runs.
   */
  @Bindable
  protected com.example.fangxinya.bean.UserInfoModel mItemFans;

  protected ItemFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row joins root at once; with false, root only supplies layout
    // params and the caller adds the row later.
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, null, false, component);
  }

  public static ItemFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_followers for this cast to hold.
    return (ItemFollowersBinding)bind(component, view, R.layout.item_followers);
  }
}
