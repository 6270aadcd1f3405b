/*
 * Binds the market details layout to a MarketDetailsActivity and a MarketDetailsViewModel. The
 * view model's marketDetailBean LiveData is observed as local field 0. A change to it, a new view
 * model or a full invalidation sets dirty bits, and executeBindings consumes them. It walks the
 * bean's null-checked chain (location, description, user) to fill the avatar, name, description
 * and location name, and to set the location icon's visibility. Six click callbacks are attached
 * only on full invalidation, and _internalCallbackOnClick sends each source id to a
 * MarketDetailsActivity method, reading mActivity at click time.
 */
package com.example.fangxinya.databinding;

import android.view.View;

/**
 * Implements the listener behind the six callbacks, so every click reaches
 * _internalCallbackOnClick tagged with its source id.
 */
public class ActivityMarketDetailsBindingImpl extends ActivityMarketDetailsBinding implements com.example.fangxinya.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 are located by resource id; executeBindings never sets tvTitle, distance
        // or llyImageList.
        sViewsWithIds.put(com.example.fangxinya.R.id.tvTitle, 9);
        sViewsWithIds.put(com.example.fangxinya.R.id.distance, 10);
        sViewsWithIds.put(com.example.fangxinya.R.id.llyImageList, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The image views in slots 1 and 2 only carry the finish and more-options click callbacks.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView6;
    /**
     * This icon is shown or hidden depending on whether the bean has a location.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Shows the location name and opens the map when clicked.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    // click listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source ids are fixed in the constructor: 66→1, 67→2, 68→3, 69→4, 70→5, 71→6.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback71;

    public ActivityMarketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots (0–11): slots 0–8 come from binding tags and slots 9–11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMarketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the marketDetailBean LiveData. The casts must follow
        // the base constructor's parameter order: distance, ivAvatar, llyImageList, toChat,
        // tvName, tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.example.fangxinya.view.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toChat.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.example.fangxinya.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.example.fangxinya.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.example.fangxinya.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.example.fangxinya.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.example.fangxinya.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.example.fangxinya.generated.callback.OnClickListener(this, 6);
        // Queues the first full pass, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0xd and the 0x8 checks, so all texts, the visibility and
                // the listeners are applied again.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 19 match the ids the setters notify with; any other id returns false.
        if (1 == variableId) {
            setActivity((com.example.fangxinya.activity.market.MarketDetailsActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.example.fangxinya.activity.market.MarketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.example.fangxinya.activity.market.MarketDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside both 0xd and 0x8, so a new activity triggers no view update;
            // the clicks pick up mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.example.fangxinya.activity.market.MarketDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Since 0x4 & 0xd is nonzero, the next pass reads marketDetailBean from the new view
            // model and re-registers the observer on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with marketDetailBean.
                return onChangeViewModelMarketDetailBean((androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.MarketDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarketDetailBean(androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.MarketDetailBean> ViewModelMarketDetailBean, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0. Bit 0x1 forces the bean to be reread, and
            // returning true asks the base class to schedule a rebind.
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
            // Copying and clearing under the lock keeps a change made during binding from being
            // lost, since it sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarketDetailBeanLocationJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMarketDetailBeanUserAvatar = null;
        java.lang.String viewModelMarketDetailBeanLocationName = null;
        java.lang.String viewModelMarketDetailBeanUserUsername = null;
        com.example.fangxinya.activity.market.MarketDetailsViewModel viewModel = mViewModel;
        com.example.fangxinya.bean.MarketDetailBean viewModelMarketDetailBeanValue = null;
        com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<com.example.fangxinya.bean.MarketDetailBean> viewModelMarketDetailBean = null;
        com.example.fangxinya.bean.MarketDetailBean.LocationBean viewModelMarketDetailBeanLocation = null;
        java.lang.String viewModelMarketDetailBeanDescription = null;
        com.example.fangxinya.bean.MarketDetailBean.UserBean viewModelMarketDetailBeanUser = null;
        boolean viewModelMarketDetailBeanLocationJavaLangObjectNull = false;

        // The mask 0xd covers the bean (0x1), the view model (0x4) and full invalidation (0x8).
        // For example, when only setActivity has run the flags hold 0x2, so neither this block nor
        // the view updates below run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.marketDetailBean
                    viewModelMarketDetailBean = viewModel.marketDetailBean;
                }
                // This runs even with a null LiveData, so a cleared view model stops the observer
                // on the previous bean.
                updateLiveDataRegistration(0, viewModelMarketDetailBean);


                if (viewModelMarketDetailBean != null) {
                    // read viewModel.marketDetailBean.getValue()
                    viewModelMarketDetailBeanValue = viewModelMarketDetailBean.getValue();
                }


                // Each level is read only when the level above is non-null, so a LiveData with no
                // value leaves location, description and user null, and those texts are then set
                // from null.
                if (viewModelMarketDetailBeanValue != null) {
                    // read viewModel.marketDetailBean.getValue().location
                    viewModelMarketDetailBeanLocation = viewModelMarketDetailBeanValue.getLocation();
                    // read viewModel.marketDetailBean.getValue().description
                    viewModelMarketDetailBeanDescription = viewModelMarketDetailBeanValue.getDescription();
                    // read viewModel.marketDetailBean.getValue().user
                    viewModelMarketDetailBeanUser = viewModelMarketDetailBeanValue.getUser();
                }


                if (viewModelMarketDetailBeanLocation != null) {
                    // read viewModel.marketDetailBean.getValue().location.name
                    viewModelMarketDetailBeanLocationName = viewModelMarketDetailBeanLocation.getName();
                }

                // read viewModel.marketDetailBean.getValue().location == null
                viewModelMarketDetailBeanLocationJavaLangObjectNull = (viewModelMarketDetailBeanLocation) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMarketDetailBeanLocationJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Avatar and username stay null when the bean has no user.
                if (viewModelMarketDetailBeanUser != null) {
                    // read viewModel.marketDetailBean.getValue().user.avatar
                    viewModelMarketDetailBeanUserAvatar = viewModelMarketDetailBeanUser.getAvatar();
                    // read viewModel.marketDetailBean.getValue().user.username
                    viewModelMarketDetailBeanUserUsername = viewModelMarketDetailBeanUser.getUsername();
                }

                // read viewModel.marketDetailBean.getValue().location == null ? View.GONE : View.VISIBLE
                viewModelMarketDetailBeanLocationJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelMarketDetailBeanLocationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners are set once per full invalidation; the callbacks themselves never change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both the avatar and the name lead to gotoUserPage (source ids 3 and 4).
            this.ivAvatar.setOnClickListener(mCallback68);
            this.mboundView1.setOnClickListener(mCallback66);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView8.setOnClickListener(mCallback71);
            this.toChat.setOnClickListener(mCallback70);
            this.tvName.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // loadImage receives the avatar string, which is null when no user is loaded.
            com.example.fangxinya.base.BaseBindingAdapter.loadImage(this.ivAvatar, viewModelMarketDetailBeanUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMarketDetailBeanDescription);
            // For example, when a bean's getLocation() returns null, mboundView7 becomes GONE and
            // mboundView8 is set from a null name; when the bean has a location, the icon is
            // VISIBLE and the name is shown.
            this.mboundView7.setVisibility(viewModelMarketDetailBeanLocationJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMarketDetailBeanLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMarketDetailBeanUserUsername);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case does nothing while mActivity is null, so a click before setActivity has no
        // effect.
        switch(sourceId) {
            case 4: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.gotoUserPage();
                }
                break;
            }
            case 2: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showMoreDialog();
                }
                break;
            }
            case 5: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.gotoChatActivity();
                }
                break;
            }
            case 3: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.gotoUserPage();
                }
                break;
            }
            case 1: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source id 1, the slot-1 image view, closes the screen.
                    activity.finish();
                }
                break;
            }
            case 6: {
                // activity
                com.example.fangxinya.activity.market.MarketDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source id 6 is the location name text in slot 8.
                    activity.gotoMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marketDetailBean
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.marketDetailBean.getValue().location == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.marketDetailBean.getValue().location == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
