/*
 * Exposes the avatar, name and button views of one item_black_list row plus a BlackListModel
 * variable, with static factories that inflate that layout or wrap a view already inflated from
 * it. ViewDataBinding builds the concrete binding and passes the views in. Setting the variable
 * through that binding fills the avatar and name, while the button is only exposed for the caller.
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
import com.example.fangxinya.bean.BlackListModel;
import com.example.fangxinya.view.RoundImageView;

/**
 * Binding for a blacklist row: the blocked user's avatar and name and the remove button.
 */
public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final RoundImageView ivImageView;

  @NonNull
  public final TextView tvName;

  /**
   * Returned as is by getItemBlackList. A null value leaves the avatar and name bound to null.
   */
  @Bindable
  protected BlackListModel mItemBlackList;

  /**
   * Views are stored once. ivImageView is a RoundImageView, so callers using this field get that
   * type without a cast.
   */
  protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBtn,
      RoundImageView ivImageView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBtn = itemBtn;
    this.ivImageView = ivImageView;
    this.tvName = tvName;
  }

  public abstract void setItemBlackList(@Nullable BlackListModel itemBlackList);

  @Nullable
  public BlackListModel getItemBlackList() {
    return mItemBlackList;
  }

  /**
   * Inflates a row using the default binding component. root supplies layout params, and
   * attachToRoot says whether the row is added to it now.
   */
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }
}
