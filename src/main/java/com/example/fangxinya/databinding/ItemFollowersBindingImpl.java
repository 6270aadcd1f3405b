/*
 * Keeps a follower row in step with a UserInfoModel. setItemFans stores the model and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and requestRebind leads to executeBindings, which copies
 * the avatar and user name into the views. Text edited in the name view flows the other way,
 * through the inverse listener, into whatever model is current. The dirty bits are the shared
 * state between setters and the bind pass, and every read or write of them holds the object lock.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemFollowersBindingImpl extends ItemFollowersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. Only tvStatus is mapped by id, into slot 3 of the bindings array;
        // mapBindings fills the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvUserName;
    // Inverse Binding Event Handlers
    // Writes text edited in tvUserName back into itemFans.userName
    private androidx.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model set, the edited text is dropped. Otherwise it replaces the model's
            // userName without setting any dirty bit, so no rebind follows from the edit itself.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            com.example.fangxinya.bean.UserInfoModel itemFans = mItemFans;
            if (itemFans != null) {
                itemFans.setUserName(textString);
            }
        }
    };

    public ItemFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the round image, 2 the user name view and 3
        // tvStatus, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view's tag is reset to null once it is held in a field.
        this.ivImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first bind pass sees every view assigned, fills them and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes both the 0x3 and 0x2 checks in
                // executeBindings, so a pending 0x1 is still covered.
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
        // Only variable id 13 is handled, the same id setItemFans reports. Any other id returns
        // false. A value that is not a UserInfoModel makes the cast throw ClassCastException.
        if (13 == variableId) {
            setItemFans((com.example.fangxinya.bean.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFans(@Nullable com.example.fangxinya.bean.UserInfoModel ItemFans) {
        // The model is stored before the bit is set, so a bind pass that sees 0x1 also reads this
        // model.
        this.mItemFans = ItemFans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so nothing inside the model is observed.
        // Only setItemFans or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made during this pass
        // sets bits again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.bean.UserInfoModel itemFans = mItemFans;
        java.lang.String itemFansUserName = null;
        java.lang.String itemFansUserAvatar = null;

        // Either bit reads the model. With a null model, both strings stay null and are still
        // pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemFans != null) {
                    // read itemFans.userName
                    itemFansUserName = itemFans.getUserName();
                    // read itemFans.userAvatar
                    itemFansUserAvatar = itemFans.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivImageView, itemFansUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemFansUserName);
        }
        // The watcher is attached only on bit 0x2. Construction leaves flags at 0x2, so the first
        // pass loads data and attaches the listener. A later setItemFans leaves 0x1, which
        // refreshes avatar and name only.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFans
        flag 1 (0x2L): null
    flag mapping end*/
}
