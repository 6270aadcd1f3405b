/*
 * Gives typed, final access to the item_video_sent layout's round image, message image and time
 * views. inflate creates the layout and forwards its root to bind, and bind can also be used on an
 * existing view. bind checks the three children by id in a fixed order and builds the instance
 * through the private constructor only when none is missing.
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

public final class ItemVideoSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.example.fangxinya.view.RoundImageView image;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final TextView tvMsgTime;

  private ItemVideoSentBinding(@NonNull RelativeLayout rootView,
      @NonNull com.example.fangxinya.view.RoundImageView image, @NonNull ImageView ivMsgImage,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.image = image;
    this.ivMsgImage = ivMsgImage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached, and its XML layout attributes are not
    // turned into layout parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_video_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // On the first null lookup the code jumps past the return with id naming that view.
    // getResourceName then turns that id into the text of the exception. For example, a missing
    // tvMsgTime skips construction after image and ivMsgImage were already found.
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

      // The cast requires a RelativeLayout root, otherwise a ClassCastException is thrown.
      return new ItemVideoSentBinding((RelativeLayout) rootView, image, ivMsgImage, tvMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
