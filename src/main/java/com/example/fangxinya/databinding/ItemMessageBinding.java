/*
 * Exposes eight views of layout item_message (four image views and four text views) plus one
 * bindable V2TIMConversation for the conversation row binding. Callers create it with inflate or
 * attach it to an existing view with bind. Every overload ends in ViewDataBinding with the
 * item_message layout id, which returns the generated subclass.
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
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Binding for a conversation row. The adapter fills the avatar, preview, time and badges; the
 * conversation name comes from the item.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivReceiveMsg;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * The current conversation, read through getItemMessage and by the subclass on each bind.
   */
  @Bindable
  protected V2TIMConversation mItemMessage;

  /**
   * Only stores references; the views come from the subclass, already cast from the mapped array,
   * in the order the parameters list them.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView ivNewMsg,
      ImageView ivPin,
      ImageView ivReceiveMsg,
      TextView tvAt,
      TextView tvMsg,
      TextView tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivNewMsg = ivNewMsg;
    this.ivPin = ivPin;
    this.ivReceiveMsg = ivReceiveMsg;
    this.tvAt = tvAt;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the conversation and schedules a rebind; the name view is the only one
   * that bind writes.
   */
  public abstract void setItemMessage(@Nullable V2TIMConversation itemMessage);

  @Nullable
  public V2TIMConversation getItemMessage() {
    return mItemMessage;
  }

  /**
   * Forwards with the default component; attachToRoot decides whether the row is added to root
   * immediately.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message and returns the binding created for that layout, narrowed to this
    // type.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the view is returned detached.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_message instead of creating one.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the cast narrows it.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
