/*
 * Exposes the dialog_first_privacy layout as a LinearLayout root plus two AppCompatButtons and two
 * TextViews found by id. Both inflate overloads end in bind, which verifies all four children
 * before building the instance.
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

public final class DialogFirstPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserPrivacy;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogFirstPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnCancel,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUserPrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvPrivacy = tvPrivacy;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view equal to the layout root passed to bind. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_first_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the view. The checks run in the order btn_agree, btn_cancel, tv_privacy,
    // tv_user_privacy.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy;
      TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new DialogFirstPrivacyBinding((LinearLayout) rootView, btnAgree, btnCancel, tvPrivacy,
          tvUserPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
