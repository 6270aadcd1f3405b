/*
 * Declares the binding type for the location layout: public final fields for each view with an id,
 * the activity and view model variables, and static factories. The factories inflate or attach the
 * layout through ViewDataBinding with the layout id and return the concrete subclass, which
 * supplies the setters and the rebinding logic. Until a setter runs, the getters return null.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.location.LocationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the setters and the binding work live in the implementation class, which is
 * what the factories actually return.
 */
public abstract class ActivityBindLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView ivBindingTrue;

  @NonNull
  public final ImageView ivUniversityClusters;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llyAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rrlLocation;

  @NonNull
  public final RelativeLayout rrlLocationCurrent;

  @NonNull
  public final RelativeLayout rrlLocationTitle;

  @NonNull
  public final RelativeLayout rrlSearchAddress;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIvUniversityClusters;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationCurrent;

  @NonNull
  public final TextView tvNearbyAddress;

  @NonNull
  public final View viewLine;

  @Bindable
  protected LocationActivity mActivity;

  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * The 22 views are stored strictly in parameter order; many share the type TextView,
   * LinearLayout or RelativeLayout, so passing them in a different order still compiles but puts
   * views in the wrong fields.
   */
  protected ActivityBindLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, EditText etLocation, ImageView ivBindingTrue, ImageView ivUniversityClusters,
      LinearLayout linearLayout, LinearLayout llyAddress, SmartRefreshLayout refreshLayout,
      LinearLayout rrlLocation, RelativeLayout rrlLocationCurrent, RelativeLayout rrlLocationTitle,
      RelativeLayout rrlSearchAddress, RecyclerView rvAddress, RecyclerView rvSearchAddress,
      SmartRefreshLayout searchRefreshLayout, TextView title, TextView tvCancelSearch, TextView tvCity,
      TextView tvIvUniversityClusters, TextView tvLocation, TextView tvLocationCurrent,
      TextView tvNearbyAddress, View viewLine) {
    // _localFieldCount tells the base class how many observable slots it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etLocation = etLocation;
    this.ivBindingTrue = ivBindingTrue;
    this.ivUniversityClusters = ivUniversityClusters;
    this.linearLayout = linearLayout;
    this.llyAddress = llyAddress;
    this.refreshLayout = refreshLayout;
    this.rrlLocation = rrlLocation;
    this.rrlLocationCurrent = rrlLocationCurrent;
    this.rrlLocationTitle = rrlLocationTitle;
    this.rrlSearchAddress = rrlSearchAddress;
    this.rvAddress = rvAddress;
    this.rvSearchAddress = rvSearchAddress;
    this.searchRefreshLayout = searchRefreshLayout;
    this.title = title;
    this.tvCancelSearch = tvCancelSearch;
    this.tvCity = tvCity;
    this.tvIvUniversityClusters = tvIvUniversityClusters;
    this.tvLocation = tvLocation;
    this.tvLocationCurrent = tvLocationCurrent;
    this.tvNearbyAddress = tvNearbyAddress;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable LocationActivity Activity);

  @Nullable
  public LocationActivity getActivity() {
    return mActivity;
  }

  /**
   * The implementation stores the view model and schedules a rebind that rereads its observed
   * data.
   */
  public abstract void setViewModel(@Nullable LocationViewModel ViewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and leaves adding to root up to
   * attachToRoot.
   */
  @NonNull
  public static ActivityBindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; all inflate paths end in
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityBindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindLocationBinding>inflateInternal(inflater, R.layout.activity_bind_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityBindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindLocationBinding>inflateInternal(inflater, R.layout.activity_bind_location, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBindLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindLocationBinding)bind(component, view, R.layout.activity_bind_location);
  }
}
