/*
 * Wraps the dialog_image_select layout: a RelativeLayout root with four required children found by
 * id, namely an ImageView, a RecyclerView, a TextView and a LinearLayout. The first three ids and
 * their types match DialogForwardMemberBinding; tvSelectAll is the extra one. inflate builds the
 * tree, and bind checks every child before the private constructor stores them.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView title;

  /**
   * Typed as LinearLayout, so the view with id tvSelectAll must be one; otherwise assigning the
   * generic lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSelectAll;

  private DialogImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull RecyclerView rvMembers, @NonNull TextView title,
      @NonNull LinearLayout tvSelectAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvMembers = rvMembers;
    this.title = title;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, rvMembers, title, tvSelectAll; a null ends the block
    // with id on the failed view.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      LinearLayout tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Needs the root itself to be a RelativeLayout.
      return new DialogImageSelectBinding((RelativeLayout) rootView, btnCancel, rvMembers, title,
          tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
