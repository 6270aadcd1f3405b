/*
 * Binds the publish-asset layout to a PublishAssetActivity and routes taps on seven of its views
 * to methods of that activity. The constructor finds the views, wraps each tap target in a
 * callback OnClickListener carrying an id from 1 to 7, and calls invalidateAll; the rebind that
 * follows attaches those listeners in executeBindings. Each tap then reaches
 * _internalCallbackOnClick with its id. That method reads mActivity at that moment, so swapping
 * the activity needs no rewiring, and a null activity makes taps do nothing. No observable data is
 * bound, so dirty bit 0x2 is the only one executeBindings acts on.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddAssetBindingImpl extends ActivityAddAssetBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.fangxinya.R.id.ivAssetImg, 8);
        sViewsWithIds.put(com.example.fangxinya.R.id.etAssetName, 9);
        sViewsWithIds.put(com.example.fangxinya.R.id.etAssetPrice, 10);
        sViewsWithIds.put(com.example.fangxinya.R.id.lliAssetImage, 11);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyAddAssetImage, 12);
        sViewsWithIds.put(com.example.fangxinya.R.id.bgAddAssetImage, 13);
        sViewsWithIds.put(com.example.fangxinya.R.id.addAssetImage, 14);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvRemark, 15);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvRemarkSize, 16);
        sViewsWithIds.put(com.example.fangxinya.R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    // OnClickListener
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, that the private
     * constructor casts into the view fields.
     */
    public ActivityAddAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable fields, so
        // nothing here can trigger a rebind by itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.example.fangxinya.view.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding markers once these views have been captured into fields.
        this.addFittings.setTag(null);
        this.btnPublish.setTag(null);
        this.etAssetDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvPublic.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.example.fangxinya.generated.callback.OnClickListener(this, 5);
        // The number in each field name differs from the id passed here, and only the id picks the
        // case in _internalCallbackOnClick; for example, mCallback77 carries id 3, which calls
        // showDateDialog.
        mCallback77 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.example.fangxinya.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.example.fangxinya.generated.callback.OnClickListener(this, 7);
        // Marks the listener bit dirty and schedules a rebind; listeners are attached only when
        // that rebind runs executeBindings, not in this constructor.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone, which forces the listeners to be attached again on the
     * next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a set or invalidate call until the next executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the activity, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.asset.PublishAssetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 1, but executeBindings does nothing for that bit; the new
     * activity takes effect when the next tap reads mActivity.
     */
    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.asset.PublishAssetActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a flag set by another thread during
        // binding survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.activity.asset.PublishAssetActivity activity = mActivity;
        // Runs only after invalidation. For example, after setActivity alone the flags are 0x1, so
        // 0x1 & 0x2 is 0 and no listener is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addFittings.setOnClickListener(mCallback80);
            this.btnPublish.setOnClickListener(mCallback81);
            this.etAssetDate.setOnClickListener(mCallback77);
            this.mboundView1.setOnClickListener(mCallback75);
            this.tvCategory.setOnClickListener(mCallback76);
            this.tvPrivate.setOnClickListener(mCallback79);
            this.tvPublic.setOnClickListener(mCallback78);
        }
    }

    /**
     * Each id matches one view wired in executeBindings. For example, a tap on btnPublish arrives
     * through mCallback81 as id 7 and calls btnPostAsset. A tap on tvCategory arrives as id 2 and
     * passes the tapped view to showClassifyDialog.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.example.fangxinya.activity.asset.PublishAssetActivity activity = mActivity;


        // Checked once per tap against the current mActivity; when it is null, every case skips
        // its call and the tap is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.showClassifyDialog(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.showDateDialog();
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.selectPublic();
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {
                    activity.selectPublic();
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {
                    activity.showFittingsDialog();
                }
                break;
            }
            case 7: {
                if (activityJavaLangObjectNull) {
                    activity.btnPostAsset();
                }
                break;
            }
        }
    }

    /**
     * The local field count is 0, so no field change is ever tracked and no change requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
