/*
 * Wraps the chat input layout by inflating or accepting a view tree, finding seven child views by
 * ID and keeping them, with the root, as final fields so callers skip repeated lookups. Both
 * inflate overloads end in bind, so bind is the single place where lookups run and where a missing
 * view becomes an exception. A binding object therefore exists only when every required view was
 * found, and getRoot returns the view it was built from.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.fangxinya.R;
import com.example.fangxinya.view.RecordButton;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton emojiBtn;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ViewPager panelPager;

  /**
   * rootLayout holds the same object as rootView, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecordButton tvRecordHint;

  @NonNull
  public final ImageButton voiceBtn;

  private ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton emojiBtn,
      @NonNull EditText inputEdit, @NonNull ImageButton moreBtn,
      @NonNull FrameLayout panelContainer, @NonNull ViewPager panelPager,
      @NonNull LinearLayout rootLayout, @NonNull RecordButton tvRecordHint,
      @NonNull ImageButton voiceBtn) {
    this.rootView = rootView;
    this.emojiBtn = emojiBtn;
    this.inputEdit = inputEdit;
    this.moreBtn = moreBtn;
    this.panelContainer = panelContainer;
    this.panelPager = panelPager;
    this.rootLayout = rootLayout;
    this.tvRecordHint = tvRecordHint;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID that failed, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.emoji_btn;
      ImageButton emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.panel_container;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_pager;
      ViewPager panelPager = ViewBindings.findChildViewById(rootView, id);
      if (panelPager == null) {
        break missingId;
      }

      // rootLayout is taken from the root view itself rather than searched for, so it can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_record_hint;
      RecordButton tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      return new ChatInputLayoutBinding((LinearLayout) rootView, emojiBtn, inputEdit, moreBtn,
          panelContainer, panelPager, rootLayout, tvRecordHint, voiceBtn);
    }
    // For example, if emoji_btn is absent, id is R.id.emoji_btn. getResourceName returns the
    // package-qualified name, such as com.example.fangxinya:id/emoji_btn, which then ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
