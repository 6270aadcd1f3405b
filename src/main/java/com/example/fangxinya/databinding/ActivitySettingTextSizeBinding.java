/*
 * Declares the binding for the activity_setting_text_size layout, exposing its font-size radio
 * group and three radio buttons, the material Slider, two text views and the settings root layout,
 * plus a bindable SettingTextSizeActivity. There is no view model variable, so the activity is the
 * only value layout expressions can read. The static inflate and bind methods create the binding
 * through ViewDataBinding from R.layout.activity_setting_text_size, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.SettingTextSizeActivity;
import com.google.android.material.slider.Slider;

public abstract class ActivitySettingTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupFontSize;

  @NonNull
  public final RadioButton radioLarge;

  @NonNull
  public final RadioButton radioMedium;

  @NonNull
  public final RadioButton radioSmall;

  @NonNull
  public final TextView savaSize;

  @NonNull
  public final LinearLayout settingsRoot;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textSize;

  @Bindable
  protected SettingTextSizeActivity mActivity;

  /**
   * The views arrive already located from the layout and are stored once in final fields;
   * _localFieldCount goes straight to the base class.
   */
  protected ActivitySettingTextSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroupFontSize, RadioButton radioLarge,
      RadioButton radioMedium, RadioButton radioSmall, TextView savaSize,
      LinearLayout settingsRoot, Slider slider, TextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupFontSize = radioGroupFontSize;
    this.radioLarge = radioLarge;
    this.radioMedium = radioMedium;
    this.radioSmall = radioSmall;
    this.savaSize = savaSize;
    this.settingsRoot = settingsRoot;
    this.slider = slider;
    this.textSize = textSize;
  }

  /**
   * setActivity is left to the implementation, while getActivity returns mActivity as last set, or
   * null before any call.
   */
  public abstract void setActivity(@Nullable SettingTextSizeActivity activity);

  @Nullable
  public SettingTextSizeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingTextSizeBinding>inflateInternal(inflater, R.layout.activity_setting_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySettingTextSizeBinding>inflateInternal(inflater, R.layout.activity_setting_text_size, null, false, component);
  }

  @NonNull
  public static ActivitySettingTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_text_size.
    return (ActivitySettingTextSizeBinding)bind(component, view, R.layout.activity_setting_text_size);
  }
}
