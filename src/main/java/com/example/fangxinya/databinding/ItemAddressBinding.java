/*
 * Declares the binding type for the item_address layout. It holds seven view references and an
 * item of type AddressListBean.ListBean, and offers static inflate and bind methods that build a
 * concrete binding through ViewDataBinding. The subclass decides how setItemAddress stores the
 * item and updates the views.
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
import com.example.fangxinya.bean.AddressListBean;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBinding;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBindingTrue;

  @NonNull
  public final LinearLayout llyName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Set only by the subclass's setItemAddress; getItemAddress returns it unchanged, or null before
   * any item is set.
   */
  @Bindable
  protected AddressListBean.ListBean mItemAddress;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the count of observed fields the
   * subclass uses.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBinding, TextView distance, ImageView imageView2, ImageView ivBindingTrue,
      LinearLayout llyName, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinding = btnBinding;
    this.distance = distance;
    this.imageView2 = imageView2;
    this.ivBindingTrue = ivBindingTrue;
    this.llyName = llyName;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setItemAddress(@Nullable AddressListBean.ListBean ItemAddress);

  @Nullable
  public AddressListBean.ListBean getItemAddress() {
    return mItemAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_address against root. With attachToRoot false, the new view takes
    // layout parameters from root but is not added to it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_address for its binding to be created.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
