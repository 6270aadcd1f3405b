/*
 * Declares the binding for a forwarding-target row. It exposes the image and name views and holds
 * the V2TIMConversation the row shows, leaving setItemForward to a subclass such as
 * ItemForwardBindingImpl. Every static inflate and bind overload ends in ViewDataBinding with
 * layout R.layout.item_forward, using DataBindingUtil's default component when none is given.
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
import com.tencent.imsdk.v2.V2TIMConversation;

public abstract class ItemForwardBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getItemForward and written by the subclass setter; it stays null until a conversation
   * is set.
   */
  @Bindable
  protected V2TIMConversation mItemForward;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemForwardBindingImpl passes 0.
   */
  protected ItemForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  public abstract void setItemForward(@Nullable V2TIMConversation itemForward);

  @Nullable
  public V2TIMConversation getItemForward() {
    return mItemForward;
  }

  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers attaching to the parent as attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForwardBinding>inflateInternal(inflater, R.layout.item_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForwardBinding>inflateInternal(inflater, R.layout.item_forward, null, false, component);
  }

  public static ItemForwardBinding bind(@NonNull View view) {
    // Wraps an already inflated item_forward view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForwardBinding)bind(component, view, R.layout.item_forward);
  }
}
