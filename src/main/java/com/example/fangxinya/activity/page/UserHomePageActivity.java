/*
 * Shows another user's profile page, with an avatar, counters, follow state, a blacklist and
 * report menu, and one tab listing that user's posts. The static start method sends the logged-in
 * user's own id to MyHomeActivity instead. initData reads the userId extra, creates the
 * UserPageViewModel and starts the network loads. The observers registered in initViewObservable
 * then copy the view model's LiveData into the views, so they need the viewModel field that
 * initData creates. The public action methods are reachable from the layout because the binding
 * receives this activity through setActivity.
 */
package com.example.fangxinya.activity.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.asset.AssetActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.adapter.ViewPagerAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityUserPageBinding;
import com.example.fangxinya.dialog.ReportMemberDialog;
import com.example.fangxinya.dialog.UserMoreDialog;
import com.example.fangxinya.fragment.my.PostedFragment;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.utils.CommonUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class UserHomePageActivity extends BaseActivity {

    private ActivityUserPageBinding activityBinding;
    /**
     * Read from the "userId" intent extra in initData, with 0 when the extra is absent, and reused
     * by every request and navigation action on this page.
     */
    private int userId;
    /**
     * Copied from the loaded profile by the userInfoModel observer and passed to AssetActivity; it
     * stays false until the first profile load succeeds.
     */
    private boolean is_public;

    private UserPageViewModel viewModel;
    private UserMoreDialog userMoreDialog;
    private ViewPagerAdapter adapter;

    public static void start(Context context, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        // Two separate UserSessionManager instances are created; getUserInfo is only reached when
        // isLoggedIn is true, thanks to short-circuit evaluation.
        if (new UserSessionManager(context).isLoggedIn() && userId == new UserSessionManager(context).getUserInfo().getUserId()) {
            NavigationUtils.navigateTo(context, MyHomeActivity.class, bundle);
        } else {
            NavigationUtils.navigateTo(context, UserHomePageActivity.class, bundle);
        }
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityUserPageBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        activityBinding.ivUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is null until getUserData succeeds, so tapping the avatar before then
                // does nothing.
                if (viewModel.userInfoModel.getValue() != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(viewModel.userInfoModel.getValue().getUserAvatar());
                    NavigationUtils.gotoImageActivity(UserHomePageActivity.this, list, 0, true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        userId = getIntent().getIntExtra("userId", 0);
        viewModel = new ViewModelProvider(this).get(UserPageViewModel.class);

        // Setting the lifecycle owner lets binding expressions that read the view model's LiveData
        // update as the values change.
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);

        getData();

        setupViewPager();
        setupTabLayout();

    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.userInfoModel.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userBean) {
                activityBinding.executePendingBindings();
                activityBinding.tvConcernNum.setText(userBean.getFollow_count());
                activityBinding.tvFansNum.setText(userBean.getFan_count());
                activityBinding.tvCollectionNum.setText(userBean.getFavorite_count());
                is_public = userBean.isAsset_sum_public();
                // A number of "0" is shown as the bare label, for example "放心鸭号:  " rather than
                // "放心鸭号:  0"; any other value is appended after the label.
                activityBinding.tvFxyNoTxt.setText(!"0".equals(userBean.getFxyNo()) ? "放心鸭号:  " + userBean.getFxyNo() : "放心鸭号:  ");
            }
        });
        viewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });

        viewModel.isFollow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The selected state of the follow view carries the follow/unfollow look, driven
                // by isFollow and not by the follow_status text.
                activityBinding.tvFollowStatus.setSelected(aBoolean);
            }
        });
        viewModel.isShanghai.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShangHai) {
                // The settings icon is shown only when the server's location check says the
                // logged-in user is inside the region.
                activityBinding.ivSetting.setVisibility(isShangHai ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Called from initData and again from onRestart, so returning to this page refreshes the
     * profile, blacklist flag and location check. The location check needs stored user info
     * because it reads the stored latitude and longitude.
     */
    private void getData() {
        viewModel.getUserData(userId);
        viewModel.checkBlacklist(userId);
        UserSessionManager sessionManager = new UserSessionManager(getBaseContext());
        if (sessionManager.isLoggedIn() && sessionManager.getUserInfo() != null) {
            viewModel.checkInShangHai(sessionManager);
        }
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());

        PostedFragment postedFragment = new PostedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        postedFragment.setArguments(bundle);
        // Only one page is added, so the tab strip shows the single "发布的" tab.
        adapter.addFragment(postedFragment, "发布的");

        activityBinding.viewPager.setAdapter(adapter);
    }

    private void setupTabLayout() {
        new TabLayoutMediator(activityBinding.tabLayout, activityBinding.viewPager,
                (tab, position) -> {
                    // Tab titles are taken from the adapter, matching the titles passed to
                    // addFragment.
                    tab.setText(adapter.getPageTitle(position));
                }).attach();
    }


    public void gotoChatActivity() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("conversationID", String.valueOf(userId));
            bundle.putBoolean("type", false);
            // If the profile has not loaded, getValue() is null. The NullPointerException is
            // caught here, so no chat opens.
            bundle.putString("chatName", viewModel.userInfoModel.getValue().getUserName());
            NavigationUtils.navigateTo(UserHomePageActivity.this, ChatActivity.class, bundle);
        } catch (Exception e) {

        }
    }

    public void gotoAssetActivity() {
        try {
            AssetActivity.start(mContext, userId, is_public);
        } catch (Exception e) {

        }
    }

    public void followUser() {
        // isFollow is seeded with false in the view model constructor, so this unboxing has a
        // value even before the profile arrives.
        if (viewModel.isFollow.getValue()) {
            // When the user is already followed, unfollowing waits for confirmation in a bottom
            // dialog; following happens immediately.
            BottomDialogUtil dialogUtil = new BottomDialogUtil(this);
            dialogUtil.setTitle("确定不再关注吗?");
            dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogUtil.dismiss();

                }
            });
            dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogUtil.dismiss();
                    viewModel.unfollow(userId);
                }
            });
            dialogUtil.show();
            return;
        }
        viewModel.followUser(userId);
    }

    public void copyFxyNum() {
        if (viewModel.userInfoModel.getValue() != null) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("label", viewModel.userInfoModel.getValue().getFxyNo());
            cm.setPrimaryClip(mClipData);
            CommonUtil.toast("已复制到剪贴板");
        }
    }

    public void showMoreDialog() {

        // The dialog and its listener are built once and reused, so later calls only show it
        // again.
        if (userMoreDialog == null) {
            userMoreDialog = new UserMoreDialog(this);
            userMoreDialog.setDialogListener(new UserMoreDialog.DialogListener() {
                @Override
                public void onBlocking() {
                    viewModel.addBlacklist(userId);
                    userMoreDialog.dismiss();
                }

                @Override
                public void onMoveBlocking() {
                    viewModel.MoveBlocking(userId);
                    userMoreDialog.dismiss();
                }

                @Override
                public void onReport() {
                    userMoreDialog.dismiss();
                    new ReportMemberDialog(UserHomePageActivity.this, new ReportMemberDialog.OnSelectListener() {
                        @Override
                        public void onReport(String txt) {
                            viewModel.report("user", userId, txt);
                        }
                    }).show();
                }
            });
        }
        userMoreDialog.show();
        // Called after show so the dialog reflects the latest blacklist flag; Boolean.TRUE.equals
        // treats a null value as false.
        userMoreDialog.setReport(Boolean.TRUE.equals(viewModel.isBlacklist.getValue()));
    }

    public void gotoMap() {
        if (viewModel.userInfoModel.getValue() == null)
            return;
        // Navigation needs a location label, so a profile without one leaves this a no-op.
        if (viewModel.userInfoModel.getValue().getUserLocation() == null)
            return;
        NavigationUtils.openNavigation(mContext,
                viewModel.userInfoModel.getValue().getLatitude(),
                viewModel.userInfoModel.getValue().getLongitude(),
                viewModel.userInfoModel.getValue().getUserLocation());
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from staying attached to a
        // destroyed activity.
        if (userMoreDialog != null && userMoreDialog.isShowing()) {
            userMoreDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }
}
