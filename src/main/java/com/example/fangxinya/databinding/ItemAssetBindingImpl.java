/*
 * Binds one AssetListBean.ListBean to the item_asset views, writing the item name and its category
 * name and hiding the category label when that name is an empty string. setItemAsset,
 * setVariable(5) and invalidateAll only record dirty bits under the lock and request a rebind, and
 * executeBindings later reads the item, derives the texts and the visibility, and applies them
 * together. The price, currency, date, line, image and blur views are only located by id and are
 * never written here.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.view.RoundImageView;
import com.github.mmin18.widget.RealtimeBlurView;

public class ItemAssetBindingImpl extends ItemAssetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views bound by id only take slots 3 to 8; slots 0 to 2 are the tagged root, name and
    // category views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImageView, 3);
    sViewsWithIds.put(R.id.tvRMB, 4);
    sViewsWithIds.put(R.id.tvAttachmentsPrice, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
    sViewsWithIds.put(R.id.itemLine, 7);
    sViewsWithIds.put(R.id.blurryView, 8);
  }
  /**
   * The root RelativeLayout is kept only here, because the abstract type exposes no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 9 matches the highest index used below (8) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RealtimeBlurView) bindings[8]
        , (View) bindings[7]
        , (RoundImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tags on the tagged views once they have been found.
    this.mboundView0.setTag(null);
    this.tvAttachmentsName.setTag(null);
    this.tvCategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1; the 0x3 mask in executeBindings makes this refresh everything, just
        // like a new item does.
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
    // 5 is the variable id of ItemAsset; other ids return false and are left to other bindings.
    if (5 == variableId) {
      setItemAsset((AssetListBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemAsset(@Nullable AssetListBean.ListBean ItemAsset) {
    this.mItemAsset = ItemAsset;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags atomically, so a change made during this pass schedules
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    int viewTvCategoryViewGONE = 0;
    AssetListBean.ListBean itemAsset = mItemAsset;
    boolean categoryIsEmpty = false;
    String itemAssetName = null;
    AssetListBean.ListBean.CategoryBean category = null;
    String categoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemAsset != null) {
                    // read itemAsset.name
                    itemAssetName = itemAsset.getName();
                    // read itemAsset.category
                    category = itemAsset.getCategory();
                }


                if (category != null) {
                    // read itemAsset.category.name
                    categoryName = category.getName();
                }

                // categoryIsEmpty becomes true only for a non-null empty name; a null item, null
                // category or null name leaves it false.
                if (categoryName != null) {
                    // read itemAsset.category.name.isEmpty()
                    categoryIsEmpty = categoryName.isEmpty();
                }
                // Records the chosen branch in the local copy of the flags, 0x8 for an empty name
                // and 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(categoryIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // read categoryIsEmpty ? View.GONE : View.VISIBLE
            viewTvCategoryViewGONE = ((categoryIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvAttachmentsName, itemAssetName);
        TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        // Visibility is set on every pass, so a row that was hidden becomes visible again when it
        // is bound to an item whose category name is not empty.
        this.tvCategory.setVisibility(viewTvCategoryViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ItemAsset
      flag 1 (0x2L): null
      flag 2 (0x4L): !itemAsset.category.name.isEmpty()
      flag 3 (0x8L): itemAsset.category.name.isEmpty()
    flag mapping end*/
}
