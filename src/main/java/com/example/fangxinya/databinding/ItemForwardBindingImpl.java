/*
 * Fills a forwarding row from a V2TIMConversation. setItemForward stores the conversation and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. The resulting bind pass loads the face URL into
 * the image through BaseBindingAdapter.loadImage and puts the show name in tvName. Bits live in
 * mDirtyFlags and are read and cleared under the object lock. There is no inverse binding, so data
 * only flows from the conversation to the views.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemForwardBindingImpl extends ItemForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views. All three views come from mapBindings slots
        // 0 to 2, the root, the image and the name, as the constructor casts show.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass then fills both views from whatever conversation is set, or null if none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough: it passes the 0x3 check in executeBindings, so a
                // pending 0x1 is covered.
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
        // Only variable id 14 is handled, the same id setItemForward reports. Other ids return
        // false, and a value of the wrong type makes the cast throw.
        if (14 == variableId) {
            setItemForward((com.tencent.imsdk.v2.V2TIMConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemForward(@Nullable com.tencent.imsdk.v2.V2TIMConversation ItemForward) {
        // The conversation is stored before the bit is set, so a pass that sees 0x1 reads it.
        this.mItemForward = ItemForward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the conversation never trigger a
        // rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock; bits set during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.imsdk.v2.V2TIMConversation itemForward = mItemForward;
        java.lang.String itemForwardFaceUrl = null;
        java.lang.String itemForwardShowName = null;

        // Either bit refreshes both views, and with no conversation both receive null. Bit 0x2 has
        // no block of its own here, so it only forces this refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemForward != null) {
                    // read itemForward.faceUrl
                    itemForwardFaceUrl = itemForward.getFaceUrl();
                    // read itemForward.showName
                    itemForwardShowName = itemForward.getShowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.image, itemForwardFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemForwardShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemForward
        flag 1 (0x2L): null
    flag mapping end*/
}
