/*
 * Fills one address list row: the name and address of an AddressListBean.ListBean go into tvName
 * and tvAddress. A dirty long has two bits: 0x1 for a new item and 0x2 for a full rebind.
 * setItemAddress and invalidateAll set them under the lock, and executeBindings takes them and
 * writes both texts whenever either is set. No field is observed, so later changes inside the item
 * are not shown until it is set again.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are views outside any binding expression; slots 0 to 2 are the root,
        // tvAddress and tvName.
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.lly_name, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.btnBinding, 6);
        sViewsWithIds.put(R.id.iv_binding_true, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass writes both
                // texts even before any item is set.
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
        // Variable id 4 is the item; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (4 == variableId) {
            setItemAddress((com.example.fangxinya.bean.AddressListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAddress(@Nullable com.example.fangxinya.bean.AddressListBean.ListBean ItemAddress) {
        mItemAddress = ItemAddress;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read name and address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no LiveData or observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setItemAddress during the pass
            // leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // field currentBindingSource
        com.example.fangxinya.bean.AddressListBean.ListBean currentBindingSource = mItemAddress;
        // field currentBindingSource.name
        java.lang.String currentBindingSourceName = null;
        // field currentBindingSource.address
        java.lang.String currentBindingSourceAddress = null;

        // Example: after setItemAddress, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and null is what both text views then
                // receive.
                if (currentBindingSource != null) {
                    // read currentBindingSource.name
                    currentBindingSourceName = currentBindingSource.getName();
                    // read currentBindingSource.address
                    currentBindingSourceAddress = currentBindingSource.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, currentBindingSourceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, currentBindingSourceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
