/*
 * Connects one AssetListBean.ListBean to the item_asset2 views: the user name, avatar, description
 * text and like count. setItemAsset2, setVariable(6) and invalidateAll only set bits in
 * mDirtyFlags under the object lock and call requestRebind, and executeBindings later reads those
 * bits and writes all four bound views together. Views with no expression (image, address, praise
 * icon, blur) are only located, through sViewsWithIds, and are never written here.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.view.RoundImageView;
import com.github.mmin18.widget.RealtimeBlurView;

public class ItemAsset2BindingImpl extends ItemAsset2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are located by id and placed in slots 5 to 8; slots 0 to 4
    // are views tagged in the layout, such as the root RelativeLayout in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImageView, 5);
    sViewsWithIds.put(R.id.tvAddress, 6);
    sViewsWithIds.put(R.id.ivPraise, 7);
    sViewsWithIds.put(R.id.blurryView, 8);
  }

  public ItemAsset2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 9-slot array whose indexes are the ones
    // used by the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAsset2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RealtimeBlurView) bindings[8]
        , (RoundImageView) bindings[5]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (RoundImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the binding tags that were used to locate these views, so the tags do not remain on
    // them after binding.
    this.rel.setTag(null);
    this.tvAvatar.setTag(null);
    this.tvDescription.setTag(null);
    this.tvPraise.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the views are written even if no item is ever set; with a
    // null item they receive null text and a null avatar URL.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with flag 1 alone; executeBindings tests mask 0x3, so flag 1
        // or flag 0 each refreshes every bound view.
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
    // 6 is the variable id of ItemAsset2; any other id returns false so the caller knows the
    // variable does not belong to this layout.
    if (6 == variableId) {
      setItemAsset2((AssetListBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemAsset2(@Nullable AssetListBean.ListBean ItemAsset2) {
    this.mItemAsset2 = ItemAsset2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners for id 6 before the rebind is requested; the views
    // themselves are not touched yet.
    notifyPropertyChanged(6);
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
      // The flags are copied and cleared in one locked step, so a setter that runs during this
      // pass sets bits again and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String tvDescriptionUserGetLike_countTxt = null;
    String itemAsset2Like_countTxt = null;
    String userUserAvatar = null;
    AssetListBean.ListBean ItemAsset2 = mItemAsset2;
    AssetListBean.ListBean.UserBean user = null;
    String userUserName = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null, so a cleared item blanks all three text
                // views and passes null to the avatar loader.
                if (ItemAsset2 != null) {
                    // read ItemAsset2.tvDescription
                    tvDescriptionUserGetLike_countTxt = ItemAsset2.getTvDescription();
                    // read ItemAsset2.like_countTxt
                    itemAsset2Like_countTxt = ItemAsset2.getLike_countTxt();
                    // read ItemAsset2.user
                    user = ItemAsset2.getUser();
                }


                // user stays null when either the item or its user is null, so name and avatar
                // fall back to null in both cases.
                if (user != null) {
                    // read ItemAsset2.user.userAvatar
                    userUserAvatar = user.getUserAvatar();
                    // read ItemAsset2.user.userName
                    userUserName = user.getUserName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Receives the user avatar URL (possibly null) and loads it into the round image view.
        BaseBindingAdapter.loadRoundImage(this.tvAvatar, userUserAvatar);
        // tvDescription shows getTvDescription, while tvPraise shows the like-count text.
        TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionUserGetLike_countTxt);
        TextViewBindingAdapter.setText(this.tvPraise, itemAsset2Like_countTxt);
        TextViewBindingAdapter.setText(this.tvUserName, userUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ItemAsset2
      flag 1 (0x2L): null
    flag mapping end*/
}
