/*
 * Declares the data-binding form of the item_user layout: three view fields, a bindable
 * UserInfoModel variable and the static ways to obtain an instance. Every inflate and bind
 * overload funnels into the data-binding runtime with R.layout.item_user. That runtime returns the
 * concrete subclass that writes the model into the views. Overloads without a component argument
 * use DataBindingUtil's default component.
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
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.view.RoundImageView;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImageView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvStatus;

  /**
   * Backing field for the bound model; getItemUser reads it directly, and the concrete subclass
   * writes it in setItemUser before scheduling a rebind.
   */
  @Bindable
  protected UserInfoModel mItemUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ItemUserBindingImpl
   * passes 0.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImageView, View line, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.line = line;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules the views to be rewritten;
   * null is allowed and clears the bound text.
   */
  public abstract void setItemUser(@Nullable UserInfoModel itemUser);

  @Nullable
  public UserInfoModel getItemUser() {
    return mItemUser;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters resolve the same way as elsewhere in the
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user and returns the binding the runtime creates for that
    // layout.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_user; the cast assumes the runtime maps
    // that layout to this class.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
