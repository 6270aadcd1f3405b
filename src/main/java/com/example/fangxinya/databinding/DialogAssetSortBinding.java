/*
 * Binds a dialog layout holding five sort-option text views under a LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind, which looks up tvSort1 through tvSort5 in
 * order. bind returns a binding only when all five are present and otherwise throws naming the
 * first absent one.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

/**
 * The private constructor leaves inflate and bind as the only ways to create an instance.
 */
public final class DialogAssetSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSort4;

  @NonNull
  public final TextView tvSort5;

  private DialogAssetSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2, @NonNull TextView tvSort3, @NonNull TextView tvSort4,
      @NonNull TextView tvSort5) {
    this.rootView = rootView;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSort4 = tvSort4;
    this.tvSort5 = tvSort5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.dialog_asset_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetSortBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each null result jumps past the return to the throw, and id keeps the ID that failed.
    missingId: {
      // Because the search runs from tvSort1 to tvSort5, if both tvSort2 and tvSort4 are missing,
      // only tvSort2 is reported.
      id = R.id.tvSort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tvSort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tvSort3;
      TextView tvSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3 == null) {
        break missingId;
      }

      id = R.id.tvSort4;
      TextView tvSort4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort4 == null) {
        break missingId;
      }

      id = R.id.tvSort5;
      TextView tvSort5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort5 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new DialogAssetSortBinding((LinearLayout) rootView, tvSort1, tvSort2, tvSort3, tvSort4,
          tvSort5);
    }
    // getResourceName expands the numeric ID into a name such as com.example.fangxinya:id/tvSort3
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
