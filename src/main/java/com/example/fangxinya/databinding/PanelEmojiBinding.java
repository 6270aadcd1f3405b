/*
 * Gives typed, final access to the panel_emoji layout's emoji grid, delete-text image and send
 * text view under a RelativeLayout root. inflate creates the layout and forwards its root to bind,
 * and bind can also be called on an existing view. bind resolves the three children by id in a
 * fixed order and builds the instance only when none is missing.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class PanelEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView emojiGrid;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final TextView sendBtn;

  private PanelEmojiBinding(@NonNull RelativeLayout rootView, @NonNull GridView emojiGrid,
      @NonNull ImageView ivDeleteText, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.emojiGrid = emojiGrid;
    this.ivDeleteText = ivDeleteText;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation, and addView attaches the root
    // afterwards. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.panel_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmojiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Worked case: if iv_delete_text is missing, the emoji_grid lookup succeeds and id becomes
    // R.id.iv_delete_text before the break. send_btn is then never checked, and the exception
    // names iv_delete_text.
    missingId: {
      id = R.id.emoji_grid;
      GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with a ClassCastException.
      return new PanelEmojiBinding((RelativeLayout) rootView, emojiGrid, ivDeleteText, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
