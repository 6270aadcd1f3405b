/*
 * Binds the name-editing screen to a SettingNameActivity and a SettingViewModel: the user name
 * from the view model's LiveData goes into etName, and three clickable views call finish, upInfo
 * and clearName on the activity. Setters and LiveData changes only set bits in mDirtyFlags.
 * executeBindings reads and clears them, rewrites etName on bits 0x1, 0x4 or 0x8 and attaches
 * listeners on 0x8. Taps go through _internalCallbackOnClick, which reads the activity when the
 * tap happens.
 */
package com.example.fangxinya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fangxinya.R;

public class ActivitySettingNameBindingImpl extends ActivitySettingNameBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llyName has an id but no expression, so mapBindings finds it by id and stores it in slot
        // 5 of the 6-slot array.
        sViewsWithIds.put(R.id.llyName, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * mCallback32, mCallback33 and mCallback34 are built with ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to finish, upInfo and clearName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivitySettingNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etName comes from slot 3 and llyName from slot 5; the 1 is the single observable slot,
        // used for the user LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view; setRootTag then marks the root
        // so the binding can be found from it.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which passes both masks in executeBindings,
                // so the first pass fills etName and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 19 select the activity and view model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.setting.SettingNameActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.example.fangxinya.activity.setting.SettingNameActivity Activity) {
        // 0x2 is in neither mask, so a new activity triggers a pass that changes no view; clicks
        // still reach it because they read mActivity when they fire.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.fangxinya.activity.setting.SettingViewModel ViewModel) {
        // 0x4 is in 0xd, so the next pass re-reads userInfoModel from the new view model and
        // observes its LiveData instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        // fieldId 0 means the LiveData itself changed; returning true after setting 0x1 makes the
        // base class schedule a rebind.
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
        // Snapshot and clear under the lock so changes arriving during this pass set fresh bits
        // and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.fangxinya.activity.setting.SettingNameActivity activity = mActivity;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName = null;
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.UserInfoModel> viewModelUserInfoModel = null;
        com.example.fangxinya.activity.setting.SettingViewModel viewModel = mViewModel;
        com.example.fangxinya.bean.UserInfoModel viewModelUserInfoModelGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfoModel
                    viewModelUserInfoModel = viewModel.userInfoModel;
                }
                // Runs even with a null LiveData, so slot 0 always tracks the current view model's
                // field and drops the previous one.
                updateLiveDataRegistration(0, viewModelUserInfoModel);


                if (viewModelUserInfoModel != null) {
                    // read viewModel.userInfoModel.getValue()
                    viewModelUserInfoModelGetValue = viewModelUserInfoModel.getValue();
                }


                // Only the user name is read; a null view model, LiveData or value binds null into
                // etName.
                if (viewModelUserInfoModelGetValue != null) {
                    // read viewModel.userInfoModel.getValue().userName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName = viewModelUserInfoModelGetValue.getUserName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on every new LiveData value, so text the user typed into etName is replaced by
            // the stored name whenever userInfoModel changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoModelUserName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView1 gets id 1 (finish), mboundView2 id 2 (upInfo) and mboundView4 id 3
            // (clearName).
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.fangxinya.activity.setting.SettingNameActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // Each case skips its call while no activity is set; ids other than 1 to 3 do nothing.
        switch(sourceId) {
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.clearName();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.upInfo();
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
