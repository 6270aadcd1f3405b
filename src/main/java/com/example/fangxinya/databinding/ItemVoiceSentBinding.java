/*
 * Gives typed, final access to seven views of the item_voice_sent layout: the avatar, the playback
 * animation image, the status image, the message container, and the message, time and tips text
 * views. inflate creates the layout and hands its root to bind, and bind can also be used on an
 * existing view. bind resolves the children by id in a fixed order and reaches the private
 * constructor only if all seven are present. Otherwise it throws a NullPointerException with the
 * first missing id's resource name.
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

public final class ItemVoiceSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView avatar;

  @NonNull
  public final ImageView ivPlayAnim;

  /**
   * ivStatus and tvTips are bound only here; the received voice layout binds tvName and tvRole in
   * their place, so code shared between the two cannot rely on either pair.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llyMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTips;

  private ItemVoiceSentBinding(@NonNull RelativeLayout rootView,
      @NonNull com.example.fangxinya.view.RoundImageView avatar, @NonNull ImageView ivPlayAnim,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llyMsg, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivPlayAnim = ivPlayAnim;
    this.ivStatus = ivStatus;
    this.llyMsg = llyMsg;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView attaches the root
    // afterwards. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.item_voice_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Worked case: if ivStatus and tvTips are both absent, avatar and ivPlayAnim are found, and
    // then the ivStatus check breaks out. The message names ivStatus, and tvTips is never looked
    // up.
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

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with a ClassCastException.
      return new ItemVoiceSentBinding((RelativeLayout) rootView, avatar, ivPlayAnim, ivStatus,
          llyMsg, tvMsg, tvMsgTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
