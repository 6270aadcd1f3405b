/*
 * Holds the avatar image and name text views of layout item_member and one bindable
 * V2TIMGroupMemberFullInfo record. Every static inflate and bind overload funnels into
 * ViewDataBinding with the item_member layout id and returns the generated subclass. That
 * subclass's setItemMember stores the record and schedules a rebind.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

/**
 * Binding for a group member tile. The adapter loads the avatar and sets the role tag; the name
 * comes from the member.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getItemMember and by the subclass on each bind; the subclass setter writes it.
   */
  @Bindable
  protected V2TIMGroupMemberFullInfo mItemMember;

  /**
   * Stores the two views already cast by the subclass, which passes zero observable fields.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImg = ivUserImg;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the member, marks it dirty and requests a rebind; a null member sets the
   * name to null on that bind.
   */
  public abstract void setItemMember(@Nullable V2TIMGroupMemberFullInfo itemMember);

  @Nullable
  public V2TIMGroupMemberFullInfo getItemMember() {
    return mItemMember;
  }

  /**
   * Supplies the default component and forwards to the overload that calls inflateInternal.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_member, optionally attached to root, and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_member instead of creating one.
   */
  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, narrowed to this type.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
