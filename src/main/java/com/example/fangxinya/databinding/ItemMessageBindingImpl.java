/*
 * Maps nine views for the conversation row, keeps the current conversation and, on each rebind,
 * writes the conversation's display name into the name view. setItemMessage ORs in flag 0x1, and
 * invalidateAll assigns flag 0x2. requestRebind then schedules executeBindings, which takes and
 * clears the flag word under the object lock; the seven id-mapped views are never written by this
 * class.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and take slots 2 to 8, after the root
        // at 0 and the name at 1.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ivNewMsg, 3);
        sViewsWithIds.put(R.id.ivPin, 4);
        sViewsWithIds.put(R.id.ivReceiveMsg, 5);
        sViewsWithIds.put(R.id.tvAt, 6);
        sViewsWithIds.put(R.id.tvMsg, 7);
        sViewsWithIds.put(R.id.tvMsgTime, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, name 1, and the seven id-mapped views 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slot 1 (the name) is passed last even
        // though it comes first in the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name were mapped by tag, so only their tags are cleared; the
        // id-mapped views are left alone.
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2, so the first bind is
        // a plain full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1; the bind tests both bits together, so
                // the outcome is the same.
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
        // Id 17 is the only one accepted, and it is also the id the setter announces.
        if (17 == variableId) {
            setItemMessage((com.tencent.imsdk.v2.V2TIMConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMessage(@Nullable com.tencent.imsdk.v2.V2TIMConversation ItemMessage) {
        this.mItemMessage = ItemMessage;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a flag raised here is either seen
            // by the current pass or left for the next.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks before the rebind, using the same id setVariable accepts.
        notifyPropertyChanged(17);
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
        // raises a flag for another one.
        com.tencent.imsdk.v2.V2TIMConversation itemMessage = mItemMessage;
        java.lang.String itemMessageShowName = null;

        // Example: a fresh setItemMessage leaves 0x1, and 0x1 & 0x3 = 0x1, so the name is
        // rewritten; a word of zero skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null conversation gives a null name, which empties the text view instead of
            // leaving an old name.
            if (itemMessage != null) {
                itemMessageShowName = itemMessage.getShowName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemMessageShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
