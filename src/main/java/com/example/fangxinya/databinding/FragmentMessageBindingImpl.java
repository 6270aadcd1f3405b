/*
 * Holds the message screen's views for a MessageViewModel but binds no expressions.
 * executeBindings only clears the dirty flags, and onFieldChange never reports a change. The
 * constructor collects seven views, passes six of them to the base class, keeps the root, and
 * calls invalidateAll to schedule one pass. setViewModel stores the model without marking anything
 * dirty or requesting a rebind.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.message.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 covers the root at index 0 plus the six ids listed in sViewsWithIds at indexes 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[4], (SwipeRecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // 19 is the only variable id accepted; any other id returns false.
        if (19 != variableId) {
            return false;
        }
        setViewModel((MessageViewModel) variable);
        return true;
    }

    public void setViewModel(MessageViewModel ViewModel) {
        // No rebind is requested, since no view here reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, and it stops hasPendingBindings from
            // staying true.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The index order here must match the casts in the constructor: bindings[1] is cast to
        // TextView for chat_read, and bindings[6] to AppCompatButton for btn_msg_tips.
        sparseIntArray.put(R.id.chat_read, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.lly_msg_tips, 4);
        sViewsWithIds.put(R.id.tvMsgAddressTips, 5);
        sViewsWithIds.put(R.id.btn_msg_tips, 6);
    }
}
