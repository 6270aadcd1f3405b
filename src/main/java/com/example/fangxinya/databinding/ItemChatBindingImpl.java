/*
 * Binds one chat-list row to a V2TIMMessage: the sender's avatar goes to the round image view and
 * a display name goes to tvName. setItemChat sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, and each then asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, and pushes values only when 0x1 (new message) or 0x2 (full refresh) is set. The
 * message image, text and time views are located by id in the constructor, but this binding leaves
 * them untouched.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemChatBindingImpl extends ItemChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to slots 3, 4 and 5 of the
        // bindings array. Slots 1 and 2 are found through binding tags instead, which is why the
        // constructor clears the tags on image and tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMsgImage, 3);
        sViewsWithIds.put(R.id.tvMsg, 4);
        sViewsWithIds.put(R.id.tvMsgTime, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root RelativeLayout, and 1 to 5 are the child views handed to
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setItemChat is never called; with a null message,
        // loadImage gets a null url and tvName gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also drops a pending 0x1. That is
                // harmless because 0x2 alone passes every 0x3 test in executeBindings.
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
        // Only id 11 is accepted, the same id setItemChat announces through notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (11 == variableId) {
            setItemChat((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemChat(@Nullable com.tencent.imsdk.v2.V2TIMMessage ItemChat) {
        this.mItemChat = ItemChat;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter running during this pass marks bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.imsdk.v2.V2TIMMessage itemChat = mItemChat;
        java.lang.String name = null;
        java.lang.String faceUrl = null;
        java.lang.String displayName = null;
        boolean nameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves name and faceUrl null, so the later writes pass null to
                // both views.
                if (itemChat != null) {
                    // read itemChat.nickName
                    name = itemChat.getNickName();
                    // read itemChat.faceUrl
                    faceUrl = itemChat.getFaceUrl();
                }


                if (name != null) {
                    // read itemChat.nickName.isEmpty()
                    nameIsEmpty = name.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 means the nickname is empty and 0x4 that it is non-empty or null;
                    // only 0x8 triggers the userID read below. A null nickname leaves nameIsEmpty
                    // false, takes the 0x4 path, and tvName gets null rather than the user id.
                    if(nameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        java.lang.String itemChatUserIdItemChatNameItemChatUserId = null;


        if ((dirtyFlags & 0x8L) != 0) {

                if (itemChat != null) {
                    // read itemChat.userID
                    itemChatUserIdItemChatNameItemChatUserId = itemChat.getUserID();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the user id when the nick name is empty
            if (nameIsEmpty) {
                displayName = itemChatUserIdItemChatNameItemChatUserId;
            } else {
                displayName = name;
            }
            // Both writes sit under the same 0x3 test, so a new message always refreshes the
            // avatar and the name together.
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.image, faceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
