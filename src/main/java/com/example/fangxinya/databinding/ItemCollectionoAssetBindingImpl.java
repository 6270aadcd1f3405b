/*
 * Fills the asset row from an AssetListBean.ListBean: the owner's avatar through loadRoundImage,
 * plus the asset name, its category name and the owner's name as text. setItemCollectionAsset and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and, when 0x1 or 0x2 is set, walks the asset, its user and its category,
 * checking each for null before writing all four views. The price, date, currency, line, blur and
 * main image views are only looked up by id here.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

public class ItemCollectionoAssetBindingImpl extends ItemCollectionoAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views and their slots 5 to 10. Slots 1 to 4 are found by binding tag, so the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageView, 5);
        sViewsWithIds.put(R.id.tvRMB, 6);
        sViewsWithIds.put(R.id.tvAttachmentsPrice, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.itemLine, 9);
        sViewsWithIds.put(R.id.blurryView, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2 (full refresh),
     * and the setter adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionoAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root RelativeLayout and 1 to 10 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCollectionoAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, blurryView
        // is slot 10 and itemLine is slot 9.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.example.fangxinya.view.RoundImageView) bindings[5]
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUserImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttachmentsName.setTag(null);
        this.tvCategory.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone passes every 0x3 test, so no
                // view is skipped.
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
        // Only id 12 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (12 == variableId) {
            setItemCollectionAsset((com.example.fangxinya.bean.AssetListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCollectionAsset(@Nullable com.example.fangxinya.bean.AssetListBean.ListBean ItemCollectionAsset) {
        this.mItemCollectionAsset = ItemCollectionAsset;
        synchronized(this) {
            // OR keeps any pending full refresh from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.bean.AssetListBean.ListBean itemCollectionAsset = mItemCollectionAsset;
        java.lang.String itemCollectionAssetNameCategoryName = null;
        com.example.fangxinya.bean.AssetListBean.ListBean.UserBean itemCollectionAssetUser = null;
        java.lang.String itemCollectionAssetUserUserAvatar = null;
        java.lang.String itemCollectionAssetUserUserName = null;
        com.example.fangxinya.bean.AssetListBean.ListBean.CategoryBean itemCollectionAssetCategory = null;
        java.lang.String itemCollectionAssetName = null;
        java.lang.String itemCollectionAssetCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null asset, user and category stay null, and every value below ends up
                // null except the category text.
                if (itemCollectionAsset != null) {
                    // read itemCollectionAsset.name
                    itemCollectionAssetName = itemCollectionAsset.getName();
                    // read itemCollectionAsset.user
                    itemCollectionAssetUser = itemCollectionAsset.getUser();
                    // read itemCollectionAsset.category
                    itemCollectionAssetCategory = itemCollectionAsset.getCategory();
                }


                // The avatar and user name are read only through a non-null user; a missing user
                // passes null to both views.
                if (itemCollectionAssetUser != null) {
                    // read itemCollectionAsset.user.userAvatar
                    itemCollectionAssetUserUserAvatar = itemCollectionAssetUser.getUserAvatar();
                    // read itemCollectionAsset.user.userName
                    itemCollectionAssetUserUserName = itemCollectionAssetUser.getUserName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {


                if (itemCollectionAssetCategory != null) {
                    // read itemCollectionAsset.category.name
                    itemCollectionAssetCategoryName = itemCollectionAssetCategory.getName();
                }


                // read String.valueOf(itemCollectionAsset.category.name)
                itemCollectionAssetNameCategoryName = java.lang.String.valueOf(itemCollectionAssetCategoryName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share the 0x3 test, so any new asset or full refresh rewrites every
            // bound view, even when a value is unchanged.
            com.example.fangxinya.base.BaseBindingAdapter.loadRoundImage(this.ivUserImageView, itemCollectionAssetUserUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsName, itemCollectionAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCollectionAssetNameCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemCollectionAssetUserUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the base class, so there is never an observed
        // field change to report.
        return false;
    }
}
