/*
 * Turns the dialog_location layout into typed fields: a LinearLayout root with one
 * AppCompatButton, two ImageViews and two TextViews, all required. Both inflate overloads hand the
 * inflated root to bind, which looks up each id in a fixed order. The instance is built only after
 * all five are found, and a gap throws an exception naming the id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfig;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDialogLocationDes;

  @NonNull
  public final TextView tvDialogLocationTitle;

  /**
   * Only bind calls this, so each argument has passed its null check.
   */
  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfig,
      @NonNull ImageView imageView, @NonNull ImageView ivCancel,
      @NonNull TextView tvDialogLocationDes, @NonNull TextView tvDialogLocationTitle) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.imageView = imageView;
    this.ivCancel = ivCancel;
    this.tvDialogLocationDes = tvDialogLocationDes;
    this.tvDialogLocationTitle = tvDialogLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent null, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView so the call returns
    // the layout root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_config, imageView, iv_cancel, tv_dialog_location_des,
    // tv_dialog_location_title. For example, a missing iv_cancel leaves id on it, skips both
    // TextView lookups and reports iv_cancel.
    missingId: {
      id = R.id.btn_config;
      AppCompatButton btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_location_des;
      TextView tvDialogLocationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLocationDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_location_title;
      TextView tvDialogLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLocationTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new DialogLocationBinding((LinearLayout) rootView, btnConfig, imageView, ivCancel,
          tvDialogLocationDes, tvDialogLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
