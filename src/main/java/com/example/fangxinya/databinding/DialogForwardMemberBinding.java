/*
 * Gives typed access to the dialog_forward_member layout, whose root must be a RelativeLayout, and
 * its three required children: an ImageView, a RecyclerView and a TextView. Every path to an
 * instance goes through bind, which resolves the three ids in turn and throws if one is absent.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class DialogForwardMemberBinding implements ViewBinding {
  /**
   * A RelativeLayout, and getRoot returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView title;

  private DialogForwardMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull RecyclerView rvMembers, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvMembers = rvMembers;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forward_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardMemberBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a missing rvMembers means title is never searched and the message names
    // rvMembers.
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

      // The cast needs the root to be a RelativeLayout.
      return new DialogForwardMemberBinding((RelativeLayout) rootView, btnCancel, rvMembers, title);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
