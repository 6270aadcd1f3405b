/*
 * Holds typed references to the views of the activity_publish layout and to one PublishActivity
 * variable. It also offers the static entry points that create or attach a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_publish, and every bind
 * overload ends in the base bind with the same layout. The data binding library therefore builds
 * the returned instance for that layout. Callers set the activity through setActivity after
 * creating the binding; getActivity returns the last value set, or null before any call.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.market.PublishActivity;

/**
 * Binding for the market publish screen: text, location, category, image row and the
 * post-to-group switch.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView cbPostToGroup;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescriptionSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing subclass can write it in setActivity; the click handlers there
   * read it at the moment of each click.
   */
  @Bindable
  protected PublishActivity mActivity;

  /**
   * Stores each resolved view exactly once; the view fields are final, so a binding can never
   * point at a different view after construction.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPublish,
      ImageView cbPostToGroup,
      EditText etDescription,
      TextView etLocation,
      LinearLayout layoutImages,
      TextView tvCategory,
      TextView tvDescriptionSize,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.cbPostToGroup = cbPostToGroup;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.layoutImages = layoutImages;
    this.tvCategory = tvCategory;
    this.tvDescriptionSize = tvDescriptionSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PublishActivity activity);

  @Nullable
  public PublishActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_publish; the cast assumes the view really came
   * from that layout.
   */
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
