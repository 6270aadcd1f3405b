/*
 * Keeps the profile screen's views in step with a MyViewModel and a MyFragment. Five LiveData
 * values on the view model are observed: the concern, fans, fxy and collection counts, plus a
 * UserInfoModel. executeBindings copies them into six text views and the avatar image. One long of
 * dirty bits records what must be recomputed, and it is changed only under the instance lock.
 * Setters and LiveData change callbacks set bits and request a rebind. executeBindings takes and
 * clears the bits in one step. Text-change listeners write edited text back into the view model,
 * and two click callbacks call the fragment.
 */
package com.example.fangxinya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;

/**
 * Implementing Listener lets the two OnClickListener instances built in the constructor hand each
 * click back to _internalCallbackOnClick, together with their numeric id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings works only from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 8 to 18 of the bindings array that mapBindings fills. These
        // views appear in no binding expression and are only handed to the superclass. Slots 0 to
        // 7 are absent from this table: the root, the avatar and the six bound text views. A slot
        // number changed here must also change in the casts of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrlUserInfo, 8);
        sViewsWithIds.put(R.id.myAsset, 9);
        sViewsWithIds.put(R.id.ivSetting, 10);
        sViewsWithIds.put(R.id.llyConcern, 11);
        sViewsWithIds.put(R.id.tvConcern, 12);
        sViewsWithIds.put(R.id.llyFans, 13);
        sViewsWithIds.put(R.id.tvFans, 14);
        sViewsWithIds.put(R.id.llyCollection, 15);
        sViewsWithIds.put(R.id.tvCollection, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Runs when tvCollectionNum's text changes and copies that text into viewModel.collectionNum
     * with setValue. If the view model or its collectionNum is null, the edit is dropped. While
     * the binding observes that LiveData, setValue leads to bit 0x8 and a rebind that writes the
     * same string back through TextViewBindingAdapter.setText. That adapter leaves the view alone
     * when the text is unchanged, which stops the round trip from repeating.
     */
    private InverseBindingListener tvCollectionNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.collectionNum.get()
            //         is viewModel.collectionNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCollectionNum);
            // localize variables for thread safety
            // viewModel.collectionNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCollectionNum = null;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;
            // viewModel.collectionNum != null
            boolean viewModelCollectionNumJavaLangObjectNull = false;



            // The same boolean is reused for both null checks: first for the view model, then for
            // its LiveData field.
            viewModelCollectionNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCollectionNumJavaLangObjectNull) {

                viewModelCollectionNum = viewModel.collectionNum;

                viewModelCollectionNumJavaLangObjectNull = (viewModelCollectionNum) != (null);
                if (viewModelCollectionNumJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, where a
                    // TextView's text-change callbacks are delivered.
                    viewModelCollectionNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the collection listener, from tvConcernNum into viewModel.concernNum; a
     * change here comes back as bit 0x1.
     */
    private InverseBindingListener tvConcernNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.concernNum.get()
            //         is viewModel.concernNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConcernNum);
            // localize variables for thread safety
            // viewModel.concernNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConcernNum = null;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;
            // viewModel.concernNum != null
            boolean viewModelConcernNumJavaLangObjectNull = false;



            viewModelConcernNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConcernNumJavaLangObjectNull) {

                viewModelConcernNum = viewModel.concernNum;

                viewModelConcernNumJavaLangObjectNull = (viewModelConcernNum) != (null);
                if (viewModelConcernNumJavaLangObjectNull) {




                    viewModelConcernNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from tvFansNum into viewModel.fansNum, which maps to bit 0x2.
     */
    private InverseBindingListener tvFansNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fansNum.get()
            //         is viewModel.fansNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFansNum);
            // localize variables for thread safety
            // viewModel.fansNum != null
            boolean viewModelFansNumJavaLangObjectNull = false;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;
            // viewModel.fansNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFansNum = null;



            viewModelFansNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFansNumJavaLangObjectNull) {

                viewModelFansNum = viewModel.fansNum;

                viewModelFansNumJavaLangObjectNull = (viewModelFansNum) != (null);
                if (viewModelFansNumJavaLangObjectNull) {




                    viewModelFansNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from tvFxyNoTxt into viewModel.fxyNum, bit 0x4. The same view also carries
     * the click callback that ends in copyFxyNum.
     */
    private InverseBindingListener tvFxyNoTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fxyNum.get()
            //         is viewModel.fxyNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFxyNoTxt);
            // localize variables for thread safety
            // viewModel.fxyNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFxyNum = null;
            // viewModel.fxyNum != null
            boolean viewModelFxyNumJavaLangObjectNull = false;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;



            viewModelFxyNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFxyNumJavaLangObjectNull) {

                viewModelFxyNum = viewModel.fxyNum;

                viewModelFxyNumJavaLangObjectNull = (viewModelFxyNum) != (null);
                if (viewModelFxyNumJavaLangObjectNull) {




                    viewModelFxyNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvUserAddress's text into the UserInfoModel currently held by
     * viewModel.userInfoModel, through setUserLocation. The object is changed in place and
     * setValue is not called, so this path sets no bit 0x10 and triggers no rebind. The edit is
     * dropped if the view model, its LiveData or the held value is null.
     */
    private InverseBindingListener tvUserAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.userLocation
            //         is bean.userLocation = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserAddress);
            // localize variables for thread safety
            // bean
            com.example.fangxinya.bean.UserInfoModel bean = null;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // viewModel.userInfoModel.get()
            com.example.fangxinya.bean.UserInfoModel viewModelUserInfoModelGet = null;
            // viewModel.userInfoModel
            androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel = null;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;
            // viewModel.userInfoModel != null
            boolean viewModelUserInfoModelJavaLangObjectNull = false;



            viewModelUserInfoModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserInfoModelJavaLangObjectNull) {


                viewModelUserInfoModel = viewModel.userInfoModel;

                viewModelUserInfoModelJavaLangObjectNull = (viewModelUserInfoModel) != (null);
                if (viewModelUserInfoModelJavaLangObjectNull) {




                    // getValue returns null until a value has been set; in that case the typed
                    // text is not stored anywhere.
                    viewModelUserInfoModelGet = viewModelUserInfoModel.getValue();

                    beanJavaLangObjectNull = (viewModelUserInfoModelGet) != (null);
                    if (beanJavaLangObjectNull) {




                        bean = viewModelUserInfoModelGet;

                        if (bean != null) {
                            bean.setUserLocation(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same as the address listener, but stores tvUserName's text with setUserName on the held
     * UserInfoModel, again without calling setValue.
     */
    private InverseBindingListener tvUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.userName
            //         is bean.userName = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // localize variables for thread safety
            // viewModel.userInfoModel.get()
            com.example.fangxinya.bean.UserInfoModel viewModelUserInfoModelGet = null;
            // viewModel.userInfoModel != null
            boolean viewModelUserInfoModelJavaLangObjectNull = false;
            // viewModel.userInfoModel
            androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel = null;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.example.fangxinya.bean.UserInfoModel bean = null;
            // viewModel
            com.example.fangxinya.fragment.my.MyViewModel viewModel = mViewModel;



            viewModelUserInfoModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserInfoModelJavaLangObjectNull) {


                viewModelUserInfoModel = viewModel.userInfoModel;

                viewModelUserInfoModelJavaLangObjectNull = (viewModelUserInfoModel) != (null);
                if (viewModelUserInfoModelJavaLangObjectNull) {



                    viewModelUserInfoModelGet = viewModelUserInfoModel.getValue();

                    beanJavaLangObjectNull = (viewModelUserInfoModelGet) != (null);
                    if (beanJavaLangObjectNull) {




                        bean = viewModelUserInfoModelGet;

                        if (bean != null) {
                            bean.setUserName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // manager generated mapped listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * There are two click listeners. mCallback30 has id 1, is attached to tvFxyNoTxt and ends in
     * copyFxyNum. mCallback31 has id 2, is attached to tvUserAddress and ends in gotoMap. Both
     * route through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until invalidateAll replaces
     * the value with 0x80 at the end of the constructor. Bit meanings follow the flag mapping at
     * the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 19 view slots, which the
        // private constructor casts into the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields. It must match slots 0 to 4 used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (com.example.fangxinya.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Tags are reset to null on the root and on each view that a binding expression writes to.
        this.ivUserImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectionNum.setTag(null);
        this.tvConcernNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFxyNoTxt.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can later find
        // the binding from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the id that _internalCallbackOnClick switches on.
        mCallback31 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which installs the
        // listeners and sets the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed. This is safe because 0x80 is contained in every
                // mask executeBindings tests (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0x80), so any
                // pending bits that are discarded are covered anyway.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than updating the views here; the values
        // reach the views when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; no child bindings exist to ask.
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
        // 2 selects the fragment and 19 the view model; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setFragment((com.example.fangxinya.fragment.my.MyFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.fragment.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.example.fangxinya.fragment.my.MyFragment Fragment) {
        // Bit 0x20 is in none of executeBindings' masks, so no view is rewritten. The click
        // callbacks read mFragment only when a click happens, so a new fragment takes effect from
        // the next click.
        mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.fragment.my.MyViewModel ViewModel) {
        // Bit 0x40 is part of all five LiveData masks, so a new view model makes executeBindings
        // re-read, re-register and re-display every value. Setting null unregisters all five and
        // pushes null texts and a null avatar.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must match
        // those slots: 0 concernNum, 1 fansNum, 2 fxyNum, 3 collectionNum, 4 userInfoModel.
        // Returning true tells ViewDataBinding to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConcernNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFansNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFxyNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCollectionNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConcernNum(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConcernNum, int fieldId) {
        // A LiveData value change arrives with fieldId 0; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFansNum, int fieldId) {
        // Bit 0x2 for fansNum, under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFxyNum(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFxyNum, int fieldId) {
        // Bit 0x4 for fxyNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionNum(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCollectionNum, int fieldId) {
        // Bit 0x8 for collectionNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel, int fieldId) {
        // Fires only when a new value is set on userInfoModel. In-place changes to the held
        // UserInfoModel, such as those made by the two inverse listeners, do not arrive here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed together under the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentBindingSource.userInfoModel.userLocation
        java.lang.String currentBindingSourceUserInfoModelUserLocation = null;
        // field currentBindingSource.userInfoModel.userAvatar
        java.lang.String currentBindingSourceUserInfoModelUserAvatar = null;
        // field currentBindingSource.userInfoModel.userName
        java.lang.String currentBindingSourceUserInfoModelUserName = null;
        // field currentBindingSource.collectionNum.get()
        java.lang.String currentBindingSourceCollectionNumGet = null;
        // field currentBindingSource.collectionNum
        androidx.lifecycle.MutableLiveData<java.lang.String> currentBindingSourceCollectionNum = null;
        // field currentBindingSource.fansNum
        androidx.lifecycle.MutableLiveData<java.lang.String> currentBindingSourceFansNum = null;
        // field currentBindingSource.userInfoModel
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> currentBindingSourceUserInfoModel = null;
        // field currentBindingSource.concernNum
        androidx.lifecycle.MutableLiveData<java.lang.String> currentBindingSourceConcernNum = null;
        // field currentBindingSource.concernNum.get()
        java.lang.String currentBindingSourceConcernNumGet = null;
        // field currentBindingSource
        com.example.fangxinya.fragment.my.MyViewModel currentBindingSource = mViewModel;
        // field currentBindingSource.fxyNum
        androidx.lifecycle.MutableLiveData<java.lang.String> currentBindingSourceFxyNum = null;
        // field currentBindingSource.fansNum.get()
        java.lang.String currentBindingSourceFansNumGet = null;
        // field currentBindingSource.fxyNum.get()
        java.lang.String currentBindingSourceFxyNumGet = null;
        // field currentBindingSource.userInfoModel.get()
        com.example.fangxinya.bean.UserInfoModel currentBindingSourceUserInfoModelGet = null;

        // 0xdf is every bit except the fragment bit 0x20; nothing from the view model needs
        // reading when only the fragment changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own LiveData bit, the view model bit 0x40 or the
            // full-rebind bit 0x80 is set. For example, after concernNum changes, dirtyFlags is
            // 0x1. 0x1 & 0xc1 is nonzero, while 0x1 & 0xc2, 0xc4, 0xc8 and 0xd0 are all zero. So
            // only concernNum is re-read and only tvConcernNum is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (currentBindingSource != null) {
                        // read currentBindingSource.concernNum
                        currentBindingSourceConcernNum = currentBindingSource.concernNum;
                    }
                    // Registration runs even when the field is null. With null it drops the
                    // observer left from a previous view model. Otherwise it observes the new
                    // LiveData under slot 0, so its changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, currentBindingSourceConcernNum);


                    if (currentBindingSourceConcernNum != null) {
                        // read currentBindingSource.concernNum.get()
                        currentBindingSourceConcernNumGet = currentBindingSourceConcernNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (currentBindingSource != null) {
                        // read currentBindingSource.fansNum
                        currentBindingSourceFansNum = currentBindingSource.fansNum;
                    }
                    // Slot 1, matching case 1 of onFieldChange.
                    updateLiveDataRegistration(1, currentBindingSourceFansNum);


                    if (currentBindingSourceFansNum != null) {
                        // read currentBindingSource.fansNum.get()
                        currentBindingSourceFansNumGet = currentBindingSourceFansNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (currentBindingSource != null) {
                        // read currentBindingSource.fxyNum
                        currentBindingSourceFxyNum = currentBindingSource.fxyNum;
                    }
                    // Slot 2, matching case 2.
                    updateLiveDataRegistration(2, currentBindingSourceFxyNum);


                    if (currentBindingSourceFxyNum != null) {
                        // read currentBindingSource.fxyNum.get()
                        currentBindingSourceFxyNumGet = currentBindingSourceFxyNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (currentBindingSource != null) {
                        // read currentBindingSource.collectionNum
                        currentBindingSourceCollectionNum = currentBindingSource.collectionNum;
                    }
                    // Slot 3, matching case 3.
                    updateLiveDataRegistration(3, currentBindingSourceCollectionNum);


                    if (currentBindingSourceCollectionNum != null) {
                        // read currentBindingSource.collectionNum.get()
                        currentBindingSourceCollectionNumGet = currentBindingSourceCollectionNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (currentBindingSource != null) {
                        // read currentBindingSource.userInfoModel
                        currentBindingSourceUserInfoModel = currentBindingSource.userInfoModel;
                    }
                    // Slot 4. Only replacing the value of userInfoModel is observed, not edits
                    // inside the held object.
                    updateLiveDataRegistration(4, currentBindingSourceUserInfoModel);


                    if (currentBindingSourceUserInfoModel != null) {
                        // read currentBindingSource.userInfoModel.get()
                        currentBindingSourceUserInfoModelGet = currentBindingSourceUserInfoModel.getValue();
                    }


                    // With no UserInfoModel yet, location, avatar and name all stay null and are
                    // pushed as null below.
                    if (currentBindingSourceUserInfoModelGet != null) {
                        // read currentBindingSource.userInfoModel.userLocation
                        currentBindingSourceUserInfoModelUserLocation = currentBindingSourceUserInfoModelGet.getUserLocation();
                        // read currentBindingSource.userInfoModel.userAvatar
                        currentBindingSourceUserInfoModelUserAvatar = currentBindingSourceUserInfoModelGet.getUserAvatar();
                        // read currentBindingSource.userInfoModel.userName
                        currentBindingSourceUserInfoModelUserName = currentBindingSourceUserInfoModelGet.getUserName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Avatar, address and name are written together whenever userInfoModel, the view model
            // or a full rebind is dirty; loadImage receives the avatar string, which may be null.
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivUserImg, currentBindingSourceUserInfoModelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddress, currentBindingSourceUserInfoModelUserLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, currentBindingSourceUserInfoModelUserName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionNum, currentBindingSourceCollectionNumGet);
        }
        // Only invalidateAll sets 0x80, so text watchers and click listeners are installed on the
        // first pass and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each text view gets a watcher that carries only its inverse listener; the before, on
            // and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCollectionNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCollectionNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConcernNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConcernNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFansNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFansNumandroidTextAttrChanged);
            // Clicks on tvFxyNoTxt go through mCallback30 with id 1 to copyFxyNum.
            this.tvFxyNoTxt.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFxyNoTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFxyNoTxtandroidTextAttrChanged);
            // Clicks on tvUserAddress go through mCallback31 with id 2 to gotoMap.
            this.tvUserAddress.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
        // Uses the same masks as the reading blocks above, so a text is written only in a pass
        // that just read its value.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcernNum, currentBindingSourceConcernNumGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, currentBindingSourceFansNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxyNoTxt, currentBindingSourceFxyNumGet);
        }
    }
    // callback2 impl: gotoMap, callback1 impl: copyFxyNum
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. mFragment is read
        // at click time, so clicks before setFragment, or after it is set to null, do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.example.fangxinya.fragment.my.MyFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from a click on tvUserAddress.
                    fragment.gotoMap();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.example.fangxinya.fragment.my.MyFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from a click on tvFxyNoTxt.
                    fragment.copyFxyNum();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.concernNum
        flag 1 (0x2L): viewModel.fansNum
        flag 2 (0x4L): viewModel.fxyNum
        flag 3 (0x8L): viewModel.collectionNum
        flag 4 (0x10L): viewModel.userInfoModel
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
