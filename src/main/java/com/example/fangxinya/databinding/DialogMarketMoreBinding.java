/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout: a cancel ImageView and seven
 * LinearLayout rows. Both inflate overloads lead into bind, which looks up the eight children in a
 * fixed order. It throws a NullPointerException naming the first one it cannot find, so every
 * public field of a returned binding is non-null.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class DialogMarketMoreBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Each row is exposed as its LinearLayout container; any views nested inside a row have no field
   * here.
   */
  @NonNull
  public final LinearLayout llyCancelled;

  @NonNull
  public final LinearLayout llyDelete;

  @NonNull
  public final LinearLayout llyForward;

  @NonNull
  public final LinearLayout llyReport;

  @NonNull
  public final LinearLayout llySold;

  @NonNull
  public final LinearLayout llyUpdate;

  @NonNull
  public final LinearLayout llyUpload;

  private DialogMarketMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llyCancelled, @NonNull LinearLayout llyDelete,
      @NonNull LinearLayout llyForward, @NonNull LinearLayout llyReport,
      @NonNull LinearLayout llySold, @NonNull LinearLayout llyUpdate,
      @NonNull LinearLayout llyUpload) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llyCancelled = llyCancelled;
    this.llyDelete = llyDelete;
    this.llyForward = llyForward;
    this.llyReport = llyReport;
    this.llySold = llySold;
    this.llyUpdate = llyUpdate;
    this.llyUpload = llyUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogMarketMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so parent only supplies layout params. addView runs only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogMarketMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_market_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in field order: ivCancel, then the rows from llyCancelled to llyUpload. A break
    // keeps id at the failed lookup, so if llyDelete and llyUpload are both absent the error names
    // llyDelete.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llyCancelled;
      LinearLayout llyCancelled = ViewBindings.findChildViewById(rootView, id);
      if (llyCancelled == null) {
        break missingId;
      }

      id = R.id.llyDelete;
      LinearLayout llyDelete = ViewBindings.findChildViewById(rootView, id);
      if (llyDelete == null) {
        break missingId;
      }

      id = R.id.llyForward;
      LinearLayout llyForward = ViewBindings.findChildViewById(rootView, id);
      if (llyForward == null) {
        break missingId;
      }

      id = R.id.llyReport;
      LinearLayout llyReport = ViewBindings.findChildViewById(rootView, id);
      if (llyReport == null) {
        break missingId;
      }

      id = R.id.llySold;
      LinearLayout llySold = ViewBindings.findChildViewById(rootView, id);
      if (llySold == null) {
        break missingId;
      }

      id = R.id.llyUpdate;
      LinearLayout llyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llyUpdate == null) {
        break missingId;
      }

      id = R.id.llyUpload;
      LinearLayout llyUpload = ViewBindings.findChildViewById(rootView, id);
      if (llyUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogMarketMoreBinding((RelativeLayout) rootView, ivCancel, llyCancelled,
          llyDelete, llyForward, llyReport, llySold, llyUpdate, llyUpload);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
