/*
 * Concrete binding for member rows that holds a V2TIMGroupMemberFullInfo and loads its face URL
 * into the round avatar. Views come from one id-mapped array whose slots match the parent's
 * argument order. The constructor's invalidateAll raises flag 0x2 and setItemUser raises 0x1, and
 * each schedules a pass. executeBindings loads the image whenever either bit is set.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.view.RoundImageView;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class ItemKickUserBindingImpl extends ItemKickUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id; only the root carries a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageView, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ItemKickUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKickUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 line up with the parent's argument order: avatar, line, name, status, then
        // the view with id view.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
        // 18 is the id setItemUser passes to notifyPropertyChanged. Any other id is refused with
        // false.
        if (18 == variableId) {
            setItemUser((V2TIMGroupMemberFullInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemUser(@Nullable V2TIMGroupMemberFullInfo ItemUser) {
        this.mItemUser = ItemUser;
        synchronized(this) {
            // The flag is raised before the rebind request so the next executeBindings sees the
            // change. If invalidateAll is still pending, the flags read 0x3 and one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String itemUserFaceUrl = null;
        V2TIMGroupMemberFullInfo itemUser = mItemUser;

        // 0x3 tests both flags, so the constructor's full pass and a later setItemUser both reach
        // the image load.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves the URL null, and loadRoundImage is still called with it.
                if (itemUser != null) {
                    // read itemUser.faceUrl
                    itemUserFaceUrl = itemUser.getFaceUrl();
                }
            // Name, status and the overlay view are set by KickMemberAdapter itself.
            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivImageView, itemUserFaceUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemUser
        flag 1 (0x2L): null
    flag mapping end*/
}
