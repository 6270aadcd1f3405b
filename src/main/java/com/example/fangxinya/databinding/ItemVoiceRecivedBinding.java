/*
 * Gives typed, final access to seven views of the item_voice_recived layout: the avatar, the
 * playback animation image, the message container, and the message, time, name and role text
 * views. inflate creates the layout and passes its root to bind, which can also be called on a
 * view that already exists. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemVoiceRecivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView avatar;

  @NonNull
  public final ImageView ivPlayAnim;

  /**
   * Filled from the lly_msg id; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout llyMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemVoiceRecivedBinding(@NonNull RelativeLayout rootView,
      @NonNull com.example.fangxinya.view.RoundImageView avatar, @NonNull ImageView ivPlayAnim,
      @NonNull LinearLayout llyMsg, @NonNull TextView tvMsg, @NonNull TextView tvMsgTime,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivPlayAnim = ivPlayAnim;
    this.llyMsg = llyMsg;
    this.tvMsg = tvMsg;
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
  public static ItemVoiceRecivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRecivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets the
    // layout root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_recived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRecivedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Worked case: if lly_msg is missing, the avatar and ivPlayAnim checks pass and id becomes
    // R.id.lly_msg. The break then skips the remaining four lookups, and the exception text ends
    // with that resource's full name.
    missingId: {
      id = R.id.avatar;
      com.example.fangxinya.view.RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivPlayAnim;
      ImageView ivPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAnim == null) {
        break missingId;
      }

      id = R.id.lly_msg;
      LinearLayout llyMsg = ViewBindings.findChildViewById(rootView, id);
      if (llyMsg == null) {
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

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException. The
      // constructor stores each found view unchanged.
      return new ItemVoiceRecivedBinding((RelativeLayout) rootView, avatar, ivPlayAnim, llyMsg,
          tvMsg, tvMsgTime, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
