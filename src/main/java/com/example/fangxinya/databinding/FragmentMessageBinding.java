/*
 * Declares the typed view references of fragment_message and one MessageViewModel variable with an
 * abstract setter and a plain getter. Static inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.fragment_message. Both bind overloads cast the
 * base bind result for that layout. The view model is null until setViewModel is called on the
 * binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.message.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract base for fragment_message, with a view model variable.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns
   * null before that.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  @NonNull
  public final AppCompatButton btnMsgTips;

  @NonNull
  public final TextView chatRead;

  @NonNull
  public final LinearLayout llyMsgTips;

  /**
   * Typed as SwipeRecyclerView, so callers get that library's swipe-menu API directly without
   * casting.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The list is typed separately from this refresh container; code that drives refreshing must use
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMsgAddressTips;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass the six views in
   * exactly this order.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMsgTips, TextView chatRead, LinearLayout llyMsgTips,
      SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvMsgAddressTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMsgTips = btnMsgTips;
    this.chatRead = chatRead;
    this.llyMsgTips = llyMsgTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMsgAddressTips = tvMsgAddressTips;
  }

  /**
   * Accepts null, which clears the variable for later binding passes.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Delegates to the deprecated overload with the default DataBindingUtil component.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to have been inflated from fragment_message.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
