/*
 * Concrete binding for item_black_list that loads the model's avatar URL into the round image and
 * its user name into the text view, and leaves the button unbound. Setting the model raises flag
 * 0x1 and schedules a pass, and the constructor's invalidateAll raises 0x2. executeBindings runs
 * both writes when either bit is set.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemBlackListBindingImpl extends ItemBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id, in slot 3. The avatar and name sit in slots 1 and 2
        // via binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.itemBtn, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is button, avatar, name as the parent expects, so the slots read 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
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
        // Matches the id this binding sends through notifyPropertyChanged below. Other ids return
        // false.
        if (10 == variableId) {
            setItemBlackList((com.example.fangxinya.bean.BlackListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBlackList(@Nullable com.example.fangxinya.bean.BlackListModel ItemBlackList) {
        this.mItemBlackList = ItemBlackList;
        synchronized(this) {
            // Raising the flag before requestRebind keeps the pending pass from skipping the
            // change. A rebind already queued by invalidateAll just sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // The field is read once after the flags are cleared, so a model set during the pass
        // raises a new flag and is bound on the next pass.
        com.example.fangxinya.bean.BlackListModel itemBlackList = mItemBlackList;
        java.lang.String itemBlackListUserAvatar = null;
        java.lang.String itemBlackListUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both values null, and loadRoundImage and setText are still
            // called with them.
            if (itemBlackList != null) {
                itemBlackListUserAvatar = itemBlackList.getUserAvatar();
                itemBlackListUserName = itemBlackList.getUserName();
            }
            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivImageView, itemBlackListUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBlackListUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBlackList
        flag 1 (0x2L): null
    flag mapping end*/
}
