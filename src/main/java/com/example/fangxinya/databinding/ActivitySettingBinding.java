/*
 * Declares the typed view references of activity_setting and two variables, a SettingActivity and
 * a SettingViewModel, each with an abstract setter and a plain getter. Static inflate and bind
 * overloads all resolve to the activity_setting layout, through ViewDataBinding.inflateInternal or
 * the base bind. Both variables start null, and the implementing subclass stores them when their
 * setters are called.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.SettingActivity;
import com.example.fangxinya.activity.setting.SettingViewModel;

/**
 * Abstract base for activity_setting, with activity and view model variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setActivity; null until that call.
   */
  @Bindable
  protected SettingActivity mActivity;

  /**
   * Set by the subclass in setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  @NonNull
  public final LinearLayout llyAddress;

  @NonNull
  public final LinearLayout llyAvatar;

  @NonNull
  public final LinearLayout llyBlacklist;

  @NonNull
  public final LinearLayout llyCancelAccount;

  @NonNull
  public final LinearLayout llyClearCache;

  @NonNull
  public final LinearLayout llyFeedback;

  @NonNull
  public final LinearLayout llyName;

  @NonNull
  public final LinearLayout llyOutLogin;

  @NonNull
  public final LinearLayout llyPhone;

  @NonNull
  public final ImageView notificationsSwitchs;

  @NonNull
  public final LinearLayout textSize;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * The views arrive in the same order as the parameter list, and each is stored in the field of
   * the same name; the subclass must pass them in this order or the fields point at the wrong
   * views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyAddress, LinearLayout llyAvatar, LinearLayout llyBlacklist,
      LinearLayout llyCancelAccount, LinearLayout llyClearCache, LinearLayout llyFeedback,
      LinearLayout llyName, LinearLayout llyOutLogin, LinearLayout llyPhone,
      ImageView notificationsSwitchs, LinearLayout textSize, TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyAddress = llyAddress;
    this.llyAvatar = llyAvatar;
    this.llyBlacklist = llyBlacklist;
    this.llyCancelAccount = llyCancelAccount;
    this.llyClearCache = llyClearCache;
    this.llyFeedback = llyFeedback;
    this.llyName = llyName;
    this.llyOutLogin = llyOutLogin;
    this.llyPhone = llyPhone;
    this.notificationsSwitchs = notificationsSwitchs;
    this.textSize = textSize;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * The two setters are independent, so either can be called first and either may receive null.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The extra component argument is passed as is to inflateInternal, which creates the binding
    // for R.layout.activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Delegates to the component overload with the default DataBindingUtil component.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view was inflated from activity_setting.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
