/*
 * Concrete binding for view_home_head. A static table maps each view id to a slot in an array, and
 * mapBindings fills that array by walking the root view. The constructor then passes the slots to
 * the superclass in a fixed order. A long of dirty flags, guarded by synchronized(this), records
 * pending work: invalidateAll sets a flag and requests a rebind, and executeBindings clears the
 * flags. setVariable accepts one variable id and routes it to setHeader, which only stores the
 * value.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHomeHeadBindingImpl extends ViewHomeHeadBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices run from 1 to 25; slot 0 is the root LinearLayout kept in mboundView0. That
        // gives 26 slots, the size passed to mapBindings. Adding a view id means growing that
        // count and keeping each index unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.fangxinya.R.id.llyXZ, 1);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvXZ, 2);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyZF, 3);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvZF, 4);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyCW, 5);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvCW, 6);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyJZ, 7);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvJZ, 8);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyDZ, 9);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvDZ, 10);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyXJDYQ, 11);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvXjdyq, 12);
        sViewsWithIds.put(com.example.fangxinya.R.id.textView, 13);
        sViewsWithIds.put(com.example.fangxinya.R.id.imageView3, 14);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyXS, 15);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvXs, 16);
        sViewsWithIds.put(com.example.fangxinya.R.id.imageView4, 17);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyPTBS, 18);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyZYHS, 19);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyQZZP, 20);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvQZZP, 21);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvQZZP2, 22);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyCYHZ, 23);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyJNHZ, 24);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyQTHZ, 25);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 26 entries, indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are registered. Each argument is read by its
        // slot: imageView3 is mapped to 14, so bindings[14] is passed first. Each cast must match
        // the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker used during mapping.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the header bit 0x1 is left clear.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings on a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work; the read holds the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id the layout accepts. Any other id returns false so callers
        // can tell the variable is not part of this layout. A value that is not a ListBean makes
        // the cast throw.
        if (3 == variableId) {
            setHeader((com.example.fangxinya.bean.AssetListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.example.fangxinya.bean.AssetListBean.ListBean Header) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mHeader = Header;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag. No view is updated here, so the views show only what the layout
            // itself defines.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
