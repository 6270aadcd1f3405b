/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout. It holds a cancel image, a
 * RoundImageView, a RecyclerView, a title and a select-all container. The inflate overloads end in
 * bind, which finds all five children by id and throws on the first one missing, so a returned
 * binding has no null fields.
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
import com.example.fangxinya.view.RoundImageView;

public final class DialogMemberSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView title;

  /**
   * tvSelectAll is a LinearLayout, not a TextView, so setText and other TextView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvSelectAll;

  private DialogMemberSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull RoundImageView ivAvatar, @NonNull RecyclerView rvMembers, @NonNull TextView title,
      @NonNull LinearLayout tvSelectAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivAvatar = ivAvatar;
    this.rvMembers = rvMembers;
    this.title = title;
    this.tvSelectAll = tvSelectAll;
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
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView runs only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run btnCancel, ivAvatar, rvMembers, title, tvSelectAll. A break keeps id at the
    // failed lookup, so a layout lacking both rvMembers and title reports rvMembers.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so the found view is cast to RoundImageView here. A view
      // with this id but of another type throws ClassCastException.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogMemberSelectBinding((RelativeLayout) rootView, btnCancel, ivAvatar, rvMembers,
          title, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
