/*
 * Gives typed, final access to the item_video_recived layout's round image, message image, time,
 * name and role views. inflate builds the layout and hands its root to bind. bind can also be
 * called on a view that already exists. It resolves the five children by id in a fixed order and
 * reaches the private constructor only when all of them are found, so every public field is
 * non-null once an instance exists. If any view is absent it throws a NullPointerException naming
 * that id.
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

public final class ItemVideoRecivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView image;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemVideoRecivedBinding(@NonNull RelativeLayout rootView,
      @NonNull com.example.fangxinya.view.RoundImageView image, @NonNull ImageView ivMsgImage,
      @NonNull TextView tvMsgTime, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.image = image;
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
  public static ItemVideoRecivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout's own root, not the
    // parent, and bind receives that root. The parent is still passed so the root's XML layout
    // attributes are turned into layout parameters. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_video_recived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecivedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still set to the view that was missing, so only
    // the first absent view in check order is reported. For example, if ivMsgImage and tvName are
    // both absent, the message names ivMsgImage and tvName is never looked up.
    missingId: {
      id = R.id.image;
      com.example.fangxinya.view.RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException after all five children were found.
      return new ItemVideoRecivedBinding((RelativeLayout) rootView, image, ivMsgImage, tvMsgTime,
          tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
