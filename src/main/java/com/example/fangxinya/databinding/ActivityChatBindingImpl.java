/*
 * Binds the chat screen. The constructor pulls eighteen views into a slot array, hands sixteen of
 * them to the parent constructor and keeps the root and one image itself. Three click listeners
 * share _internalCallbackOnClick and are told apart by source ids 1 to 3. invalidateAll sets bit
 * 0x4, and executeBindings attaches all three listeners only when that bit is set, so they are
 * wired once and left alone while the activity changes. Each click reads mActivity at that moment
 * and calls finish, gotoChatMoreActivity or goToNewMsg on it when it is not null.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.generated.callback.OnClickListener;

public class ActivityChatBindingImpl extends ActivityChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids map to slots 4 to 17. Slots 0 to 3 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvChatName, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_input, 8);
        sViewsWithIds.put(R.id.llyReply, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.ivCancelReply, 12);
        sViewsWithIds.put(R.id.mChatInputView, 13);
        sViewsWithIds.put(R.id.llyMute, 14);
        sViewsWithIds.put(R.id.hour, 15);
        sViewsWithIds.put(R.id.minutes, 16);
        sViewsWithIds.put(R.id.seconds, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, which must cover the highest index used below, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indexes jump around. Reordering either side alone would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.fangxinya.view.ChatInputView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on views that carry bindings are reset once the views have been located.
        this.ivChatMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.newMsgTips.setTag(null);
        // Records this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        // Requests the first pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with just 0x4; only that bit has an effect in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 selects the activity and 19 the view model. Unknown ids report false.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.chat.ChatActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.example.fangxinya.activity.chat.ChatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference. executeBindings never reads mViewModel, so no rebind is
     * requested.
     */
    public void setViewModel(@Nullable com.example.fangxinya.activity.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so a bit set concurrently by setActivity lands in
            // the next pass.
            mDirtyFlags = 0;
        }
        com.example.fangxinya.activity.chat.ChatActivity mActivity = this.mActivity;
        // Example: the first pass has 0x4 and attaches the listeners. A later setActivity gives
        // 0x1; since 0x1 & 0x4 is 0, the listeners stay as they are and pick up the new activity
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivChatMore.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback27);
            this.newMsgTips.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Any id other than 1 to 3 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.example.fangxinya.activity.chat.ChatActivity Activity = mActivity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                // Each case checks its own local copy, so a click before setActivity is ignored.
                if (ActivityJavaLangObjectNull) {


                    Activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.example.fangxinya.activity.chat.ChatActivity Activity = mActivity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    // Forwarded only when an activity is bound; the binding does no other work for
                    // this click.
                    Activity.gotoChatMoreActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.example.fangxinya.activity.chat.ChatActivity Activity = mActivity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    // The same null rule applies to the listener on newMsgTips.
                    Activity.goToNewMsg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
