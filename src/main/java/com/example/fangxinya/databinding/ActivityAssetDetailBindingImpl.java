/*
 * Binds the asset detail screen. It fills text and image views from the AssetDeatilListBean held
 * in the view model's dataList LiveData, and a click on mboundView1 finishes the activity. Setters
 * and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then refreshes only the views whose inputs
 * changed. Observed slot 0 follows the current dataList, so replacing the view model moves the
 * observer to the new LiveData, and the activity is read only when a click happens.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fangxinya.BR;
import com.example.fangxinya.R;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ActivityAssetDetailBindingImpl extends ActivityAssetDetailBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 12 to 25, for views that have an id but no binding
     * expression; slots 0 to 11 hold the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRMB, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.itemLine, 14);
        sViewsWithIds.put(R.id.llyAssetImage, 15);
        sViewsWithIds.put(R.id.tvAttachments, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.llyBottom, 18);
        sViewsWithIds.put(R.id.forward, 19);
        sViewsWithIds.put(R.id.chat, 20);
        sViewsWithIds.put(R.id.sold, 21);
        sViewsWithIds.put(R.id.favorite, 22);
        sViewsWithIds.put(R.id.report, 23);
        sViewsWithIds.put(R.id.update, 24);
        sViewsWithIds.put(R.id.ivAttachmentsDelete, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 0, 1, 8, 9 and 10 have binding expressions but no id in sViewsWithIds, so they are
     * held privately here rather than in the base class's public fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    /**
     * Collects all views of the inflated layout in one pass; the array size 26 must exceed the
     * highest slot used, 25.
     */
    public ActivityAssetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAssetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields (only viewModel.dataList), and the views are
        // passed in the base constructor's parameter order, each taken from the slot given by its
        // tag or by sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.example.fangxinya.view.RoundImageView) bindings[4]
            , (com.example.fangxinya.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the tags the views were located by, now that each one is held in a field.
        this.ivImageView.setTag(null);
        this.ivUserImageView.setTag(null);
        this.ivUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.to.setTag(null);
        this.tvAttachmentsName.setTag(null);
        this.tvAttachmentsPrice.setTag(null);
        this.tvCategory.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback74 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; until executeBindings runs, the views keep their layout
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd data mask and the 0x8 listener mask in executeBindings,
                // so one pass refreshes everything. Assigning rather than OR-ing drops other
                // pending bits, which that full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending; the lock matches the one executeBindings
        // uses to take and clear the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only ids 1 (activity) and 19 (view model) and returns false for any other id; a
        // value of the wrong type under those ids fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.asset.AssetDetailActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.viewModel.AssetDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.asset.AssetDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies in neither mask (0xd or 0x8), so a pass with flags 0x2 only changes no
            // view; the click handler sees the new activity because it reads mActivity when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties that the activity variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.viewModel.AssetDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd (0x1 | 0x4 | 0x8), so a new view model causes dataList to be
            // reread, the observer to move to it and every data view to refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the dataList LiveData registered in executeBindings;
        // every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.AssetDeatilListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.AssetDeatilListBean> ViewModelDataList, int fieldId) {
        // Only BR._all sets bit 0x1 so the next pass rereads the bean; returning true tells the
        // base class a rebind is needed, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made while this pass runs set
        // fresh bits and get a pass of their own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null and stays null when a link in viewModel.dataList.getValue() or
        // its category or user is null; the adapters then receive null.
        java.lang.String dataListValueImagesGet0 = null;
        java.lang.String activityDataListPriceTxt = null;
        java.lang.String activityDataListPurchaseDate = null;
        java.lang.String dataListValueCategoryName = null;
        java.lang.String dataListValueTotalTxt = null;
        com.example.fangxinya.bean.AssetDeatilListBean dataListValue = null;
        java.lang.String dataListValueRemarkTxt = null;
        com.example.fangxinya.viewModel.AssetDetailViewModel viewModel = mViewModel;
        com.example.fangxinya.bean.AssetCategoryBean dataListValueCategory = null;
        java.lang.String dataListValueName = null;
        com.example.fangxinya.activity.asset.AssetDetailActivity activity = mActivity;
        com.example.fangxinya.bean.AssetDeatilListBean.UserBean dataListValueUser = null;
        java.lang.String dataListValueUserUserName = null;
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.AssetDeatilListBean> dataListValue_dataList = null;
        java.lang.String dataListValueUserUserAvatar = null;
        java.util.List<java.lang.String> dataListValueImages = null;

        // Example: flags 0x1 after dataList changes give 0x1 & 0xd = 0x1 and all values are
        // reread, while flags 0x2 from setActivity alone give 0 and skip every read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataList
                    dataListValue_dataList = viewModel.dataList;
                }
                // Runs even when viewModel is null: registering null in slot 0 drops the observer
                // on any previous dataList, and a new LiveData replaces it, so only the current
                // view model's data triggers rebinds.
                updateLiveDataRegistration(0, dataListValue_dataList);


                if (dataListValue_dataList != null) {
                    // read viewModel.dataList.getValue()
                    dataListValue = dataListValue_dataList.getValue();
                }

                if (dataListValue != null) {
                    // read viewModel.dataList.getValue().remarkTxt
                    dataListValueRemarkTxt = dataListValue.getRemarkTxt();
                    // read viewModel.dataList.getValue().category
                    dataListValueCategory = dataListValue.getCategory();
                    // read viewModel.dataList.getValue().name
                    dataListValueName = dataListValue.getName();
                    // read viewModel.dataList.getValue().totalTxt
                    dataListValueTotalTxt = dataListValue.getTotalTxt();
                    // read viewModel.dataList.getValue().priceTxt
                    activityDataListPriceTxt = dataListValue.getPriceTxt();
                    // read viewModel.dataList.getValue().user
                    dataListValueUser = dataListValue.getUser();
                    // read viewModel.dataList.getValue().purchase_date
                    activityDataListPurchaseDate = dataListValue.getPurchase_date();
                    // read viewModel.dataList.getValue().images
                    dataListValueImages = dataListValue.getImages();
                }


                if (dataListValueCategory != null) {
                    // read viewModel.dataList.getValue().category.name
                    dataListValueCategoryName = dataListValueCategory.getName();
                }

                if (dataListValueUser != null) {
                    // read viewModel.dataList.getValue().user.userAvatar
                    dataListValueUserUserAvatar = dataListValueUser.getUserAvatar();
                    // read viewModel.dataList.getValue().user.userName
                    dataListValueUserUserName = dataListValueUser.getUserName();
                }

                // Only the first image is shown; a null or empty list leaves the URL null instead
                // of calling get(0) on an empty list.
                if (dataListValueImages != null && !dataListValueImages.isEmpty()) {
                    // read viewModel.dataList.getValue().images.get(0)
                    dataListValueImagesGet0 = dataListValueImages.get(0);
                }
        }
        // Uses the same mask as the read block, so every data view is set from the values read
        // above, including nulls for missing data.
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivImageView, dataListValueImagesGet0);
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivUserImageView, dataListValueUserUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivUserName, dataListValueUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataListValueRemarkTxt);
            // priceTxt is written to two views, mboundView8 here and tvAttachmentsPrice below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityDataListPriceTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, activityDataListPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, dataListValueTotalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsName, dataListValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsPrice, activityDataListPriceTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataListValueCategoryName);
        }
        // Only the full pass attaches the listener; it depends on no data, so data changes do not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.example.fangxinya.activity.asset.AssetDetailActivity activity = mActivity;



        // Only one listener, with id 1, is created, so sourceId needs no check; a click before
        // setActivity or after a null activity was set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {





            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList
        flag 1 (0x2L): Activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
