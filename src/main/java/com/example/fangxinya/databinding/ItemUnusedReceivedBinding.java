/*
 * Gives typed access to the item_unused_received layout: a root RelativeLayout and eleven child
 * views. Both inflate methods build the tree and then call bind. bind resolves the eleven children
 * by id in a fixed order and returns an instance only if every one is present. Otherwise it
 * reports the first missing id through a NullPointerException. It shares ids such as iv_Address,
 * llyImage and llyUnused with ItemUnusedBinding but requires the extra tvName, tvRole and
 * ivMsgImage views.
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

public final class ItemUnusedReceivedBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, set by bind from a RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView assetUserAvatar;

  /**
   * Here avatar is a RoundImageView, whereas ItemUnusedBinding stores the same id as a plain
   * ImageView, so each layout must use the matching view class.
   */
  @NonNull
  public final RoundImageView avatar;

  /**
   * Looked up by R.id.iv_Address; the field name drops the underscore.
   */
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final LinearLayout llyImage;

  @NonNull
  public final RelativeLayout llyUnused;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the eleven views in the same order as the
   * field declarations.
   */
  private ItemUnusedReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView assetUserAvatar, @NonNull RoundImageView avatar,
      @NonNull AppCompatImageView ivAddress, @NonNull ImageView ivMsgImage,
      @NonNull LinearLayout llyImage, @NonNull RelativeLayout llyUnused,
      @NonNull TextView tvAddress, @NonNull TextView tvMsgTime, @NonNull TextView tvName,
      @NonNull TextView tvRole, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.assetUserAvatar = assetUserAvatar;
    this.avatar = avatar;
    this.ivAddress = ivAddress;
    this.ivMsgImage = ivMsgImage;
    this.llyImage = llyImage;
    this.llyUnused = llyUnused;
    this.tvAddress = tvAddress;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent LayoutParams; the caller is responsible for adding the
   * root somewhere.
   */
  @NonNull
  public static ItemUnusedReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build LayoutParams during inflation; addView attaches
   * afterwards if asked, which fails on a null parent.
   */
  @NonNull
  public static ItemUnusedReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unused_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnusedReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and each searches below rootView; a null ends the block
      // with id naming that view.
      id = R.id.assetUserAvatar;
      RoundImageView assetUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assetUserAvatar == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A missing iv_Address view reports that underscored name, not ivAddress.
      id = R.id.iv_Address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivMsgImage;
      ImageView ivMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImage == null) {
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

      // tvName and tvRole are required here, so a layout variant without them cannot be bound with
      // this class.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new ItemUnusedReceivedBinding((RelativeLayout) rootView, assetUserAvatar, avatar,
          ivAddress, ivMsgImage, llyImage, llyUnused, tvAddress, tvMsgTime, tvName, tvRole, tvTitle);
    }
    // Turns the failing id into a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
