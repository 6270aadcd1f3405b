/*
 * Declares the followers screen binding, with recyclerView and refreshLayout as final fields plus
 * a FansActivity variable and a FansViewModel variable whose setters a concrete subclass
 * implements. The static methods either inflate layout activity_fans or wrap an existing view from
 * it, and return that subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.page.FansActivity;
import com.example.fangxinya.viewModel.FansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the followers screen: the refresh layout and list, plus the activity and view model.
 */
public abstract class ActivityFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FansActivity mActivity;

  @Bindable
  protected FansViewModel mViewModel;

  /**
   * Stores the two views handed up by the subclass; they never change afterwards.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable FansActivity activity);

  /**
   * Returns what setActivity last stored, or null before the first call.
   */
  @Nullable
  public FansActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable FansViewModel viewModel);

  /**
   * Returns the view model last passed to setViewModel, or null.
   */
  @Nullable
  public FansViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_fans under root with the default component, attaching it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the root view is returned detached.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fans rather than inflating it again.
   */
  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for layout activity_fans, and the cast narrows its result.
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}
