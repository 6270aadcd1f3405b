/*
 * Shows a user profile screen: a data-bound header backed by MyViewModel above a two-tab pager of
 * the user's listings. initContentView creates the binding and view model that initListener and
 * initData then rely on. initListener routes header taps to other screens, and initData builds the
 * pager, fetches user data for a logged-in session, and saves each fetched value back to the
 * session. Handlers that need user data read viewModel.userInfoModel and skip or fall back while
 * it is null, and onResume fetches again.
 */
package com.example.fangxinya.fragment.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.asset.AssetActivity;
import com.example.fangxinya.activity.page.CollectionActivity;
import com.example.fangxinya.activity.page.ConcernActivity;
import com.example.fangxinya.activity.page.FansActivity;
import com.example.fangxinya.activity.setting.SettingActivity;
import com.example.fangxinya.adapter.ViewPagerAdapter;
import com.example.fangxinya.base.BaseFragment;
import com.example.fangxinya.databinding.FragmentProfileBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyFragment extends BaseFragment {
    private FragmentProfileBinding fragmentProfileBinding;
    private MyViewModel viewModel;
    /**
     * Filled by setupViewPager and read for tab titles by setupTabLayout, so the pager must be set
     * up first.
     */
    ViewPagerAdapter adapter;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentProfileBinding = FragmentProfileBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MyViewModel.class);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the header would not update after a fetch.
        fragmentProfileBinding.setLifecycleOwner(this);
        // Gives the layout's binding expressions access to this fragment as well as to the view
        // model.
        fragmentProfileBinding.setFragment(this);
        fragmentProfileBinding.setViewModel(viewModel);

        return fragmentProfileBinding.getRoot();
    }

    @Override
    protected void initListener() {
        fragmentProfileBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.navigateTo(getActivity(), SettingActivity.class);
            }
        });

        fragmentProfileBinding.myAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before user info loads, the asset screen opens with the public flag false; after
                // that it gets isAsset_sum_public.
                if (viewModel.userInfoModel.getValue() != null) {
                    AssetActivity.start(mContext, 0, viewModel.userInfoModel.getValue().isAsset_sum_public());
                } else {
                    AssetActivity.start(mContext, 0,false);
                }
            }
        });

        fragmentProfileBinding.llyConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.navigateTo(getActivity(), ConcernActivity.class);
            }
        });

        fragmentProfileBinding.llyFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.navigateTo(getActivity(), FansActivity.class);
            }
        });

        fragmentProfileBinding.llyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.navigateTo(getActivity(), CollectionActivity.class);
            }
        });

        fragmentProfileBinding.ivUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer takes a list, so the avatar goes into a one-item list opened at index
                // 0; nothing happens before user info loads.
                ArrayList<String> strings = new ArrayList<>();
                if (viewModel.userInfoModel.getValue() != null) {
                    strings.add(viewModel.userInfoModel.getValue().getUserAvatar());
                    NavigationUtils.gotoImageActivity(mContext, strings, 0, true);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // setupTabLayout's mediator reads the adapter, and attaching to a pager that has none
        // throws, so this order is required.
        setupViewPager();
        setupTabLayout();

        if (new UserSessionManager(getContext()).isLoggedIn()) {
            viewModel.getUserData(new UserSessionManager(getContext()).getUserInfo().getUserId());
        }

        // Writing each non-null result back keeps the session's stored user info, which is read
        // elsewhere, equal to the newest fetch.
        viewModel.userInfoModel.observe(this, userInfoModel -> {
            if (userInfoModel != null) {

                new UserSessionManager(mContext).saveUserInfo(userInfoModel);

            }
        });

    }

    /**
     * Copies the raw number from getFxyNo, not the labelled text in fxyNum, and does nothing
     * before user info loads.
     */
    public void copyFxyNum() {
        if (viewModel.userInfoModel.getValue() != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个ClipData对象，用于存储要复制的文本
            ClipData clip = ClipData.newPlainText("label", viewModel.userInfoModel.getValue().getFxyNo());
            clipboard.setPrimaryClip(clip);
            CommonUtil.toast("已复制到剪贴板");
        }
    }

    private void setupViewPager() {
        // The child fragment manager makes this fragment, not the activity, own the pages. They
        // take positions in the order added: posted at 0, off-shelf at 1.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(new PostedFragment(), "发布的");
        adapter.addFragment(new OffShelfFragment(), "下架的");
        fragmentProfileBinding.viewPager.setAdapter(adapter);
    }

    private void setupTabLayout() {
        new TabLayoutMediator(fragmentProfileBinding.tabLayout, fragmentProfileBinding.viewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    /*** 打开地图导航*/
    public void gotoMap() {
        // Navigation needs loaded user info and a non-null location text; the coordinates are
        // passed along with that text.
        if (viewModel.userInfoModel.getValue() != null) {
            if (viewModel.userInfoModel.getValue().getUserLocation() != null) {

                NavigationUtils.openNavigation(mContext,
                        viewModel.userInfoModel.getValue().getLatitude(),
                        viewModel.userInfoModel.getValue().getLongitude(),
                        viewModel.userInfoModel.getValue().getUserLocation()
                );
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These checks skip a resume that comes before the view model exists or while the fragment
        // is detached. Each logged-in resume refetches, and initData's observer saves the result
        // again.
        if (viewModel != null) {
            if (getContext() != null) {
                if (new UserSessionManager(getContext()).isLoggedIn()) {
                    viewModel.getUserData(new UserSessionManager(getContext()).getUserInfo().getUserId());
                }
            }
        }
    }
}
