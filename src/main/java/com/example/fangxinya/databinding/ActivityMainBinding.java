/*
 * Declares the main screen's binding type: twelve view references from R.layout.activity_main and
 * one MainActivity variable whose setter subclasses supply. The static inflate methods create a
 * fresh view tree with its binding, and the bind methods wrap a tree that is already inflated.
 * Each overload lacking a component passes DataBindingUtil.getDefaultComponent() and funnels into
 * a deprecated one that gives the layout id to the base class.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.MainActivity;

/**
 * Binding for R.layout.activity_main: the fragment container and the three-tab bottom bar, plus the activity variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llyMarket;

  @NonNull
  public final LinearLayout llyMessage;

  @NonNull
  public final FrameLayout llyMsgIcon;

  @NonNull
  public final LinearLayout llyProfile;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProfile;

  /**
   * Protected so only the subclass setter writes it; getActivity returns the last value set, or
   * null before any call.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * The view parameters come in field-name order rather than layout order; a subclass that passes
   * views in the wrong position would fail a cast or swap references. Each view is stored
   * unchecked.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView ivMarket, ImageView ivMessage, ImageView ivNewMessage,
      ImageView ivProfile, LinearLayout llyMarket, LinearLayout llyMessage, FrameLayout llyMsgIcon,
      LinearLayout llyProfile, TextView tvMarket, TextView tvMessage, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivMarket = ivMarket;
    this.ivMessage = ivMessage;
    this.ivNewMessage = ivNewMessage;
    this.ivProfile = ivProfile;
    this.llyMarket = llyMarket;
    this.llyMessage = llyMessage;
    this.llyMsgIcon = llyMsgIcon;
    this.llyProfile = llyProfile;
    this.tvMarket = tvMarket;
    this.tvMessage = tvMessage;
    this.tvProfile = tvProfile;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the existing view to the base class and casts the result to this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
