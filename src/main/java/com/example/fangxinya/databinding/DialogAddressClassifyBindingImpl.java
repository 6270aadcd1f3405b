/*
 * Binds dialog_address_classify's root, llyBg and RecyclerView, with no variables and no
 * listeners. The constructor maps three slots and stores llyBg and the list in the base class.
 * Dirty-flag bookkeeping is kept only so the base class's rebind cycle has something to clear.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;

public class DialogAddressClassifyBindingImpl extends DialogAddressClassifyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View mboundView0;
    private long mDirtyFlags;

    public DialogAddressClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Root at index 0; llyBg and the list are found by id at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAddressClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is llyBg and bindings[2] the recyclerView, matching the id table in the
        // static block.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RecyclerView) bindings[2]);
        // Set to -1 here but replaced by 1 in invalidateAll a few lines below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Requests one rebind; since nothing is bound, its only effect is to clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass resets the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any attempt to set a variable is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Maps llyBg and recyclerView to slots 1 and 2; slot 0, the root, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyBg, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
}
