/*
 * Concrete binding for item_attachments_detail that copies four texts from the AttachmentsBean
 * into the row and leaves the image view to other code. The constructor finds the views, then
 * invalidateAll raises flag 0x2 and schedules a pass. setItemAttachmentsDetail raises flag 0x1,
 * notifies listeners and schedules another pass. executeBindings takes the flags, and if either
 * bit is set it reads name, amount text, purchase date and remark from the bean and writes them to
 * their TextViews.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemAttachmentsDetailBindingImpl extends ItemAttachmentsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 5. The four TextViews fill slots 1 to 4 through
        // their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.ivAttachmentsImg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAttachmentsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvAmount, 3 the date, 1 the name and 4 the remark, so changing the layout
        // order means changing these indexes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAttachmentsDate.setTag(null);
        this.tvAttachmentsName.setTag(null);
        this.tvRemarkTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the same id setItemAttachmentsDetail reports through notifyPropertyChanged. Any
        // other id returns false.
        if (9 == variableId) {
            setItemAttachmentsDetail((com.example.fangxinya.bean.AttachmentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAttachmentsDetail(@Nullable com.example.fangxinya.bean.AttachmentsBean ItemAttachmentsDetail) {
        this.mItemAttachmentsDetail = ItemAttachmentsDetail;
        synchronized(this) {
            // Set before notifying and rebinding so the scheduled pass sees this change. For
            // example, flags 0x2 from the constructor become 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        com.example.fangxinya.bean.AttachmentsBean itemAttachmentsDetail = mItemAttachmentsDetail;
        java.lang.String itemAttachmentsDetailName = null;
        java.lang.String itemAttachmentsDetailAmountTxt = null;
        java.lang.String itemAttachmentsDetailPurchaseDate = null;
        java.lang.String itemAttachmentsDetailRemark = null;

        // Mask 0x3 covers both bits, so a new item and a full invalidate take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all four strings stay null, and each TextView is still given that
            // null text instead of keeping its old value.
            if (itemAttachmentsDetail != null) {
                itemAttachmentsDetailName = itemAttachmentsDetail.getName();
                itemAttachmentsDetailAmountTxt = itemAttachmentsDetail.getAmountTxt();
                itemAttachmentsDetailPurchaseDate = itemAttachmentsDetail.getPurchase_date();
                itemAttachmentsDetailRemark = itemAttachmentsDetail.getRemark();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAttachmentsDetailAmountTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsDate, itemAttachmentsDetailPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsName, itemAttachmentsDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkTxt, itemAttachmentsDetailRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAttachmentsDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
