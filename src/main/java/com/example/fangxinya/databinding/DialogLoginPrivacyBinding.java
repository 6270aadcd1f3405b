/*
 * Binds the dialog_login_privacy layout: a LinearLayout root, one AppCompatButton and two
 * TextViews, all found by id and all required. Its ids match DialogFirstPrivacyBinding minus
 * btn_cancel. inflate builds the tree and passes the root to bind, the only caller of the private
 * constructor.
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

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserPrivacy;

  private DialogLoginPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserPrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvPrivacy = tvPrivacy;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so bind gets the layout root; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_agree, tv_privacy and tv_user_privacy in that order, and breaks at the first null
    // with id left on it.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLoginPrivacyBinding((LinearLayout) rootView, btnAgree, tvPrivacy,
          tvUserPrivacy);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
