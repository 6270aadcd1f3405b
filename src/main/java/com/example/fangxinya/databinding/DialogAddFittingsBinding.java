/*
 * Binds the add-fittings dialog layout, a RelativeLayout root holding eleven named child views:
 * text fields, buttons, images and labels. inflate builds the view tree and passes it to bind.
 * bind looks up every child in a fixed order and either returns a binding holding them all or
 * throws naming the first ID it could not find.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

/**
 * The private constructor means callers obtain instances only through inflate or bind.
 */
public final class DialogAddFittingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView delete;

  /**
   * etAssetName is typed as TextView, unlike the EditText price and name fields, so it exposes no
   * editable text API through this field.
   */
  @NonNull
  public final TextView etAssetName;

  @NonNull
  public final EditText etAssetPrice;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAssetImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkSize;

  private DialogAddFittingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ImageView delete, @NonNull TextView etAssetName,
      @NonNull EditText etAssetPrice, @NonNull EditText etName, @NonNull ImageView ivAssetImg,
      @NonNull TextView title, @NonNull TextView tvDate, @NonNull EditText tvRemark,
      @NonNull TextView tvRemarkSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.delete = delete;
    this.etAssetName = etAssetName;
    this.etAssetPrice = etAssetPrice;
    this.etName = etName;
    this.ivAssetImg = ivAssetImg;
    this.title = title;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvRemarkSize = tvRemarkSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFittingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFittingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added manually below when attachToParent
    // is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_fittings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFittingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block turns each null lookup into a jump to the throw below, with id left set to
    // the failing ID.
    missingId: {
      // Lookups run in this order, so when several views are missing, the one reported is the
      // earliest in this sequence, starting with btnCancel.
      id = R.id.btnCancel;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view with this ID but of another class would throw ClassCastException rather
      // than break out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etAssetName;
      TextView etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etAssetPrice;
      EditText etAssetPrice = ViewBindings.findChildViewById(rootView, id);
      if (etAssetPrice == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAssetImg;
      ImageView ivAssetImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkSize;
      TextView tvRemarkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new DialogAddFittingsBinding((RelativeLayout) rootView, btnCancel, btnSave, delete,
          etAssetName, etAssetPrice, etName, ivAssetImg, title, tvDate, tvRemark, tvRemarkSize);
    }
    // The ID becomes a full resource name such as com.example.fangxinya:id/tvDate for the message.
    // An ID unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
