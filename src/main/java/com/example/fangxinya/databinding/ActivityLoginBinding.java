/*
 * Declares the login screen's binding type: eight view references taken from
 * R.layout.activity_login, plus a LoginActivity and a LoginViewModel variable that subclasses
 * store through the abstract setters. The static inflate methods build a new view tree together
 * with its binding, and the bind methods attach a binding to a view tree that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() and ends in a
 * deprecated version, which hands the layout id to the base class.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.login.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login screen. The phone and code fields are bound two-way to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginPrivacy;

  @NonNull
  public final TextInputLayout llCode;

  @NonNull
  public final TextInputLayout llPhone;

  @NonNull
  public final TextView tvCodeTime;

  /**
   * Kept protected so only the subclass setter writes it; the getter returns whatever was last
   * set, or null before any call.
   */
  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; each
   * view argument is stored as given, with no null check.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      ImageView close,
      EditText etCode,
      EditText etPhone,
      ImageView ivLoginPrivacy,
      TextInputLayout llCode,
      TextInputLayout llPhone,
      TextView tvCodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.close = close;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginPrivacy = ivLoginPrivacy;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvCodeTime = tvCodeTime;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the returned tree is not attached anywhere, so the
   * caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class match the view to the right binding; the result is then cast
   * to this type.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
