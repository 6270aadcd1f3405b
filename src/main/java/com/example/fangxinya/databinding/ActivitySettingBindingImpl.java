/*
 * Binds the settings screen layout to a SettingActivity and a SettingViewModel: the view model's
 * user LiveData fills the name, avatar, location and phone views, and thirteen clickable views
 * forward taps to methods on the activity. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and redraws
 * only what they cover. Each click listener carries a numeric id and routes through
 * _internalCallbackOnClick, which reads the current activity at click time, so a newly set
 * activity receives taps without any view being redrawn.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fangxinya.R;

/**
 * Implements the Listener so that every OnClickListener built in the constructor calls back into
 * this object with its own id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: mapBindings stores llyPhone in slot 18
        // and tvCacheSize in slot 19 of the 20-slot array, and both slots are passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyPhone, 18);
        sViewsWithIds.put(R.id.tvCacheSize, 19);
    }
    /**
     * Views with no public field, each taken from a fixed slot of the bindings array; slots 3, 5,
     * 7 and 8 hold the user views and slots 1, 10 and 11 hold extra clickable views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.example.fangxinya.view.RoundImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One click listener per clickable view; the number in a field name is not the id it carries,
     * for example mCallback17 is built with id 11, which _internalCallbackOnClick maps to
     * gotoFeedback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root's view tree once and fills a 20-slot array, using layout tags for
     * bound views and sViewsWithIds for slots 18 and 19; the private constructor then reads views
     * from it by index.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model's user LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag each bound view carried so mapBindings could find it; setRootTag then
        // marks the root so the binding can be found from it.
        this.llyAddress.setTag(null);
        this.llyAvatar.setTag(null);
        this.llyBlacklist.setTag(null);
        this.llyCancelAccount.setTag(null);
        this.llyClearCache.setTag(null);
        this.llyFeedback.setTag(null);
        this.llyName.setTag(null);
        this.llyOutLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.example.fangxinya.view.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.notificationsSwitchs.setTag(null);
        this.textSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.example.fangxinya.generated.callback.OnClickListener(this, 11);
        mCallback15 = new com.example.fangxinya.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.example.fangxinya.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.example.fangxinya.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.example.fangxinya.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.example.fangxinya.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.example.fangxinya.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.example.fangxinya.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.example.fangxinya.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        // Listeners exist now but are attached only in executeBindings once the 0x8 bit set here
        // is processed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: other pending bits can be dropped because 0x8 alone
                // passes both the 0xd and the 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it stays true from construction until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1 or 19 and leaves both fields unchanged; a non-null
        // value of the wrong type for id 1 or 19 fails the cast with a ClassCastException.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.setting.SettingActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.example.fangxinya.activity.setting.SettingActivity Activity) {
        // 0x2 is outside the 0xd mask and is never tested alone, so a new activity redraws no view
        // and only changes which object later clicks reach.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.fangxinya.activity.setting.SettingViewModel ViewModel) {
        // 0x4 is in 0xd, so the next pass re-reads userInfoModel from the new view model and
        // observes its LiveData instead of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        // fieldId 0 means the observed LiveData itself changed; returning true after setting 0x1
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock: a setter or LiveData change that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.activity.setting.SettingActivity activity = mActivity;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName = null;
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel = null;
        com.example.fangxinya.activity.setting.SettingViewModel viewModel = mViewModel;
        com.example.fangxinya.bean.UserInfoModel viewModelUserInfoModelGetValue = null;
        java.lang.String viewModelUserInfoModelUserLocation = null;
        java.lang.String viewModelUserInfoModelUserAvatar = null;
        java.lang.String viewModelUserInfoModelUserPhone = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning a new LiveData value, a new view model or a full
        // invalidation. Example: after only setViewModel, dirtyFlags is 0x4 and 0x4 & 0xd = 0x4,
        // so this block runs; after only setActivity it is 0x2 and 0x2 & 0xd = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfoModel
                    viewModelUserInfoModel = viewModel.userInfoModel;
                }
                // Runs even when viewModelUserInfoModel is null, so slot 0 always follows the
                // current view model's LiveData and stops following the one observed before.
                updateLiveDataRegistration(0, viewModelUserInfoModel);


                // A null view model, LiveData or value leaves all four strings null, and they are
                // still bound below.
                if (viewModelUserInfoModel != null) {
                    // read viewModel.userInfoModel.getValue()
                    viewModelUserInfoModelGetValue = viewModelUserInfoModel.getValue();
                }


                if (viewModelUserInfoModelGetValue != null) {
                    // read viewModel.userInfoModel.getValue().userName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName = viewModelUserInfoModelGetValue.getUserName();
                    // read viewModel.userInfoModel.getValue().userLocation
                    viewModelUserInfoModelUserLocation = viewModelUserInfoModelGetValue.getUserLocation();
                    // read viewModel.userInfoModel.getValue().userAvatar
                    viewModelUserInfoModelUserAvatar = viewModelUserInfoModelGetValue.getUserAvatar();
                    // read viewModel.userInfoModel.getValue().userPhone
                    viewModelUserInfoModelUserPhone = viewModelUserInfoModelGetValue.getUserPhone();
                }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after later
        // invalidateAll calls, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llyAddress.setOnClickListener(mCallback10);
            this.llyAvatar.setOnClickListener(mCallback9);
            this.llyBlacklist.setOnClickListener(mCallback15);
            this.llyCancelAccount.setOnClickListener(mCallback11);
            this.llyClearCache.setOnClickListener(mCallback16);
            this.llyFeedback.setOnClickListener(mCallback17);
            this.llyName.setOnClickListener(mCallback8);
            this.llyOutLogin.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback13);
            this.notificationsSwitchs.setOnClickListener(mCallback14);
            this.textSize.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read block, so the four views are written exactly on the
            // passes that re-read the values; the avatar string goes to mboundView5 through
            // BaseBindingAdapter.loadImage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName);
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.mboundView5, viewModelUserInfoModelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserInfoModelUserLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserInfoModelUserPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.fangxinya.activity.setting.SettingActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // sourceId is the id given to OnClickListener in the constructor: for example a tap on
        // llyName uses mCallback8 with id 2 and calls gotoSettingNameActivity. Every case does
        // nothing while the activity is null, and an unknown id does nothing.
        switch(sourceId) {
            case 11: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoFeedback();
                }
                break;
            }
            case 9: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoBlacklist();
                }
                break;
            }
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoUser();
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoLogoutActivity();
                }
                break;
            }
            case 13: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 13 comes from llyOutLogin through mCallback19.
                    activity.outLogin();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSettingNameActivity();
                }
                break;
            }
            case 10: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 10 comes from llyClearCache through mCallback16.
                    activity.ClearCache();
                }
                break;
            }
            case 8: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 8 comes from notificationsSwitchs, which has a click listener, so
                    // setNotifications runs on each tap of that view.
                    activity.setNotifications();
                }
                break;
            }
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoPrivacy();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 4 comes from llyAddress through mCallback10.
                    activity.getRebindAddress();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSettingAvatarActivity();
                }
                break;
            }
            case 12: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoTextSize();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 1 comes from mboundView1 through mCallback7 and closes the screen.
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
