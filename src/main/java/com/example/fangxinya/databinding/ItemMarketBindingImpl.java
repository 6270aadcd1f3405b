/*
 * Maps the six views of the market card, keeps the current list item and, on each rebind, copies
 * the item's description and the poster's avatar and username onto the card. A setter call ORs
 * flag 0x1 into mDirtyFlags and requests a rebind, while invalidateAll assigns flag 0x2.
 * executeBindings takes and clears the word under the object lock and writes the three bound views
 * when either flag is set.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemMarketBindingImpl extends ItemMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed after the tagged ones, so
        // the picture gets slot 4 and the address slot 5.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
    }

    public ItemMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card 0, description 1, avatar 2, username 3, picture 4, address 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the parent constructor's parameter order, not slot order: the picture
        // from slot 4 comes first and the root card from slot 0 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.example.fangxinya.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the four views that were mapped by tag; the picture and address were
        // mapped by id.
        this.rrlMarket.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; the 0x3 mask in
                // executeBindings covers both bits, so the result is the same full rebind.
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
        // Id 15 is also the id the setter passes to notifyPropertyChanged.
        if (15 == variableId) {
            setItemMarket((com.example.fangxinya.bean.MarketListBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMarket(@Nullable com.example.fangxinya.bean.MarketListBean.DataBean.ListBean ItemMarket) {
        this.mItemMarket = ItemMarket;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll; either bit alone triggers the view
            // updates.
            mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks hear of the new item before the rebind runs.
        notifyPropertyChanged(15);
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
        // The field is read after the flags are cleared, so a setter that runs during this bind
        // raises the flag again and causes one more pass.
        com.example.fangxinya.bean.MarketListBean.DataBean.ListBean itemMarket = mItemMarket;
        com.example.fangxinya.bean.MarketListBean.DataBean.ListBean.UserBean itemMarketUser = null;
        java.lang.String itemMarketDescription = null;
        java.lang.String itemMarketUserAvatar = null;
        java.lang.String itemMarketUserUsername = null;

        // Example: after setItemMarket the word is 0x1, and 0x1 & 0x3 is non-zero, so the views
        // update; a word of 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves description and user null, so the views below receive null
            // instead of being skipped, which clears earlier values.
            if (itemMarket != null) {
                itemMarketDescription = itemMarket.getDescription();
                itemMarketUser = itemMarket.getUser();
            }
            // A missing user gives a null avatar and username even when a description is present.
            if (itemMarketUser != null) {
                itemMarketUserAvatar = itemMarketUser.getAvatar();
                itemMarketUserUsername = itemMarketUser.getUsername();
            }
            // All three writes run on every pass that enters this block, with null for any value
            // not found above.
            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.tvAvatar, itemMarketUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemMarketDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemMarketUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMarket
        flag 1 (0x2L): null
    flag mapping end*/
}
