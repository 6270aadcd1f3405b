/*
 * Maps the root, icon and name views of the asset category tab and holds the current
 * AssetCategoryBean. On each rebind it loads the category icon through
 * BaseBindingAdapter.loadImage and writes the category name. setItemAssetCategory ORs in flag 0x1
 * and invalidateAll assigns flag 0x2; executeBindings takes and clears the flag word under the
 * object lock, then refreshes both views when either bit is set.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyAssetCategoryBindingImpl extends ItemMyAssetCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup table: every mapped view carries a binding tag, so all are found
        // by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyAssetCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, icon 1, name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyAssetCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All three views were mapped by tag, so each tag is cleared once mapping is done.
        this.ivImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttachmentsName.setTag(null);
        setRootTag(root);
        // Called last, so the first bind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces whatever bits were pending.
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
        // Variable id 7 is the only one handled; the setter announces the same id.
        if (7 == variableId) {
            setItemAssetCategory((com.example.fangxinya.bean.AssetCategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAssetCategory(@Nullable com.example.fangxinya.bean.AssetCategoryBean ItemAssetCategory) {
        this.mItemAssetCategory = ItemAssetCategory;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks are told before the rebind is requested.
        notifyPropertyChanged(7);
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
        // The field is read after the flags are cleared, so a setter that runs during this pass
        // triggers another one.
        com.example.fangxinya.bean.AssetCategoryBean itemAssetCategory = mItemAssetCategory;
        java.lang.String itemAssetCategoryIcon = null;
        java.lang.String itemAssetCategoryName = null;

        // Example: with 0x1 set, 0x1 & 0x3 is non-zero and both views update; with 0 they keep
        // their current content.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no category both values stay null and are still passed on, so the icon loader
            // and the name view receive null.
            if (itemAssetCategory != null) {
                itemAssetCategoryIcon = itemAssetCategory.getIcon();
                itemAssetCategoryName = itemAssetCategory.getName();
            }
            // The icon goes through the project's image loader, while the name uses the standard
            // text adapter.
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivImageView, itemAssetCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsName, itemAssetCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAssetCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
