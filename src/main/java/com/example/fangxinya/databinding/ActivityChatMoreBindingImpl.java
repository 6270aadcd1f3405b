/*
 * Binds the chat settings screen. It captures the layout's views, wires nine click targets to
 * methods of the attached ChatMoreActivity, and shows or hides group and one-to-one rows from the
 * view model's isGroup LiveData. Setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * applies only the parts they mark. Listeners are attached on the full-invalidate bit, and each
 * forwards a fixed source id to _internalCallbackOnClick, which reads the activity when the click
 * happens, so clicks do nothing until an activity is set.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.generated.callback.OnClickListener;

/**
 * Every wired view reports its clicks through the Listener interface implemented here, so a single
 * method routes all nine targets.
 */
public class ActivityChatMoreBindingImpl extends ActivityChatMoreBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id and placed in slots 12 to 16 of
        // the bindings array; slots 0 to 11 hold the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChatHeader, 12);
        sViewsWithIds.put(R.id.tvChatName, 13);
        sViewsWithIds.put(R.id.tvGroupMemberSize, 14);
        sViewsWithIds.put(R.id.rvGroupMember, 15);
        sViewsWithIds.put(R.id.tVGroupTips, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.RelativeLayout groupMemberLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView memberArrow;
    @NonNull
    private final android.widget.LinearLayout reportLayout;
    @NonNull
    private final android.widget.TextView quitGroupText;
    @NonNull
    private final android.widget.LinearLayout groupOnlyLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener allMembersClickListener;
    @Nullable
    private final android.view.View.OnClickListener memberArrowClickListener;
    @Nullable
    private final android.view.View.OnClickListener groupTipsClickListener;
    @Nullable
    private final android.view.View.OnClickListener receiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener pinClickListener;
    @Nullable
    private final android.view.View.OnClickListener blackListClickListener;
    @Nullable
    private final android.view.View.OnClickListener reportClickListener;
    @Nullable
    private final android.view.View.OnClickListener quitGroupClickListener;

    public ActivityChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16; mapBindings fills it from
        // the root view before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field to track, the isGroup LiveData
        // at local field id 0; the remaining arguments pass the public view fields to the
        // superclass by slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.example.fangxinya.view.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // blacklistSwitchs and the other inherited views cleared below were assigned by the super
        // call, so their tags are reset here together with the private views once each has been
        // captured.
        this.blacklistSwitchs.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.groupMemberLayout = (android.widget.RelativeLayout) bindings[2];
        this.groupMemberLayout.setTag(null);
        this.groupOnlyLayout = (android.widget.LinearLayout) bindings[8];
        this.groupOnlyLayout.setTag(null);
        this.memberArrow = (android.widget.ImageView) bindings[4];
        this.memberArrow.setTag(null);
        this.msgSwitchs.setTag(null);
        this.pinSwitch.setTag(null);
        this.quitGroupText = (android.widget.TextView) bindings[11];
        this.quitGroupText.setTag(null);
        this.reportLayout = (android.widget.LinearLayout) bindings[10];
        this.reportLayout.setTag(null);
        this.rrlGroupTips.setTag(null);
        this.tvAllGroupMember.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on;
        // ids 2 and 3 both lead to the full member list.
        quitGroupClickListener = new OnClickListener(this, 9);
        blackListClickListener = new OnClickListener(this, 7);
        groupTipsClickListener = new OnClickListener(this, 4);
        allMembersClickListener = new OnClickListener(this, 2);
        reportClickListener = new OnClickListener(this, 8);
        pinClickListener = new OnClickListener(this, 6);
        receiveClickListener = new OnClickListener(this, 5);
        memberArrowClickListener = new OnClickListener(this, 3);
        // Leaves only the full-invalidate bit set, so the first executeBindings pass attaches the
        // listeners and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is owned by no variable and is covered by both checks in executeBindings, so
                // it forces every binding to run; it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value held before the first
        // invalidation.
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
        // Id 1 is the id setActivity announces and 19 the one setViewModel announces; any other id
        // returns false and changes nothing. A variable of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.chat.ChatMoreActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.chat.ChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.chat.ChatMoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside both the 0xd mask and the 0x8 check in executeBindings, so a new
            // activity changes no view; clicks pick it up because the handler reads mActivity at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.activity.chat.ChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new or null view model makes the next pass
            // re-read isGroup, re-register its observer and redo every visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGroup, int fieldId) {
        // Only fieldId 0 marks isGroup dirty, and returning true tells the base class the binding
        // is stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that lands while this
        // pass runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGroup = null;
        com.example.fangxinya.activity.chat.ChatMoreActivity activity = mActivity;
        int viewModelIsGroupViewGONEViewVISIBLE = 0;
        int viewModelIsGroupViewVISIBLEViewGONE = 0;
        com.example.fangxinya.activity.chat.ChatMoreViewModel viewModel = mViewModel;
        boolean viewModelIsGroupSafeUnbox = false;
        java.lang.Boolean viewModelIsGroupGetValue = null;

        // 0xd covers isGroup (0x1), viewModel (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroup
                    viewModelIsGroup = viewModel.isGroup;
                }
                // Observes the current isGroup LiveData at local field 0, replacing any earlier
                // registration; with a null view model this passes null, so no LiveData stays
                // observed.
                updateLiveDataRegistration(0, viewModelIsGroup);

                if (viewModelIsGroup != null) {
                    // read viewModel.isGroup.getValue()
                    viewModelIsGroupGetValue = viewModelIsGroup.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.getValue())
                    viewModelIsGroupSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGroupGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsGroupSafeUnbox) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

            // Worked case: isGroup holding true gives VISIBLE here and GONE below, so the quit,
            // member and tips rows show while the report row and groupOnlyLayout hide. False, a
            // null value or a null view model all unbox to false and give the reverse.
            viewModelIsGroupViewVISIBLEViewGONE = ((viewModelIsGroupSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            viewModelIsGroupViewGONEViewVISIBLE = ((viewModelIsGroupSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on the full-invalidate bit, and they need no refresh when
        // the activity changes because each reads it on click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.blacklistSwitchs.setOnClickListener(blackListClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.reportLayout.setOnClickListener(reportClickListener);
            this.quitGroupText.setOnClickListener(quitGroupClickListener);
            this.memberArrow.setOnClickListener(memberArrowClickListener);
            this.msgSwitchs.setOnClickListener(receiveClickListener);
            this.pinSwitch.setOnClickListener(pinClickListener);
            this.rrlGroupTips.setOnClickListener(groupTipsClickListener);
            this.tvAllGroupMember.setOnClickListener(allMembersClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // reportLayout and groupOnlyLayout take the inverse of isGroup; the other three views
            // follow it directly.
            this.reportLayout.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
            this.quitGroupText.setVisibility(viewModelIsGroupViewVISIBLEViewGONE);
            this.groupMemberLayout.setVisibility(viewModelIsGroupViewVISIBLEViewGONE);
            this.groupOnlyLayout.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
            this.rrlGroupTips.setVisibility(viewModelIsGroupViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        com.example.fangxinya.activity.chat.ChatMoreActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // With no activity attached every click is dropped here.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // sourceId is the number each listener was built with in the constructor; an id
            // outside 1 to 9 does nothing.
            switch(sourceId) {
                case 1: {
                    activity.finish();
                    break;
                }
                // The all-members text (2) and the member arrow (3) open the same member list.
                case 2: {
                    activity.gotoMemberALL();
                    break;
                }
                case 3: {
                    activity.gotoMemberALL();
                    break;
                }
                case 4: {
                    activity.gotoTips();
                    break;
                }
                // 5 comes from msgSwitchs, 6 from pinSwitch and 7 from blacklistSwitchs.
                case 5: {
                    activity.setReceive();
                    break;
                }
                case 6: {
                    activity.setPinConversation();
                    break;
                }
                case 7: {
                    activity.setBlackList();
                    break;
                }
                // 8 is the report row and 9 the quit-group text; their visibility depends on
                // isGroup in opposite ways, so at most one of them is shown at a time.
                case 8: {
                    activity.report();
                    break;
                }
                case 9: {
                    activity.quitGroup();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGroup
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
