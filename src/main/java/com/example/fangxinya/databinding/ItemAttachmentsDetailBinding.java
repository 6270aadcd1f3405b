/*
 * Exposes the five views of one item_attachments_detail row and an AttachmentsBean variable, with
 * static factories that inflate that layout or wrap a view already inflated from it. Factories
 * route through ViewDataBinding, which builds the concrete binding and passes the views to the
 * constructor. The texts are then driven by setItemAttachmentsDetail in that concrete binding.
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
 * Binding for an attachment row of the asset detail screen. The adapter loads the image;
 * the texts come from the item.
 */
public abstract class ItemAttachmentsDetailBinding extends ViewDataBinding {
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
   * Current row item, returned unchanged by getItemAttachmentsDetail. The subclass setter also
   * marks it dirty and schedules a rebind.
   */
  @Bindable
  protected AttachmentsBean mItemAttachmentsDetail;

  /**
   * Views arrive in alphabetical field order, which differs from the slot order the concrete
   * binding uses, so callers must line them up by type and name. They are stored once and never
   * replaced.
   */
  protected ItemAttachmentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItemAttachmentsDetail(@Nullable AttachmentsBean itemAttachmentsDetail);

  @Nullable
  public AttachmentsBean getItemAttachmentsDetail() {
    return mItemAttachmentsDetail;
  }

  /**
   * Default-component inflation. Pass the list parent as root and attachToRoot false so the row
   * takes the parent's layout params but is added by the caller.
   */
  @NonNull
  public static ItemAttachmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentsDetailBinding>inflateInternal(inflater, R.layout.item_attachments_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentsDetailBinding>inflateInternal(inflater, R.layout.item_attachments_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_attachments_detail. The view must come from that
   * layout id.
   */
  public static ItemAttachmentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentsDetailBinding)bind(component, view, R.layout.item_attachments_detail);
  }
}
