/*
 * Binds the received-image message row: a RelativeLayout root holding the sender avatar, the
 * message image, a time text, the sender name and a role text. There are no data variables;
 * inflate produces the root and bind resolves the five children. bind either returns a binding
 * with every view present or throws NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;
import com.example.fangxinya.view.RoundImageView;

public final class ItemImageReceviedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemImageReceviedBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView ivMsgImage, @NonNull TextView tvMsgTime, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMsgImage = ivMsgImage;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageReceviedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReceviedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the row root, not the parent. Adding to the
    // parent happens only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_image_recevied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReceviedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in the order avatar, ivMsgImage, tvMsgTime, tvName, tvRole. For example, if
      // tvName and tvRole are both absent, the block exits at tvName and only that id is named.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivMsgImage;
      ImageView ivMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImage == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemImageReceviedBinding((RelativeLayout) rootView, avatar, ivMsgImage, tvMsgTime,
          tvName, tvRole);
    }
    // The int id is turned into its package:type/name form so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
