/*
 * Declares the binding for the activity_setting_name layout: it exposes the name EditText and its
 * RelativeLayout row, plus the bindable activity and view model that layout expressions read.
 * ActivitySettingNameBindingImpl implements the two setters. Every static inflate and bind method
 * creates the binding through ViewDataBinding from R.layout.activity_setting_name.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.SettingNameActivity;
import com.example.fangxinya.activity.setting.SettingViewModel;

public abstract class ActivitySettingNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RelativeLayout llyName;

  @Bindable
  protected SettingNameActivity mActivity;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots handed to the base class.
   */
  protected ActivitySettingNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, RelativeLayout llyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llyName = llyName;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty; getActivity just returns the
   * last value set, or null before any call.
   */
  public abstract void setActivity(@Nullable SettingNameActivity activity);

  @Nullable
  public SettingNameActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads, which do the inflation.
   */
  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNameBinding>inflateInternal(inflater, R.layout.activity_setting_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySettingNameBinding>inflateInternal(inflater, R.layout.activity_setting_name, null, false, component);
  }

  @NonNull
  public static ActivitySettingNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_name.
    return (ActivitySettingNameBinding)bind(component, view, R.layout.activity_setting_name);
  }
}
