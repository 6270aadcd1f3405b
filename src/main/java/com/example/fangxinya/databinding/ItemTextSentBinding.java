/*
 * Holds typed references to the root RelativeLayout of the item_text_sent layout and to nine views
 * inside it. The inflate overloads build the view tree and delegate to bind. bind resolves every
 * child by id in declaration order and constructs the object only when all nine resolve. A missing
 * view ends binding with an exception that carries the readable id name.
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

public final class ItemTextSentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; set from the cast in bind, so it is a RelativeLayout or
   * bind has already thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  /**
   * Unlike its counterpart in ItemTextReceivedBinding, ivReplyMsg here is looked up and stored as
   * a RoundImageView.
   */
  @NonNull
  public final RoundImageView ivReplyMsg;

  @NonNull
  public final LinearLayout llyMsg;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvReplyMsg;

  /**
   * Despite the tv prefix, this field is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which passes non-null views.
   */
  private ItemTextSentBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RoundImageView ivReplyMsg, @NonNull LinearLayout llyMsg,
      @NonNull LinearLayout llyReply, @NonNull TextView tvMsg, @NonNull TextView tvMsgTime,
      @NonNull TextView tvReplyMsg, @NonNull ImageView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivReplyMsg = ivReplyMsg;
    this.llyMsg = llyMsg;
    this.llyReply = llyReply;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvReplyMsg = tvReplyMsg;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static ItemTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate runs with attach false even when a parent is given, so only LayoutParams come from the
   * parent; the explicit addView performs the attach, and would fail on a null parent.
   */
  @NonNull
  public static ItemTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with both avatar and tvTips absent, the exception names
      // avatar because it is checked first.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivReplyMsg;
      RoundImageView ivReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMsg == null) {
        break missingId;
      }

      id = R.id.llyMsg;
      LinearLayout llyMsg = ViewBindings.findChildViewById(rootView, id);
      if (llyMsg == null) {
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

      id = R.id.tvReplyMsg;
      TextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All lookups succeeded; the cast needs the layout root to be a RelativeLayout.
      return new ItemTextSentBinding((RelativeLayout) rootView, avatar, ivReplyMsg, llyMsg,
          llyReply, tvMsg, tvMsgTime, tvReplyMsg, tvStatus, tvTips);
    }
    // Converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
