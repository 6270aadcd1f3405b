/*
 * Binds the market screen layout to a MarketActivity and a MarketViewModel. The setters and the
 * observed address LiveData set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits. It re-reads viewModel.address when bit 0x1, 0x4 or 0x8 is set, and
 * it attaches the five click listeners only on a full invalidation. Each listener carries a source
 * id, which _internalCallbackOnClick maps to a MarketActivity method, reading mActivity at click
 * time.
 */
package com.example.fangxinya.databinding;

import android.view.View;

/**
 * Acts as the listener behind the five callbacks, so each click comes back into
 * _internalCallbackOnClick with the source id given in the constructor.
 */
public class ActivityMarketBindingImpl extends ActivityMarketBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id, and the value is each view's slot in the
        // bindings array, so rrlTitle lands in slot 7 and recyclerView in slot 12; executeBindings
        // never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.fangxinya.R.id.rrlTitle, 7);
        sViewsWithIds.put(com.example.fangxinya.R.id.tvTitle, 8);
        sViewsWithIds.put(com.example.fangxinya.R.id.llySearch, 9);
        sViewsWithIds.put(com.example.fangxinya.R.id.et_market, 10);
        sViewsWithIds.put(com.example.fangxinya.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.example.fangxinya.R.id.recyclerView, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no public field; it exists here only to receive the publish click callback (source id
     * 5).
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView6;

    // click listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source ids are fixed in the constructor: 22→1 back, 23→2 address row, 24→3 search icon, 25→4
     * search text, 26→5 image button.
     */
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-entry array (slots 0–12) from binding tags and from
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only viewModel.address in slot 0; the
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on the views mapped by tag are cleared once they sit in the array; the views found
        // through sViewsWithIds are not touched.
        this.ivSearch.setTag(null);
        this.llyAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBack.setTag(null);
        this.tvSearch.setTag(null);
        this.userAddress.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for this root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.example.fangxinya.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; without it no click listener would be attached, because only
        // bit 0x8 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone passes both checks in executeBindings
                // (0x8 & 0xd and 0x8 & 0x8 are both nonzero), so every binding runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 19 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.market.MarketActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.fragment.market.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.example.fangxinya.activity.market.MarketActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings (0x2 & 0xd = 0 and 0x2 & 0x8 = 0),
            // so a new activity updates no view; the click handlers read mActivity when clicked
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.example.fangxinya.fragment.market.MarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Since 0x4 & 0xd = 0x4, the next pass re-reads viewModel.address and moves the
            // LiveData observer over to the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the address LiveData registered in
                // executeBindings, which is why this cast holds.
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0. Bit 0x1 makes the next pass reread the
            // value, and returning true asks the base class to schedule that pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddressViewModelAddressGetValue = null;
        com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
        com.example.fangxinya.fragment.market.MarketViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;

        // The mask 0xd is 0x1|0x4|0x8, meaning the address value, the view model, or a full
        // invalidation. For example, setViewModel alone leaves 0x4, so this block runs and the
        // listener block does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // This also runs when viewModelAddress is null, so with no view model the observer
                // on any earlier LiveData is dropped.
                updateLiveDataRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    userAddressViewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        // The listeners are attached only on a full invalidation. They never need rebinding,
        // because the callbacks are final and look up mActivity on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSearch.setOnClickListener(mCallback24);
            this.llyAddress.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback26);
            this.tvBack.setOnClickListener(mCallback22);
            this.tvSearch.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a LiveData that holds no value yet, the text is set from a
            // null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAddress, userAddressViewModelAddressGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and does nothing if no activity has been set, so
        // a click before setActivity is ignored.
        switch(sourceId) {
            case 4: {
                // activity
                com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.search();
                }
                break;
            }
            case 5: {
                // activity
                com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.publish();
                }
                break;
            }
            case 2: {
                // activity
                com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // This is the only handler that passes on the clicked view, here the address
                    // row.
                    activity.showClassifyDialog(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity
                com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.searchView();
                }
                break;
            }
            case 1: {
                // activity
                com.example.fangxinya.activity.market.MarketActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.cancelSearchView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
