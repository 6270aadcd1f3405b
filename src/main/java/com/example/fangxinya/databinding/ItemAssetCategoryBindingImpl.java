/*
 * Binds an AssetCategoryBean to a row of icon and name. setItemAssetCategory, setVariable(7) and
 * invalidateAll set dirty bits under the lock and request a rebind, and executeBindings then reads
 * the bean's icon and name and writes them to the image and text views.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.AssetCategoryBean;

public class ItemAssetCategoryBindingImpl extends ItemAssetCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed because all three views carry binding tags and are found through them.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemAssetCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayout in 0, icon in 1, name in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAssetCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the binding tag on each view after it has been resolved.
    this.ivImageView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAttachmentsName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with flag 1; the 0x3 mask below treats this the same as a new
        // category.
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
    // 7 is the ItemAssetCategory variable id; any other id returns false.
    if (7 == variableId) {
      setItemAssetCategory((AssetCategoryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemAssetCategory(@Nullable AssetCategoryBean ItemAssetCategory) {
    this.mItemAssetCategory = ItemAssetCategory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
      // Taking and clearing the flags in one locked step lets a concurrent setter trigger a
      // further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemAssetCategoryIcon = null;
    AssetCategoryBean itemAssetCategory = mItemAssetCategory;
    String itemAssetCategoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null category both values stay null, so a null icon URL goes to the loader and
        // the name is set to null text.
        if (itemAssetCategory != null) {
            // read itemAssetCategory.icon
            itemAssetCategoryIcon = itemAssetCategory.getIcon();
            // read itemAssetCategory.name
            itemAssetCategoryName = itemAssetCategory.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon string goes to BaseBindingAdapter.loadImage rather than being set on the view
        // directly.
        BaseBindingAdapter.loadImage(this.ivImageView, itemAssetCategoryIcon);
        TextViewBindingAdapter.setText(this.tvAttachmentsName, itemAssetCategoryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ItemAssetCategory
      flag 1 (0x2L): null
    flag mapping end*/
}
