/*
 * Exposes the five views of one item_attachments row and holds an AttachmentsBean variable. Static
 * factories either inflate that layout or wrap a view already inflated from it. Each factory ends
 * in ViewDataBinding, which builds the concrete binding for the layout and hands the found views
 * to the constructor, where they are stored once in final fields.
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
import com.example.fangxinya.bean.AttachmentsBean;

/**
 * Binding for an attachment row of the asset form. The adapter fills every view itself.
 */
public abstract class ItemAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachmentsImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAttachmentsDate;

  @NonNull
  public final TextView tvAttachmentsName;

  @NonNull
  public final TextView tvRemarkTxt;

  /**
   * Read back by getItemAttachments. Whether assigning it changes any view is decided by the
   * subclass's setter, not here.
   */
  @Bindable
  protected AttachmentsBean mItemAttachments;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is how many
   * observable fields the binding listens to. Each view argument must be the matching view of the
   * same inflated row.
   */
  protected ItemAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachmentsImg,
      TextView tvAmount,
      TextView tvAttachmentsDate,
      TextView tvAttachmentsName,
      TextView tvRemarkTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentsImg = ivAttachmentsImg;
    this.tvAmount = tvAmount;
    this.tvAttachmentsDate = tvAttachmentsDate;
    this.tvAttachmentsName = tvAttachmentsName;
    this.tvRemarkTxt = tvRemarkTxt;
  }

  public abstract void setItemAttachments(@Nullable AttachmentsBean itemAttachments);

  @Nullable
  public AttachmentsBean getItemAttachments() {
    return mItemAttachments;
  }

  /**
   * Inflates a fresh row with the default binding component. With a parent as root and
   * attachToRoot false, the row gets the parent's layout params without being added to it.
   */
  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a container.
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, null, false, component);
  }

  public static ItemAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentsBinding)bind(component, view, R.layout.item_attachments);
  }
}
