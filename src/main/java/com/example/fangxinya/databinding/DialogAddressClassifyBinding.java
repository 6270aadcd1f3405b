/*
 * Declares the data-binding type for the address-classify dialog, exposing its background layout
 * and list as fields. Every static entry point funnels into ViewDataBinding, either through
 * inflateInternal with this dialog's layout ID or through bind, with the concrete binding object
 * produced there. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;

/**
 * Abstract because ViewDataBinding leaves the binding logic to a subclass; this type fixes the
 * field set callers see.
 */
public abstract class DialogAddressClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llyBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected DialogAddressClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llyBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyBg = llyBg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogAddressClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a component set later through DataBindingUtil
    // is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogAddressClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogAddressClassifyBinding>inflateInternal(inflater, R.layout.dialog_address_classify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the component-taking overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogAddressClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's own layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogAddressClassifyBinding>inflateInternal(inflater, R.layout.dialog_address_classify, null, false, component);
  }

  public static DialogAddressClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static DialogAddressClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_address_classify, since that layout
    // ID is what bind is told to expect.
    return (DialogAddressClassifyBinding)bind(component, view, R.layout.dialog_address_classify);
  }
}
