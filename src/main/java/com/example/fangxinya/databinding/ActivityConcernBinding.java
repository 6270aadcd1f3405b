/*
 * Abstract binding for the concern screen layout. It exposes the list and the refresh container as
 * public fields and holds the activity and view model that a concrete subclass sets. Every static
 * inflate and bind method resolves to R.layout.activity_concern, and the overloads without a
 * component use DataBindingUtil's default component.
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
import com.example.fangxinya.activity.page.ConcernActivity;
import com.example.fangxinya.viewModel.ConcernViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConcernBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ConcernActivity mActivity;

  @Bindable
  protected ConcernViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * as the subclass passes them.
   */
  protected ActivityConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left abstract so the subclass decides whether a new activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable ConcernActivity activity);

  @Nullable
  public ConcernActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ConcernViewModel viewModel);

  @Nullable
  public ConcernViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConcernBinding>inflateInternal(inflater, R.layout.activity_concern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityConcernBinding>inflateInternal(inflater, R.layout.activity_concern, null, false, component);
  }

  public static ActivityConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_concern for this cast to hold.
    return (ActivityConcernBinding)bind(component, view, R.layout.activity_concern);
  }
}
