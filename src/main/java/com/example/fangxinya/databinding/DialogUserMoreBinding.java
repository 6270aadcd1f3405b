/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout, with a cancel image and three
 * LinearLayout rows. bind finds the four children by id in field order and throws a
 * NullPointerException naming the first missing one, so no field of a returned binding is null.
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

public final class DialogUserMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Rows are exposed as LinearLayout containers; views nested inside them have no fields here.
   */
  @NonNull
  public final LinearLayout llyBlocking;

  @NonNull
  public final LinearLayout llyMoveBlocking;

  @NonNull
  public final LinearLayout llyReport;

  private DialogUserMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llyBlocking, @NonNull LinearLayout llyMoveBlocking,
      @NonNull LinearLayout llyReport) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llyBlocking = llyBlocking;
    this.llyMoveBlocking = llyMoveBlocking;
    this.llyReport = llyReport;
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
  public static DialogUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView runs only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static DialogUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A break keeps id at the failed lookup. So a layout with ivCancel and llyBlocking but neither
    // llyMoveBlocking nor llyReport reports llyMoveBlocking.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llyBlocking;
      LinearLayout llyBlocking = ViewBindings.findChildViewById(rootView, id);
      if (llyBlocking == null) {
        break missingId;
      }

      id = R.id.llyMoveBlocking;
      LinearLayout llyMoveBlocking = ViewBindings.findChildViewById(rootView, id);
      if (llyMoveBlocking == null) {
        break missingId;
      }

      id = R.id.llyReport;
      LinearLayout llyReport = ViewBindings.findChildViewById(rootView, id);
      if (llyReport == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogUserMoreBinding((RelativeLayout) rootView, ivCancel, llyBlocking,
          llyMoveBlocking, llyReport);
    }
    // Only the first missing id reaches the message, because no later lookup runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
