/*
 * Holds the typed reference to the avatar image view of activity_setting_avatar and one
 * SettingAvatarActivity variable. It supplies static inflate and bind entry points. All inflate
 * overloads converge on ViewDataBinding.inflateInternal with R.layout.activity_setting_avatar, and
 * both bind overloads end in the base bind for that layout. The activity must be set through
 * setActivity before it can be reached through getActivity.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.SettingAvatarActivity;

/**
 * Binding for the avatar screen: the avatar view, which opens the picker when tapped.
 */
public abstract class ActivitySettingAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Written by the subclass in setActivity and read by its click handlers when a tap arrives; null
   * until set.
   */
  @Bindable
  protected SettingAvatarActivity mActivity;

  /**
   * _localFieldCount is passed straight to ViewDataCinding's constructor; ivAvatar is stored once
   * and never replaced.
   */
  protected ActivitySettingAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setActivity(@Nullable SettingAvatarActivity activity);

  @Nullable
  public SettingAvatarActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivitySettingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAvatarBinding>inflateInternal(inflater, R.layout.activity_setting_avatar, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ActivitySettingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAvatarBinding>inflateInternal(inflater, R.layout.activity_setting_avatar, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must come from activity_setting_avatar for the cast to
   * succeed.
   */
  public static ActivitySettingAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAvatarBinding)bind(component, view, R.layout.activity_setting_avatar);
  }
}
