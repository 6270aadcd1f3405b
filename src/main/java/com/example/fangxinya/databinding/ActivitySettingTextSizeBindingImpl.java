/*
 * Binds the text-size settings screen's layout: nine view slots are mapped from the inflated tree,
 * eight go to the base class, and slot 1 is kept as a text view whose click closes the bound
 * activity. Dirty flags record what needs rebinding: invalidateAll sets bit 0x2, which makes
 * executeBindings attach the click listener, and setActivity sets bit 0x1. A click runs through
 * mCallback86 into _internalCallbackOnClick with source id 1. That method reads the current
 * activity and calls finish only if one is bound.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingTextSizeBindingImpl extends ActivitySettingTextSizeBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads them as the root LinearLayout and the clickable text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.fangxinya.R.id.savaSize, 2);
        sViewsWithIds.put(com.example.fangxinya.R.id.text_size, 3);
        sViewsWithIds.put(com.example.fangxinya.R.id.radio_group_font_size, 4);
        sViewsWithIds.put(com.example.fangxinya.R.id.radio_small, 5);
        sViewsWithIds.put(com.example.fangxinya.R.id.radio_medium, 6);
        sViewsWithIds.put(com.example.fangxinya.R.id.radio_large, 7);
        sViewsWithIds.put(com.example.fangxinya.R.id.slider, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivitySettingTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, matching slot indices 0 through 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings pass attaches the click listener to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2.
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
        // Id 1 is the activity variable. Any other id returns false so the caller can tell the
        // variable was not taken.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.setting.SettingTextSizeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.setting.SettingTextSizeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings, since the click handler reads mActivity
            // at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock, so a change made during binding sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.activity.setting.SettingTextSizeActivity mActivity = this.mActivity;
        // Example: right after construction the flags are 0x2, so the listener is set. After only
        // setActivity the flags are 0x1, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.example.fangxinya.activity.setting.SettingTextSizeActivity mActivity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click before any activity is set, or after setActivity(null), does nothing.
        activityJavaLangObjectNull = (mActivity) != (null);
        if (activityJavaLangObjectNull) {

            mActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
