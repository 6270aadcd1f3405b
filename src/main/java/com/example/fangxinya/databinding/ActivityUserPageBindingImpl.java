/*
 * Connects the user page layout to a UserPageViewModel and a UserHomePageActivity. Values from the
 * view model's three LiveData fields are written into text and image views, text changes in seven
 * views are written back into the model, and clicks on seven views are forwarded to activity
 * methods. The long mDirtyFlags mask records what must be refreshed: 0x1, 0x2 and 0x4 for
 * follow_status, fxyNum and userInfoModel, 0x8 for the activity, 0x10 for the view model and 0x20
 * for a full rebind. Setters, invalidateAll and onFieldChange only set bits and request a rebind;
 * executeBindings later takes and clears the mask under the same lock and touches only the views
 * whose bits are set. Each click listener carries an id from 1 to 7, which
 * _internalCallbackOnClick maps to one activity call.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fangxinya.R;
import com.example.fangxinya.generated.callback.OnClickListener;

/**
 * Implements the OnClickListener.Listener interface so that every OnClickListener built with this
 * binding routes its click back here, together with the numeric id it was created with.
 */
public class ActivityUserPageBindingImpl extends ActivityUserPageBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout registers no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 26-entry bindings array, filling slots 13 to 25.
        // For example, R.id.tabLayout lands in bindings[24], which the private constructor casts
        // to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyTitle, 13);
        sViewsWithIds.put(R.id.rrlUserInfo, 14);
        sViewsWithIds.put(R.id.llyConcern, 15);
        sViewsWithIds.put(R.id.tvConcern, 16);
        sViewsWithIds.put(R.id.llyFans, 17);
        sViewsWithIds.put(R.id.tvFans, 18);
        sViewsWithIds.put(R.id.llyCollection, 19);
        sViewsWithIds.put(R.id.tvCollection, 20);
        sViewsWithIds.put(R.id.llyIntegral, 21);
        sViewsWithIds.put(R.id.tvIntegralNum, 22);
        sViewsWithIds.put(R.id.tvIntegral, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A click on this view sends id 1, which calls activity.finish().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A click on this view sends id 2, which calls activity.showMoreDialog().
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * The numeric suffixes do not match the callback ids. The constructor pairs 39 with 5, 35 with
     * 1, 36 with 2, 37 with 3, 40 with 6, 38 with 4 and 41 with 7.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCollectionNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Takes the view's current text as a String and stores it in the current UserInfoModel
            // as its favorite count. If the view model, its userInfoModel LiveData or that
            // LiveData's value is null, the edit is dropped.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCollectionNum);

            // mViewModel is read once into a local, so the null checks and the write below act on
            // the same object even if setViewModel runs meanwhile.
            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> userInfoModel = viewModel.userInfoModel;
                    if (userInfoModel != null) {
                       com.example.fangxinya.bean.UserInfoModel userInfoModelGetValue = userInfoModel.getValue();
                            if (userInfoModelGetValue != null) {
                // The model object is changed in place and setValue is never called, so LiveData
                // observers, including this binding, are not told and no rebind follows.
                userInfoModelGetValue.setFavorite_count(textString);// UserInfoModel
                            }
                        }
                    }
        }
    };
    /**
     * Follows the same null-guarded path as the collection count listener, writing the text into
     * the follow count.
     */
    private androidx.databinding.InverseBindingListener tvConcernNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConcernNum);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> userInfoModel = viewModel.userInfoModel;
                    if (userInfoModel != null) {
                       com.example.fangxinya.bean.UserInfoModel userInfoModelGetValue = userInfoModel.getValue();
                            if (userInfoModelGetValue != null) {
                userInfoModelGetValue.setFollow_count(textString);// UserInfoModel
                            }
                        }
                    }
        }
    };
    /**
     * Follows the same null-guarded path, writing the text into the fan count of the current
     * UserInfoModel.
     */
    private androidx.databinding.InverseBindingListener tvFansNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFansNum);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> userInfoModel = viewModel.userInfoModel;
                    if (userInfoModel != null) {
                       com.example.fangxinya.bean.UserInfoModel userInfoModelGetValue = userInfoModel.getValue();
                            if (userInfoModelGetValue != null) {
                userInfoModelGetValue.setFan_count(textString);// UserInfoModel
                            }
                        }
                    }
        }
    };
    /**
     * Unlike the UserInfoModel listeners, this one writes through setValue. Active observers of
     * follow_status are therefore notified of the new string.
     */
    private androidx.databinding.InverseBindingListener tvFollowStatusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFollowStatus);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> followStatus = viewModel.follow_status;
                    if (followStatus != null) {
                followStatus.setValue(textString);
                }
            }
        }
    };
    /**
     * Follows the same setValue path as the follow status listener, for fxyNum; a null view model
     * or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvFxyNoTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFxyNoTxt);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> fxyNum = viewModel.fxyNum;
                    if (fxyNum != null) {
                fxyNum.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes the text into the UserInfoModel's location in place, with the same null checks and no
     * LiveData notification.
     */
    private androidx.databinding.InverseBindingListener tvUserAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserAddress);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> userInfoModel = viewModel.userInfoModel;
                    if (userInfoModel != null) {
                       com.example.fangxinya.bean.UserInfoModel userInfoModelGetValue = userInfoModel.getValue();
                            if (userInfoModelGetValue != null) {
                userInfoModelGetValue.setUserLocation(textString);// UserInfoModel
                            }
                        }
                    }
        }
    };
    /**
     * Writes the text into the UserInfoModel's user name in place, with the same null checks and
     * no LiveData notification.
     */
    private androidx.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);

            com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> userInfoModel = viewModel.userInfoModel;
                    if (userInfoModel != null) {
                       com.example.fangxinya.bean.UserInfoModel userInfoModelGetValue = userInfoModel.getValue();
                            if (userInfoModelGetValue != null) {
                userInfoModelGetValue.setUserName(textString);// UserInfoModel
                            }
                        }
                    }
        }
    };
    // marked dirty flags
    private long mDirtyFlags = -1L;

    public ActivityUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 26-entry array, taking slots 13 to 25 from
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (com.example.fangxinya.view.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Tags on the bound views are cleared once each view is captured, and setRootTag ties the
        // root view to this binding.
        this.ivSetting.setTag(null);
        this.ivUserImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.myAsset.setTag(null);
        this.tvCollectionNum.setTag(null);
        this.tvConcernNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFollowStatus.setTag(null);
        this.tvFxyNoTxt.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // The second argument is the id handed back to _internalCallbackOnClick. These listeners
        // must exist before invalidateAll, because the full bind that follows attaches them to
        // their views.
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 7);
        // Replaces the initial all-ones mask with 0x20, so the first executeBindings performs a
        // full bind, including listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 is part of every mask executeBindings
                // tests (0x37, 0x31, 0x32, 0x34), so discarding pending bits loses no refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setActivity, even though that bit
            // refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 19 the view model. A value of the wrong type fails the
        // cast with ClassCastException, and any other id leaves variableSet false, telling the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.page.UserHomePageActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.page.UserPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.example.fangxinya.activity.page.UserHomePageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so no view changes; the
            // activity is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.fangxinya.activity.page.UserPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks, so a new view model re-reads and
            // re-registers follow_status, fxyNum and userInfoModel. It then refreshes every bound
            // text and image, but not the listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // follow_status, 1 for fxyNum and 2 for userInfoModel. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFxyNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowStatus(androidx.lifecycle.MutableLiveData<String> ViewModelFollowStatus, int fieldId) {
        // Only fieldId 0, the change of the whole LiveData value, dirties the view. Returning true
        // tells the caller that a rebind is needed, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFxyNum(androidx.lifecycle.MutableLiveData<String> ViewModelFxyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new UserInfoModel value sets 0x4, which refreshes the avatar and all five
                    // text views that read from it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model, LiveData or value results in null
        // being bound to the view rather than a leftover value.
        java.lang.String viewModelUserInfoModelUserName = null;
        com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
        com.example.fangxinya.activity.page.UserPageViewModel viewModel = mViewModel;
        java.lang.String viewModelFollowStatusGetValue = null;
        java.lang.String viewModelUserInfoModelFollowCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFxyNum = null;
        com.example.fangxinya.bean.UserInfoModel viewModelUserInfoModelGetValue = null;
        java.lang.String viewModelFxyNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowStatus = null;
        java.lang.String viewModelUserInfoModelFan_count = null;
        java.lang.String viewModelUserInfoModelFavoriteCount = null;
        java.lang.String viewModelUserInfoModelUserLocation = null;
        java.lang.String viewModelUserInfoModelUserAvatar = null;
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel = null;

        // 0x37 is the union of the three LiveData masks below. For example, a follow_status change
        // alone leaves 0x1: 0x1 & 0x37 is non-zero, so the 0x31 branch runs and the 0x32 and 0x34
        // branches are skipped.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follow_status
                        viewModelFollowStatus = viewModel.follow_status;
                    }
                    // Registers slot 0 on the current follow_status so its changes reach
                    // onFieldChange. With no view model, the null argument drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelFollowStatus);


                    if (viewModelFollowStatus != null) {
                        // read viewModel.follow_status.getValue()
                        viewModelFollowStatusGetValue = viewModelFollowStatus.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fxyNum
                        viewModelFxyNum = viewModel.fxyNum;
                    }
                    // Uses slot 1 for fxyNum, with the same handling of a null view model.
                    updateLiveDataRegistration(1, viewModelFxyNum);


                    if (viewModelFxyNum != null) {
                        // read viewModel.fxyNum.getValue()
                        viewModelFxyNumGetValue = viewModelFxyNum.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoModel
                        viewModelUserInfoModel = viewModel.userInfoModel;
                    }
                    // Uses slot 2. Only the LiveData is observed, not the UserInfoModel inside it,
                    // so only a new value set on the LiveData triggers these reads.
                    updateLiveDataRegistration(2, viewModelUserInfoModel);


                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.getValue()
                        viewModelUserInfoModelGetValue = viewModelUserInfoModel.getValue();
                    }


                    // If the LiveData holds no value, all six strings stay null and are bound as
                    // null below.
                    if (viewModelUserInfoModelGetValue != null) {
                        // read viewModel.userInfoModel.getValue().getFan_count()
                        viewModelUserInfoModelFan_count = viewModelUserInfoModelGetValue.getFan_count();
                        // read viewModel.userInfoModel.getValue().getFollow_count()
                        viewModelUserInfoModelFollowCount = viewModelUserInfoModelGetValue.getFollow_count();
                        // read viewModel.userInfoModel.getValue().getFavorite_count()
                        viewModelUserInfoModelFavoriteCount = viewModelUserInfoModelGetValue.getFavorite_count();
                        // read viewModel.userInfoModel.getValue().getUserAvatar()
                        viewModelUserInfoModelUserAvatar = viewModelUserInfoModelGetValue.getUserAvatar();
                        // read viewModel.userInfoModel.getValue().getUserLocation()
                        viewModelUserInfoModelUserLocation = viewModelUserInfoModelGetValue.getUserLocation();
                        // read viewModel.userInfoModel.getValue().getUserName()
                        viewModelUserInfoModelUserName = viewModelUserInfoModelGetValue.getUserName();
                    }
                }
            }
        // Listeners and text watchers depend on no variable, so they are attached only on a full
        // rebind. Because this block runs before the setText calls below, those calls fire the
        // watchers and send the bound text back through the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

                    this.ivSetting.setOnClickListener(mCallback41);
                    this.mboundView1.setOnClickListener(mCallback35);
                    this.mboundView2.setOnClickListener(mCallback36);
                    this.myAsset.setOnClickListener(mCallback40);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCollectionNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCollectionNumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConcernNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConcernNumandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFansNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFansNumandroidTextAttrChanged);
                    // tvFollowStatus, tvFxyNoTxt and tvUserAddress each get both a click listener
                    // and a text watcher.
                    this.tvFollowStatus.setOnClickListener(mCallback39);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFollowStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFollowStatusandroidTextAttrChanged);
                    this.tvFxyNoTxt.setOnClickListener(mCallback37);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFxyNoTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFxyNoTxtandroidTextAttrChanged);
                    this.tvUserAddress.setOnClickListener(mCallback38);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserAddressandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
            }
        // Runs for 0x4, 0x10 or 0x20. The avatar and five texts all come from one UserInfoModel,
        // so they always refresh together.
        if ((dirtyFlags & 0x34L) != 0) {

                com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivUserImg, viewModelUserInfoModelUserAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionNum, viewModelUserInfoModelFavoriteCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcernNum, viewModelUserInfoModelFollowCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, viewModelUserInfoModelFan_count);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddress, viewModelUserInfoModelUserLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserInfoModelUserName);
            }
        // Only tvFollowStatus depends on follow_status, so a 0x1 change touches just this view.
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowStatus, viewModelFollowStatusGetValue);
            }
        // Only tvFxyNoTxt depends on fxyNum, so a 0x2 change touches just this view.
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxyNoTxt, viewModelFxyNumGetValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside 1
        // to 7 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback35 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // With no activity set, the click is ignored instead of throwing
                // NullPointerException.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            // Id 5 comes from mCallback39 on tvFollowStatus.
            case 5: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.followUser();
                }
                break;
            }
            // Id 2 comes from mCallback36 on mboundView2.
            case 2: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showMoreDialog();
                }
                break;
            }
            // Id 6 comes from mCallback40 on myAsset.
            case 6: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoAssetActivity();
                }
                break;
            }
            // Id 3 comes from mCallback37 on tvFxyNoTxt.
            case 3: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.copyFxyNum();
                }
                break;
            }
            // Id 7 comes from mCallback41 on ivSetting.
            case 7: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoChatActivity();
                }
                break;
            }
            // Id 4 comes from mCallback38 on tvUserAddress.
            case 4: {
                // localize variables for thread safety
                // activity
                com.example.fangxinya.activity.page.UserHomePageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoMap();
                }
                break;
            }
        }
    }
}
