/*
 * Declares the posted-list screen binding, which exposes public handles to its RecyclerView and
 * SmartRefreshLayout and holds a bindable PostedViewModel field. Every static inflate and bind
 * method loads or attaches R.layout.fragment_posted and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component. setViewModel is left to
 * the concrete subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.my.PostedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPostedBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's setViewModel can assign it; getViewModel reads it back.
     */
    @Bindable
    protected PostedViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public abstract void setViewModel(PostedViewModel postedViewModel);

    /**
     * _localFieldCount is the number of observable slots the base class allocates for change
     * tracking.
     */
    protected FragmentPostedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public PostedViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static FragmentPostedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPostedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_posted, root, attachToRoot, component);
    }

    public static FragmentPostedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostedBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached and without
        // parent layout parameters.
        return (FragmentPostedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_posted, (ViewGroup) null, false, component);
    }

    public static FragmentPostedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostedBinding bind(View view, Object component) {
        // Wraps a view that was already inflated from fragment_posted instead of inflating a new
        // one.
        return (FragmentPostedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_posted);
    }
}
