/*
 * Wraps the item_text_received layout in an object holding typed references to its root
 * RelativeLayout and nine child views. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * view is found. Otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;
import com.example.fangxinya.view.RoundImageView;

public final class ItemTextReceivedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to RelativeLayout,
   * so a layout whose root is another type fails with a ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final ImageView ivReplyMsg;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvRole;

  /**
   * Called only from bind after all nine lookups succeeded, so every argument is non-null and the
   * final fields never change afterwards.
   */
  private ItemTextReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView ivMsgImage, @NonNull ImageView ivReplyMsg,
      @NonNull LinearLayout llyReply, @NonNull TextView tvMsg, @NonNull TextView tvMsgTime,
      @NonNull TextView tvName, @NonNull TextView tvReplyMsg, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMsgImage = ivMsgImage;
    this.ivReplyMsg = ivReplyMsg;
    this.llyReply = llyReply;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvReplyMsg = tvReplyMsg;
    this.tvRole = tvRole;
  }

  /**
   * Returns the exact view given to bind, which is what a caller must add to a container or hand
   * to a list row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to inflate with attach false so its LayoutParams are built for that
   * parent's type; attaching is done here by addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants and stops at the first null, so views after a
      // missing one are never looked up.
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

      id = R.id.ivReplyMsg;
      ImageView ivReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMsg == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout llyReply = ViewBindings.findChildViewById(rootView, id);
      if (llyReply == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      id = R.id.tvReplyMsg;
      TextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ItemTextReceivedBinding((RelativeLayout) rootView, avatar, ivMsgImage, ivReplyMsg,
          llyReply, tvMsg, tvMsgTime, tvName, tvReplyMsg, tvRole);
    }
    // getResourceName turns the int id into a full resource name, so a missing tvRole gives a
    // message ending in ":id/tvRole" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
