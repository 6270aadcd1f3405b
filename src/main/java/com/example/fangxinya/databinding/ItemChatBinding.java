/*
 * Exposes the avatar, image, message, time and name views of one item_chat row plus a V2TIMMessage
 * variable. Static factories inflate that layout or wrap a view already inflated from it. Each
 * factory goes through ViewDataBinding, which builds the concrete binding and passes the views in,
 * and how the message reaches the views depends on that subclass's setItemChat.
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
import com.example.fangxinya.view.RoundImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Abstract base for item_chat, with the chat message variable.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getItemChat, and null when no message has been set.
   */
  @Bindable
  protected V2TIMMessage mItemChat;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * Views are stored once in final fields. image is a RoundImageView, unlike ivMsgImage, which is
   * a plain ImageView.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, ImageView ivMsgImage, TextView tvMsg, TextView tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivMsgImage = ivMsgImage;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
  }

  public abstract void setItemChat(@Nullable V2TIMMessage itemChat);

  @Nullable
  public V2TIMMessage getItemChat() {
    return mItemChat;
  }

  /**
   * Inflates with the default binding component. attachToRoot false with a list parent gives the
   * row that parent's layout params without adding it.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat instead of inflating a new one.
   */
  @NonNull
  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
