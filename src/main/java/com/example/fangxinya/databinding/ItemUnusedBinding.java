/*
 * Binds the item_unused layout to an object exposing its root RelativeLayout and nine named child
 * views. A caller either inflates through one of the inflate methods or passes an already inflated
 * root to bind. bind searches for each child by id and either returns a fully populated instance
 * or throws on the first view it cannot find. No state is shared between instances; each holds
 * references into one view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;
import com.example.fangxinya.view.RoundImageView;

public final class ItemUnusedBinding implements ViewBinding {
  /**
   * The view this binding wraps; bind sets it from a cast, so it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView assetUserAvatar;

  @NonNull
  public final ImageView avatar;

  /**
   * Stored under the name ivAddress but looked up with R.id.iv_Address, so renaming the id in the
   * layout changes that lookup, not this field name.
   */
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llyImage;

  /**
   * A RelativeLayout nested inside the root, which is a distinct view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llyUnused;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, and only with views that were all found.
   */
  private ItemUnusedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView assetUserAvatar, @NonNull ImageView avatar,
      @NonNull AppCompatImageView ivAddress, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llyImage, @NonNull RelativeLayout llyUnused, @NonNull TextView tvAddress,
      @NonNull TextView tvMsgTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.assetUserAvatar = assetUserAvatar;
    this.avatar = avatar;
    this.ivAddress = ivAddress;
    this.ivStatus = ivStatus;
    this.llyImage = llyImage;
    this.llyUnused = llyUnused;
    this.tvAddress = tvAddress;
    this.tvMsgTime = tvMsgTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attachment.
   */
  @NonNull
  public static ItemUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens on the next line when
    // requested, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnusedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each child is searched among the root's descendants; a null result jumps out with id still
      // set to that lookup.
      id = R.id.assetUserAvatar;
      RoundImageView assetUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assetUserAvatar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The id spelling iv_Address differs from the field name, so a missing view reports
      // "iv_Address" in the exception text.
      id = R.id.iv_Address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llyImage;
      LinearLayout llyImage = ViewBindings.findChildViewById(rootView, id);
      if (llyImage == null) {
        break missingId;
      }

      id = R.id.llyUnused;
      RelativeLayout llyUnused = ViewBindings.findChildViewById(rootView, id);
      if (llyUnused == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine views exist under the root.
      return new ItemUnusedBinding((RelativeLayout) rootView, assetUserAvatar, avatar, ivAddress,
          ivStatus, llyImage, llyUnused, tvAddress, tvMsgTime, tvTitle);
    }
    // Builds the message from the resource name, e.g. a missing tvTitle yields one ending in
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
