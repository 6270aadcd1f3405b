/*
 * Binds the location screen: it shows the view model's city LiveData in tvCity, writes edits of
 * tvCity back into that LiveData, and routes five click listeners to LocationActivity methods.
 * Setters and LiveData changes set bits in mDirtyFlags, and executeBindings takes and clears them
 * under the lock. It then moves the observer to the current city LiveData and updates tvCity.
 * Listeners and the text watcher are attached only on the full pass started by invalidateAll, and
 * click handlers read the activity at click time, skipping the call while it is null.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.example.fangxinya.BR;
import com.example.fangxinya.R;

/**
 * Implements the click Listener so that each OnClickListener, built with its own id, calls back
 * into _internalCallbackOnClick.
 */
public class ActivityBindLocationBindingImpl extends ActivityBindLocationBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to bindings slots 7 to 23, for views with an id but no expression; slots 0 to 6
     * hold the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rrl_location_title, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rrl_location, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.et_location, 11);
        sViewsWithIds.put(R.id.lly_address, 12);
        sViewsWithIds.put(R.id.rrl_location_current, 13);
        sViewsWithIds.put(R.id.tv_location_current, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.iv_binding_true, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tvNearbyAddress, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.rv_address, 20);
        sViewsWithIds.put(R.id.rrlSearchAddress, 21);
        sViewsWithIds.put(R.id.search_refreshLayout, 22);
        sViewsWithIds.put(R.id.rv_searchAddress, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 have expressions but no id, so only this class holds them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    /**
     * mCallback60 to mCallback64 carry ids 1 to 5 in that order, assigned in the constructor; the
     * id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tvCity through the watcher attached in executeBindings; it
        // copies the current text into viewModel.city, and does nothing when the view model or its
        // city LiveData is null.
        @Override
        public void onChange() {
            // Writes the text of tvCity back into viewModel.city
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel
            com.example.fangxinya.activity.location.LocationViewModel viewModel = mViewModel;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity)
            java.lang.String tvCityJavaLangStringTrim = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity)
            tvCityJavaLangStringTrim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity);
            // viewModel != null
            viewModelCityJavaLangObjectNull = (viewModel) != (null);
            // The same boolean tests first the view model and then its city LiveData.
            if (viewModelCityJavaLangObjectNull) {



                // viewModel.city
                viewModelCity = viewModel.city;
                // viewModel.city != null
                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {
                    // Writes the view's text, as a String, into the LiveData.
                    viewModelCity.setValue(((java.lang.String) (tvCityJavaLangStringTrim)));
                }
            }
        }
    };

    public ActivityBindLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, because the highest index used is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBindLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (viewModel.city); the views follow the base constructor's order, each
        // taken from the slot given by its tag or by sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Clears the tags the views were located by, now that each is held in a field.
        this.btnBind.setTag(null);
        this.ivUniversityClusters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancelSearch.setTag(null);
        this.tvCity.setTag(null);
        this.tvIvUniversityClusters.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback64 = new com.example.fangxinya.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and sets tvCity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd data mask and the 0x8 listener mask; assigning
                // rather than OR-ing drops other bits, which that full pass covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending; the lock matches the one executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only ids 1 (activity) and 19 (view model) and returns false for any other; a
        // value of the wrong type under those ids fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.location.LocationActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.location.LocationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies in neither mask, so a new activity updates no view; handlers read
            // mActivity when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.activity.location.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, so a new view model moves the observer to its city and
            // refreshes tvCity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, viewModel.city; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true so the base class rebinds; any other id is
        // ignored.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass get a pass
        // of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        com.example.fangxinya.activity.location.LocationActivity activity = mActivity;
        com.example.fangxinya.activity.location.LocationViewModel viewModel = mViewModel;

        // Example: flags 0x4 after setViewModel give 0x4 & 0xd = 0x4 and city is reread, while
        // flags 0x2 give 0 and nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                // Runs even for null, which drops the observer on any previous city LiveData so
                // only the current one triggers rebinds.
                updateLiveDataRegistration(0, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        // Listeners and the watcher depend on no data, so only the full pass attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBind.setOnClickListener(mCallback64);
            this.ivUniversityClusters.setOnClickListener(mCallback62);
            this.mboundView1.setOnClickListener(mCallback60);
            this.tvCancelSearch.setOnClickListener(mCallback63);
            // Only the after-change hook gets a listener; because the watcher is attached before
            // the text is set below, any text change that setText makes reaches the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity, null, null, null, tvCityandroidTextAttrChanged);
            this.tvIvUniversityClusters.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, city or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases follow the listener ids: 1 is mboundView1, 2 tvIvUniversityClusters, 3
        // ivUniversityClusters, 4 tvCancelSearch, 5 btnBind; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.location.LocationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Runs only while an activity is set; the same null check guards every case.
                    activity.goToMainActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.location.LocationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Ids 2 and 3 both call onViewClicked with no view passed, so the activity
                    // receives the same call from either view.
                    activity.onViewClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.example.fangxinya.activity.location.LocationActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onViewClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.location.LocationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from tvCancelSearch.
                    activity.CancelSearch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.example.fangxinya.activity.location.LocationActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from btnBind.
                    activity.onBindAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.city
        flag 1 (0x2L): Activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
