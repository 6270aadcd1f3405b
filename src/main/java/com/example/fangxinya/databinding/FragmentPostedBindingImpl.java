/*
 * Concrete binding for the posted-list layout, collecting its root LinearLayout, refresh layout
 * and recycler view. There are no binding expressions: onFieldChange always returns false, and
 * executeBindings only clears the pending flag set by invalidateAll. setViewModel stores the model
 * for getViewModel without requesting a rebind. 19 is the only variable id it accepts.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.my.PostedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPostedBindingImpl extends FragmentPostedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public FragmentPostedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 covers the root at index 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPostedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds, where refreshLayout is 1 and recyclerView is 2, so the
        // arguments read the array in reverse order. The 0 means no observable fields.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this class sets; it keeps hasPendingBindings true until the first
            // pass runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (19 != variableId) {
            return false;
        }
        setViewModel((PostedViewModel) variable);
        return true;
    }

    /**
     * Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so assigning a
     * model changes nothing on screen.
     */
    public void setViewModel(PostedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state, and no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 0 is taken by the root, so the ids start at 1.
        sparseIntArray.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
}
