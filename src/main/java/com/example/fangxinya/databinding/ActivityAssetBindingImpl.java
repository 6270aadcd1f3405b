/*
 * Binds the asset-list layout to an AssetActivity for taps and an AssetViewModel for data. The
 * view model's two LiveData fields, isMe and priceTxt, are observed in local field slots 0 and 1;
 * a change to either sets its dirty bit through onFieldChange and schedules a rebind.
 * executeBindings checks the dirty bits, registers and reads whichever LiveData is affected, then
 * sets the title text, the visibility of three owner-only views and the total price text. Four
 * callbacks with ids 1 to 4 forward taps to the activity, which is read at tap time and skipped
 * when null.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fangxinya.R;

public class ActivityAssetBindingImpl extends ActivityAssetBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in binding slots 9 to 14 are found by id; slots 0 to 8 come from the layout's tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.fangxinya.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvAssetDetails, 10);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvOriginalAssets, 11);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvClassify, 12);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvDefaultSorting, 13);
        sViewsWithIds.put(com.example.fangxinya.R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.example.fangxinya.view.RoundImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMe
        flag 1 (0x2L): viewModel.priceTxt
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, which the private constructor casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for isMe and slot 1 for priceTxt.
        // updateLiveDataRegistration and onFieldChange both rely on these slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding markers of views captured from tagged slots.
        this.ivHideAsset.setTag(null);
        this.ivListViewType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.example.fangxinya.view.RoundImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPublic.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        // Ids, not field names, decide the dispatch case; for example, mCallback45 carries id 1,
        // which finishes the activity.
        mCallback45 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x10 is part of the masks 0x1b, 0x19 and 0x1a, so an invalidate recomputes the texts and
     * visibilities as well as attaching the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any of the bits 0x1 to 0x10 is set; only executeBindings clears them.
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
     * Ids 1 (activity) and 19 (viewModel) are accepted; any other id returns false and leaves both
     * variables unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 19: viewModel
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.asset.AssetActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.viewModel.AssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies outside every mask tested in executeBindings, so a new activity changes no
     * view; taps read mActivity directly.
     */
    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.asset.AssetActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model triggers fresh reads of isMe and
     * priceTxt and moves both observers onto the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.viewModel.AssetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 0 is isMe and slot 1 is priceTxt, matching the registrations in executeBindings;
     * returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMe, int fieldId) {
        // LiveData updates arrive with fieldId 0, meaning the whole value changed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceTxt, int fieldId) {
        // Same rule for priceTxt: setting bit 0x2 re-runs only the price branch (mask 0x1a), not
        // the isMe branch (mask 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a LiveData change arriving
        // during this pass sets a bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMe = null;
        com.example.fangxinya.activity.asset.AssetActivity activity = mActivity;
        boolean viewModelIsMeValue = false;
        com.example.fangxinya.viewModel.AssetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceTxt = null;
        java.lang.String viewModelPriceTxtValue = null;
        java.lang.String mboundView2Text = null;
        int isMeVisibility = 0;

        // 0x1b combines the isMe, priceTxt, viewModel and invalidate bits; the activity bit 0x4 on
        // its own skips all data work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a change to isMe gives flags 0x1. Because 0x1 & 0x19 is non-zero this
            // branch runs, while 0x1 & 0x1a is zero and the price is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMe
                        viewModelIsMe = viewModel.isMe;
                    }
                    // Registering on every pass keeps slot 0 observing the current model's isMe;
                    // with a null view model a null LiveData is registered and isMe unboxes to
                    // false.
                    updateLiveDataRegistration(0, viewModelIsMe);


                    // read safe unbox viewModel.isMe.getValue()
                    viewModelIsMeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMe != null ? viewModelIsMe.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMeValue) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read isMe ? @string/myAsset : @string/heAsset
                    mboundView2Text = mboundView2.getResources().getString(viewModelIsMeValue ? R.string.myAsset : R.string.heAsset);
                    // hidden unless the asset list is the user's own
                    if (!viewModelIsMeValue) {
                        // isMeVisibility stays 0, which is View.VISIBLE, only when isMe is true. A
                        // false or null isMe yields GONE together with the R.string.heAsset title.
                        isMeVisibility = android.view.View.GONE;
                    }
            }
            // Runs for a priceTxt change (0x2), a new view model (0x8) or an invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTxt
                        viewModelPriceTxt = viewModel.priceTxt;
                    }
                    // Slot 1 follows the current priceTxt; a null view model or null LiveData
                    // leaves viewModelPriceTxtValue null, which clears tvTotalPrice's text.
                    updateLiveDataRegistration(1, viewModelPriceTxt);


                    if (viewModelPriceTxt != null) {
                        // read viewModel.priceTxt.getValue()
                        viewModelPriceTxtValue = viewModelPriceTxt.getValue();
                    }
            }
        }

        // Listeners are attached only on invalidate; setActivity and LiveData changes leave them
        // in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivHideAsset.setOnClickListener(mCallback47);
            this.ivListViewType.setOnClickListener(mCallback46);
            this.mboundView1.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback48);
        }
        // Views are written only after all values are computed, using the same masks, so each
        // branch touches only the views whose inputs changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
                // One value drives mboundView6, mboundView8 and tvPublic, so all three appear or
                // disappear together.
                this.mboundView6.setVisibility(isMeVisibility);
                this.mboundView8.setVisibility(isMeVisibility);
                this.tvPublic.setVisibility(isMeVisibility);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Runs only when a price, model or invalidate bit is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelPriceTxtValue);
            }
        }
    }

    /**
     * Id 1 (mboundView1) finishes the activity, 2 (ivListViewType) calls changedListViewType, 3
     * (ivHideAsset) calls HideAsset and 4 (mboundView8) calls gotoPublishAsset. Each case first
     * checks that mActivity, read once per tap, is not null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // activity
        com.example.fangxinya.activity.asset.AssetActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;



        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {
                    activity.changedListViewType();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.HideAsset();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {
                    activity.gotoPublishAsset();
                }
                break;
            }
        }
    }
}
