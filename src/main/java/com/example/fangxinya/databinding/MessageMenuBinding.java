/*
 * Gives typed, final access to the message_menu layout: an arrow image, the menu container, and
 * six text entries for copy, delete, forward, quote, report and revoke. inflate builds the layout
 * and forwards its root to bind, and bind can also wrap a view that already exists. bind resolves
 * all eight children by id in a fixed order and reaches the private constructor only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing id. The root
 * is a FrameLayout, unlike the RelativeLayout roots of the chat item layouts.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class MessageMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout menuContent;

  /**
   * Each menu entry is typed as AppCompatTextView, so the matching view in the layout must be of
   * that type for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView menuCopy;

  @NonNull
  public final AppCompatTextView menuDelete;

  @NonNull
  public final AppCompatTextView menuForward;

  @NonNull
  public final AppCompatTextView menuQuote;

  @NonNull
  public final AppCompatTextView menuReport;

  @NonNull
  public final AppCompatTextView menuRevoke;

  private MessageMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout menuContent, @NonNull AppCompatTextView menuCopy,
      @NonNull AppCompatTextView menuDelete, @NonNull AppCompatTextView menuForward,
      @NonNull AppCompatTextView menuQuote, @NonNull AppCompatTextView menuReport,
      @NonNull AppCompatTextView menuRevoke) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.menuContent = menuContent;
    this.menuCopy = menuCopy;
    this.menuDelete = menuDelete;
    this.menuForward = menuForward;
    this.menuQuote = menuQuote;
    this.menuReport = menuReport;
    this.menuRevoke = menuRevoke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by addView below, so bind always receives the
    // menu's own FrameLayout rather than the parent. attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Worked case: with arrow and menu_content present but menu_copy missing, id is R.id.menu_copy
    // when the break runs. None of the five later entries is looked up, and the exception names
    // menu_copy.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.menu_content;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.menu_copy;
      // The lookup result is cast to the declared type when it is assigned. A view with this id
      // that is not an AppCompatTextView causes a ClassCastException here, not the missing-id
      // exception.
      AppCompatTextView menuCopy = ViewBindings.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      AppCompatTextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_forward;
      AppCompatTextView menuForward = ViewBindings.findChildViewById(rootView, id);
      if (menuForward == null) {
        break missingId;
      }

      id = R.id.menu_quote;
      AppCompatTextView menuQuote = ViewBindings.findChildViewById(rootView, id);
      if (menuQuote == null) {
        break missingId;
      }

      id = R.id.menu_report;
      AppCompatTextView menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      id = R.id.menu_revoke;
      AppCompatTextView menuRevoke = ViewBindings.findChildViewById(rootView, id);
      if (menuRevoke == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws a ClassCastException.
      return new MessageMenuBinding((FrameLayout) rootView, arrow, menuContent, menuCopy, menuDelete,
          menuForward, menuQuote, menuReport, menuRevoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
