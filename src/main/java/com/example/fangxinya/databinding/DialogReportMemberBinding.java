/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout, with a cancel image, a title
 * and six numbered report text views. The inflate overloads end in bind, which finds all eight
 * children in order. It throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has no null fields.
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

public final class DialogReportMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView title;

  /**
   * The six report views are separate fields with no array or list of them, so code that treats
   * them alike must name each one.
   */
  @NonNull
  public final TextView tvReport1;

  @NonNull
  public final TextView tvReport2;

  @NonNull
  public final TextView tvReport3;

  @NonNull
  public final TextView tvReport4;

  @NonNull
  public final TextView tvReport5;

  @NonNull
  public final TextView tvReport6;

  private DialogReportMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView title, @NonNull TextView tvReport1, @NonNull TextView tvReport2,
      @NonNull TextView tvReport3, @NonNull TextView tvReport4, @NonNull TextView tvReport5,
      @NonNull TextView tvReport6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.title = title;
    this.tvReport1 = tvReport1;
    this.tvReport2 = tvReport2;
    this.tvReport3 = tvReport3;
    this.tvReport4 = tvReport4;
    this.tvReport5 = tvReport5;
    this.tvReport6 = tvReport6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogReportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView runs only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static DialogReportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The order is btnCancel, title, then tvReport1 through tvReport6. A break keeps id at the
    // failed lookup, so a layout missing tvReport3 and tvReport5 reports tvReport3.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvReport1;
      TextView tvReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport1 == null) {
        break missingId;
      }

      id = R.id.tvReport2;
      TextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport2 == null) {
        break missingId;
      }

      id = R.id.tvReport3;
      TextView tvReport3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport3 == null) {
        break missingId;
      }

      id = R.id.tvReport4;
      TextView tvReport4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport4 == null) {
        break missingId;
      }

      id = R.id.tvReport5;
      TextView tvReport5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport5 == null) {
        break missingId;
      }

      id = R.id.tvReport6;
      TextView tvReport6 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport6 == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogReportMemberBinding((RelativeLayout) rootView, btnCancel, title, tvReport1,
          tvReport2, tvReport3, tvReport4, tvReport5, tvReport6);
    }
    // getResourceName maps the int id of the failed lookup to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
