/*
 * Declares the binding for a group member row. It exposes the avatar image, name and status texts
 * and two plain views, and holds the V2TIMGroupMemberFullInfo the row shows. Subclasses must
 * supply setItemUser. The static inflate and bind overloads all go through ViewDataBinding with
 * layout R.layout.item_kick_user and use DataBindingUtil's default component when none is given.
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
import com.example.fangxinya.view.RoundImageView;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public abstract class ItemKickUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImageView;

  /**
   * Held only as a plain View, so nothing here fixes its concrete type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Read by getItemUser and written by the subclass setter; it stays null until a member is set.
   */
  @Bindable
  protected V2TIMGroupMemberFullInfo mItemUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already found and are only stored.
   */
  protected ItemKickUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImageView, View line, TextView tvName, TextView tvStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.line = line;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  public abstract void setItemUser(@Nullable V2TIMGroupMemberFullInfo itemUser);

  @Nullable
  public V2TIMGroupMemberFullInfo getItemUser() {
    return mItemUser;
  }

  @NonNull
  public static ItemKickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKickUserBinding>inflateInternal(inflater, R.layout.item_kick_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKickUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKickUserBinding>inflateInternal(inflater, R.layout.item_kick_user, null, false, component);
  }

  public static ItemKickUserBinding bind(@NonNull View view) {
    // Wraps an already inflated item_kick_user view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKickUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKickUserBinding)bind(component, view, R.layout.item_kick_user);
  }
}
