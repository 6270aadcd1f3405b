/*
 * Implements ItemUserBinding by copying a UserInfoModel's avatar and name into the row's views,
 * and the edited name back into the model. Setters and invalidateAll only set dirty bits and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates just the affected views. Bit 0x1 marks a new model and bit 0x2 marks a full refresh. The
 * text watcher that feeds tvName edits back to the model is attached only on a full refresh.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.UserInfoModel;

public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvName;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped because the layout has five tracked views, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so they can be reused for other
        // purposes.
        this.ivImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x2, so the first executeBindings both
        // fills the views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because flags can be set from one thread while executeBindings reads and clears
        // them on another.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, i.e. between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (18 == variableId) {
            setItemUser((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemUser(@Nullable UserInfoModel ItemUser) {
        // The field is written before the flag so the next executeBindings sees the new model.
        this.mItemUser = ItemUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 18 accepted by setVariable is announced to property-change listeners.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter racing this method either
        // lands in this pass or sets a bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserUserAvatar = null;
        com.example.fangxinya.bean.UserInfoModel itemUser = mItemUser;
        java.lang.String itemUserUserName = null;

        // Both bits refresh the views: after setItemUser the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so avatar and name are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the image loader gets null and
                // tvName is cleared rather than throwing.
                if (itemUser != null) {
                    // read itemUser.userAvatar
                    itemUserUserAvatar = itemUser.getUserAvatar();
                    // read itemUser.userName
                    itemUserUserName = itemUser.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivImageView, itemUserUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserUserName);
        }
        // Only a full refresh sets 0x2, so after setItemUser alone (0x1) the watcher is not
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameAttrChanged);
        }
    }
    // Listener Stubs
    private InverseBindingListener tvNameAttrChanged = new InverseBindingListener() {
        // Runs when tvName's text changes and writes it to the current model's userName; with no
        // model bound the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of itemUser.userName
            //         is itemUser.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // itemUser != null
            boolean itemUserJavaLangObjectNull = false;
            // itemUser
            com.example.fangxinya.bean.UserInfoModel itemUser = mItemUser;



            // Reads mItemUser into a local once, so a concurrent setItemUser cannot swap it
            // between the null check and the write.
            itemUserJavaLangObjectNull = (itemUser) != (null);
            if (itemUserJavaLangObjectNull) {




                itemUser.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemUser
        flag 1 (0x2L): null
    flag mapping end*/
}
