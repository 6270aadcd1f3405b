/*
 * Binds the dialog_common_bottom layout to typed fields, using the same seven ids, types and
 * lookup order as DialogCommonBinding but a different layout resource. Callers get an instance
 * through inflate, which hands the new root to bind, or through bind on a root they already hold.
 * Either way every field is set once and is non-null.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fangxinya.R;

public final class DialogCommonBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTopLl;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton oneYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton yes;

  private DialogCommonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTopLl, @NonNull LinearLayout llTwo, @NonNull TextView message,
      @NonNull AppCompatButton no, @NonNull AppCompatButton oneYes, @NonNull TextView title,
      @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.dialogTopLl = dialogTopLl;
    this.llTwo = llTwo;
    this.message = message;
    this.no = no;
    this.oneYes = oneYes;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes can produce LayoutParams for it.
    // Attach stays false, and addView does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null stops the rest with id left on that view. For
    // example, a missing oneYes skips title and yes and reports oneYes.
    missingId: {
      id = R.id.dialog_top_ll;
      LinearLayout dialogTopLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLl == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.oneYes;
      AppCompatButton oneYes = ViewBindings.findChildViewById(rootView, id);
      if (oneYes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogCommonBottomBinding((LinearLayout) rootView, dialogTopLl, llTwo, message, no,
          oneYes, title, yes);
    }
    // The error is a NullPointerException carrying the resource name, so a wrong layout fails here
    // in bind rather than at first field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
