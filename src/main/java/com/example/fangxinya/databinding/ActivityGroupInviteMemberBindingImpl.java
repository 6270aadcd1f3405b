/*
 * Wires the invite-member layout to an InviteMemberActivity: clicking the ImageView in slot 1
 * finishes it and clicking the TextView in slot 2 calls its goSearch. Both views get
 * OnClickListener objects from the callback package, built in the constructor with source ids 1
 * and 2; clicks return through _internalCallbackOnClick, which reads mActivity at click time.
 * Listeners are attached in executeBindings only when the 0x2 flag set by invalidateAll is
 * present, so they go on during the first binding pass. setActivity marks 0x1 and requests a
 * rebind, but no view depends on that bit, because the handlers look up the activity lazily.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ActivityGroupInviteMemberBindingImpl extends ActivityGroupInviteMemberBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 feed the parent's public fields; slots 0 to 2 hold the root, the ImageView
        // and the TextView read in the constructor.
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvGroupMember, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGroupInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the bit executeBindings checks before attaching the
                // listeners.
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
        // Id 1 goes to setActivity and 19 to setViewModel; the cast throws ClassCastException if
        // the value has the wrong type, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.chat.InviteMemberActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.viewModel.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.chat.InviteMemberActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit; executeBindings checks only 0x2, so a pass triggered here
            // changes no view, while notifyPropertyChanged still tells observers of property 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.viewModel.MemberViewModel ViewModel) {
        // Only stores the model: no flag, notification or rebind follows.
        this.mViewModel = ViewModel;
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
        // Bit 0x2 is set by invalidateAll or by the all-ones start value; a pass started by
        // setActivity alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.fangxinya.activity.chat.InviteMemberActivity activity = mActivity;
                // Checked on the local copy, so a null activity makes the click a no-op.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.fangxinya.activity.chat.InviteMemberActivity activity = mActivity;
                if (activity != null) {
                    // The second listener, attached to the TextView, triggers the search.
                    activity.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
