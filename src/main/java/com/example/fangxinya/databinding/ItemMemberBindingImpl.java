/*
 * Maps three views for the member tile, holds the current member record and, on each rebind,
 * writes a display name from StringUtil.getShowName into the name view. setItemMember ORs in dirty
 * flag 0x1, and invalidateAll assigns 0x2. executeBindings swaps the flag word to zero under the
 * object lock and updates the name when either bit is set; the avatar is mapped by id and not
 * written here.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has no binding expression, so it is found by id and placed after the tagged
        // views, in slot 2.
        sViewsWithIds.put(R.id.ivUserImg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, name 1, avatar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the avatar from slot 2, then the name
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Last step, after every view field is set, so the first scheduled bind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces, rather than adds to, any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled; it matches the id the setter reports to property-change
        // callbacks.
        if (16 == variableId) {
            setItemMember((com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMember(@Nullable com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo ItemMember) {
        this.mItemMember = ItemMember;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so the flag is either seen by the
            // current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks are told of the change before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo itemMember = mItemMember;
        java.lang.String stringUtilGetShowNameItemMember = null;

        // The 0x3 mask covers both flags, so either a new member or a full invalidate rewrites the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {

            // getShowName is called only for a non-null member; with no member the name is set to
            // null, which empties the view.
            if (itemMember != null) {
                stringUtilGetShowNameItemMember = com.example.fangxinya.utils.StringUtil.getShowName(itemMember);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringUtilGetShowNameItemMember);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMember
        flag 1 (0x2L): null
    flag mapping end*/
}
