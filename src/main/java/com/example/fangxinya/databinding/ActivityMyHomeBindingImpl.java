/*
 * Implements the MyHomeActivity binding as one with no expressions: it maps only the root view,
 * stores a MyHomeActivity and a CollectionViewModel when asked, and never updates any view. The
 * only dirty bits come from the constructor and invalidateAll, and executeBindings just clears
 * them.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.activity.page.MyHomeActivity;
import com.example.fangxinya.viewModel.CollectionViewModel;

public class ActivityMyHomeBindingImpl extends ActivityMyHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View mboundView0;
    private long mDirtyFlags;

    public ActivityMyHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only the root is bound: the fragment container is reached through R.id by the activity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit; invalidateAll just below replaces it with 4, the full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (View) bindings[0];
        // Clears any tag on the root view before setRootTag stores this binding there.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 1 stores the activity and id 19 the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((MyHomeActivity) variable);
        } else if (19 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No expression reads the variables, so storing them sets no dirty bit and triggers no rebind.
     */
    public void setActivity(MyHomeActivity Activity) {
        this.mActivity = Activity;
    }

    public void setViewModel(CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots were registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
