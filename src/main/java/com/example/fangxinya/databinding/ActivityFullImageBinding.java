/*
 * Declares the full-image screen binding, with a zoomable PhotoView and a ProgressBar as final
 * fields and no bindable variables, so it has no setters. The static methods either inflate layout
 * activity_full_image or wrap an existing view, and return the concrete subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for the full-screen chat image: a zoomable image and a progress bar.
 */
public abstract class ActivityFullImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivFullImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the two views handed up by the subclass; neither changes afterwards.
   */
  protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ivFullImage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullImage = ivFullImage;
    this.progressBar = progressBar;
  }

  /**
   * Inflates under root with the default component, attaching the view only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout params come from whoever adds the view.
   */
  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_full_image.
   */
  public static ActivityFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows the result.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
