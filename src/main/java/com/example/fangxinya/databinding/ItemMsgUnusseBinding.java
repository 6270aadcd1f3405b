/*
 * Holds one image view and one text view of layout item_msg_unusse. There are no bindable
 * variables, so it offers no setter or getter. All inflate and bind overloads go through
 * ViewDataBinding with that layout id and return the generated subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

/**
 * Binding for one image card of a shared-item chat message, with its "+N" counter.
 */
public abstract class ItemMsgUnusseBinding extends ViewDataBinding {
  /**
   * The field name iamge matches the view id the subclass uses to find this view.
   */
  @NonNull
  public final ImageView iamge;

  @NonNull
  public final TextView tvImageSize;

  /**
   * Stores the two views handed over by the subclass, which tracks no observable fields.
   */
  protected ItemMsgUnusseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iamge,
      TextView tvImageSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamge = iamge;
    this.tvImageSize = tvImageSize;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static ItemMsgUnusseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgUnusseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_msg_unusse, optionally attached to root, and returns its binding.
    return ViewDataBinding.<ItemMsgUnusseBinding>inflateInternal(inflater, R.layout.item_msg_unusse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgUnusseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgUnusseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ItemMsgUnusseBinding>inflateInternal(inflater, R.layout.item_msg_unusse, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_msg_unusse.
   */
  public static ItemMsgUnusseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgUnusseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result.
    return (ItemMsgUnusseBinding)bind(component, view, R.layout.item_msg_unusse);
  }
}
