/*
 * Holds the avatar menu layout's FrameLayout root and four child views found by id. Both inflate
 * overloads end in bind, which checks arrow, menu_at, menu_content and menu_mute in that order and
 * builds the binding only when all four exist.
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

public final class AvatarMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatTextView menuAt;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final AppCompatTextView menuMute;

  private AvatarMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull AppCompatTextView menuAt, @NonNull LinearLayout menuContent,
      @NonNull AppCompatTextView menuMute) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.menuAt = menuAt;
    this.menuContent = menuContent;
    this.menuMute = menuMute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind always sees
    // the new root itself. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.avatar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarMenuBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed. For example, a missing menu_content skips the menu_mute lookup and is the only one
    // reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.menu_at;
      AppCompatTextView menuAt = ViewBindings.findChildViewById(rootView, id);
      if (menuAt == null) {
        break missingId;
      }

      id = R.id.menu_content;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.menu_mute;
      AppCompatTextView menuMute = ViewBindings.findChildViewById(rootView, id);
      if (menuMute == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AvatarMenuBinding((FrameLayout) rootView, arrow, menuAt, menuContent, menuMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
