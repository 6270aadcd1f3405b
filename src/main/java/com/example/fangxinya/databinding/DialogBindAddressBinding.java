/*
 * Binds the bind-address confirmation dialog: two buttons and four text views under a LinearLayout
 * root. inflate creates the view tree and hands it to bind. bind resolves each view by ID in a
 * fixed sequence and either returns the populated binding or throws a NullPointerException naming
 * the first view it could not find. Callers reach the views only through the final fields, and
 * reach the root through getRoot.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

/**
 * Only bind calls the private constructor, so every instance has all six views set.
 */
public final class DialogBindAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under btn_cancel must be that class or a subclass, or
   * the lookup's implicit cast throws.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfig;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvbindAddressTips;

  private DialogBindAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfig,
      @NonNull TextView tvCommunity, @NonNull TextView tvStreet, @NonNull TextView tvTitle,
      @NonNull TextView tvbindAddressTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfig = btnConfig;
    this.tvCommunity = tvCommunity;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.tvbindAddressTips = tvbindAddressTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens next and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block routes every failed lookup to the throw after it, with id holding the
    // failing ID.
    missingId: {
      // The resource IDs mix snake_case, as in btn_cancel, with camelCase, as in tvCommunity, and
      // must match the layout exactly as written.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_config;
      AppCompatButton btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvbindAddressTips;
      TextView tvbindAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvbindAddressTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after every
      // lookup has succeeded.
      return new DialogBindAddressBinding((LinearLayout) rootView, btnCancel, btnConfig,
          tvCommunity, tvStreet, tvTitle, tvbindAddressTips);
    }
    // For example, if btn_config is absent, the message ends with
    // com.example.fangxinya:id/btn_config.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
