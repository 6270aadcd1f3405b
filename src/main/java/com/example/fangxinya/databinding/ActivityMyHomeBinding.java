/*
 * Declares the typed binding for the my-home layout. It exposes no view fields and only carries a
 * MyHomeActivity and a CollectionViewModel as bindable variables. It also offers static factories
 * that inflate or bind R.layout.activity_my_home. The setters are abstract and left to a concrete
 * subclass, and the getters return the last stored values.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.page.MyHomeActivity;
import com.example.fangxinya.viewModel.CollectionViewModel;

public abstract class ActivityMyHomeBinding extends ViewDataBinding {

    @Bindable
    protected MyHomeActivity mActivity;
    @Bindable
    protected CollectionViewModel mViewModel;

    /**
     * No views are passed in, so callers reach the layout's views through getRoot();
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(MyHomeActivity activity);

    public abstract void setViewModel(CollectionViewModel viewModel);

    public MyHomeActivity getActivity() {
        return mActivity;
    }

    public CollectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    public static ActivityMyHomeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHomeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ActivityMyHomeBinding>inflateInternal(inflater, R.layout.activity_my_home, root, attachToRoot, component);
    }

    public static ActivityMyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHomeBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false returns a detached view that has no parent layout
        // params.
        return ViewDataBinding.<ActivityMyHomeBinding>inflateInternal(inflater, R.layout.activity_my_home, null, false, component);
    }

    public static ActivityMyHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHomeBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_my_home.
        return (ActivityMyHomeBinding)bind(component, view, R.layout.activity_my_home);
    }
}
