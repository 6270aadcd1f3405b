/*
 * Binds a fans row to a UserInfoModel in both directions: executeBindings pushes the avatar
 * through loadRoundImage and the user name into tvUserName, and a text listener writes edits of
 * tvUserName back into the model. setItemFans sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags. Each pass takes and clears the bits under the lock, rewrites both views when either
 * bit is set, and installs the text listener only on a 0x2 pass. tvStatus is located by id and not
 * written here.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemFansBindingImpl extends ItemFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvStatus is the only view found by id, in slot 3; slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.tvStatus, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemFans.userName
            //         is itemFans.setUserName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // localize variables for thread safety
            com.example.fangxinya.bean.UserInfoModel itemFans = mItemFans;
            boolean itemFansJavaLangObjectNull = false;



            // Edits go only to the model current at that moment; after setItemFans swaps models,
            // later edits reach the new one.
            itemFansJavaLangObjectNull = (itemFans) != (null);
            if (itemFansJavaLangObjectNull) {


                itemFans.setUserName(((java.lang.String) (textString)));
            }
        }
    };
    // views
    @NonNull
    private final TextView tvUserName;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2, which is
     * also the bit that installs the text listener.
     */
    private long mDirtyFlags = -1L;

    public ItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, avatar, user name text and status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the name text that the listener above reads from.
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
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
        // Only id 13 is handled, matching the id setItemFans announces; anything else returns
        // false.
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
        this.mItemFans = ItemFans;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first pass still gets the listener
            // installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock; bits set during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.example.fangxinya.bean.UserInfoModel itemFans = mItemFans;
        java.lang.String itemFansUserAvatar = null;
        java.lang.String itemFansUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemFans != null) {
                    // read itemFans.userAvatar
                    itemFansUserAvatar = itemFans.getUserAvatar();
                    // read itemFans.userName
                    itemFansUserName = itemFans.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivImageView, itemFansUserAvatar);
            // On the first pass this text is set before the listener exists, so the initial name
            // is not echoed back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemFansUserName);
        }
        // 0x2 comes only from invalidateAll, so setItemFans alone never reinstalls the watcher;
        // the one set at construction keeps serving every later model.
        if ((dirtyFlags & 0x2L) != 0) {
            // two-way binding: push edited text back to itemFans.userName
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
