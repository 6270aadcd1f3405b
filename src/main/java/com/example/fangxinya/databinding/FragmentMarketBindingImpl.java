/*
 * Binds the market screen layout to a MarketViewModel so that the view model's address LiveData is
 * shown in the userAddress text view. The constructor collects five views, passes four of them to
 * the base class, and calls invalidateAll to schedule the first pass. setViewModel, a LiveData
 * change reported through onFieldChange, and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, observes the current address
 * LiveData in slot 0 and writes its value to the text view. The fragment variable is only stored.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.market.MarketFragment;
import com.example.fangxinya.fragment.market.MarketViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMarketBindingImpl extends FragmentMarketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Pending-change bits: 1 means the address LiveData changed, 4 means a new view model was set,
     * 8 means a full rebind, and 0 means nothing is pending.
     */
    private long mDirtyFlags;

    public FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array: index 0 is the root, index 1 is userAddress,
        // and indexes 2 to 4 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks the base class for one observable local field, slot 0, which holds the
        // address LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (AppCompatTextView) bindings[1]);
        // All bits are set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were only needed so that mapBindings could locate these bound views.
        this.mboundView0.setTag((Object) null);
        this.userAddress.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside mask 13 in executeBindings, so the next pass reads the address again.
            this.mDirtyFlags = 8L;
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
        // Only ids 2 and 19 are handled; any other id returns false so the caller knows the
        // variable was not consumed.
        if (2 == variableId) {
            setFragment((MarketFragment) variable);
        } else if (19 != variableId) {
            return false;
        } else {
            setViewModel((MarketViewModel) variable);
        }
        return true;
    }

    /**
     * Only stores the fragment: no dirty bit is set and no rebind is requested, so nothing on
     * screen refreshes from this.
     */
    public void setFragment(MarketFragment Fragment) {
        this.mFragment = Fragment;
    }

    public void setViewModel(MarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings move the slot 0 observation to the new view model's
            // address.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddress((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs when the observed address LiveData emits. fieldId 0 means the whole value changed, so
     * bit 1 is set, and returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelAddressGetValue;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MarketViewModel viewModel = this.mViewModel;
        // 13 is bits 1, 4 and 8, so an address change, a new view model or a full rebind all reach
        // this block; after setViewModel the flags are 4, and 4 & 13 = 4.
        if ((dirtyFlags & 13) != 0) {
            MutableLiveData<String> viewModelAddress = null;
            if (viewModel != null) {
                viewModelAddress = viewModel.address;
            }
            // When no view model is set, passing null drops any earlier observer in slot 0;
            // otherwise slot 0 follows the current address LiveData.
            updateLiveDataRegistration(0, viewModelAddress);
            if (viewModelAddress != null) {
                // A LiveData that has never been given a value returns null here.
                viewModelAddressGetValue = viewModelAddress.getValue();
            } else {
                viewModelAddressGetValue = null;
            }
        } else {
            viewModelAddressGetValue = null;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.userAddress, viewModelAddressGetValue);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its index in the bindings array. Index 1, userAddress, has no entry
        // here, and index 0 is the root.
        sparseIntArray.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
}
