/*
 * Wraps the panel_more layout, whose root is itself a GridView exposed both as the root and as
 * moreGrid. inflate creates the layout and passes it to bind, which casts the root and looks up no
 * children.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.fangxinya.R;

public final class PanelMoreBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView moreGrid;

  private PanelMoreBinding(@NonNull GridView rootView, @NonNull GridView moreGrid) {
    this.rootView = rootView;
    this.moreGrid = moreGrid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelMoreBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // moreGrid is the root itself, not a child, so no id lookup takes place and both fields refer
    // to the same GridView object. A root of another type fails this cast with a
    // ClassCastException.
    GridView moreGrid = (GridView) rootView;

    return new PanelMoreBinding((GridView) rootView, moreGrid);
  }
}
