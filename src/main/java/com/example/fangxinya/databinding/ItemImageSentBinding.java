/*
 * Binds the sent-image message row: a RelativeLayout root holding the avatar, the message image, a
 * status icon, a time text and a tips text. There are no data variables. inflate creates the root
 * and delegates to bind, which finds all five children by id. bind either returns a complete
 * binding or throws NullPointerException with the name of the first id not found.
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

public final class ItemImageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTips;

  private ItemImageSentBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView ivMsgImage, @NonNull ImageView ivStatus, @NonNull TextView tvMsgTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMsgImage = ivMsgImage;
    this.ivStatus = ivStatus;
    this.tvMsgTime = tvMsgTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root rather than the parent. addView runs
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in the order avatar, ivMsgImage, ivStatus, tvMsgTime, tvTips. For example,
      // with ivStatus and tvTips both absent, only ivStatus is reported.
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

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemImageSentBinding((RelativeLayout) rootView, avatar, ivMsgImage, ivStatus,
          tvMsgTime, tvTips);
    }
    // The int id becomes its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
