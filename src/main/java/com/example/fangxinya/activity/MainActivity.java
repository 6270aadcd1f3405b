/*
 * Each tab uses a fixed tag, so a fragment that the FragmentManager restored after recreation is
 * found by that tag and reused instead of being added a second time. The unread dot has two
 * inputs: a listener registered in initListener and removed in onDestroy reacts to count changes,
 * and each onResume fetches the current total and passes it through that same listener method.
 */
package com.example.fangxinya.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityMainBinding;
import com.example.fangxinya.fragment.market.MarketFragment;
import com.example.fangxinya.fragment.message.MessageFragment;
import com.example.fangxinya.fragment.my.MyFragment;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Main screen: Market, Message and Profile tabs over one fragment container. A tab's fragment is added the first time
 * it is chosen and then switched with show/hide. Profile needs a login; a guest is sent to LoginActivity instead.
 * The dot on the Message tab shows while the IM total unread count is above 0.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i is tab i (0 Market, 1 Message, 2 Profile), and showTab relies on this order to
     * choose the fragment class.
     */
    private static final String[] TAGS = {"market", "message", "profile"};
    private ActivityMainBinding binding;
    /**
     * Index of the shown tab; it stays -1 until the first showTab, so that first call is never
     * skipped.
     */
    private int current = -1;

    private final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            // Any count above 0 shows the dot, e.g. 3 shows it and 0 hides it.
            binding.ivNewMessage.setVisibility(totalUnreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @Override
    protected void initListener() {
        binding.llyMarket.setOnClickListener(v -> showTab(0));
        binding.llyMessage.setOnClickListener(v -> showTab(1));
        binding.llyProfile.setOnClickListener(v -> {
            // Login is checked on every tap, so signing in later makes the tab reachable without
            // recreating the screen.
            if (new UserSessionManager(mContext).isLoggedIn()) {
                showTab(2);
            } else {
                NavigationUtils.navigateTo(mContext, LoginActivity.class);
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes the dot from the current total, using the same path as a live
        // change.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                unreadListener.onTotalUnreadMessageCountChanged(count);
            }

            @Override
            public void onError(int code, String desc) {
                // Not logged in to IM (guest): no dot.
                binding.ivNewMessage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        super.onDestroy();
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A single transaction adds or shows the chosen tab and hides every other existing
        // fragment; tabs never chosen have no fragment to hide.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    fragment = i == 0 ? new MarketFragment() : i == 1 ? new MessageFragment() : new MyFragment();
                    transaction.add(R.id.fragment_container, fragment, TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        current = index;
        binding.llyMarket.setSelected(index == 0);
        binding.llyMessage.setSelected(index == 1);
        binding.llyProfile.setSelected(index == 2);
        // The chosen tab's text gets sp_2fdbc8 and the others get bottom_navigation_normal, e.g.
        // index 1 colours only Message.
        int on = getResources().getColor(R.color.sp_2fdbc8), off = getResources().getColor(R.color.bottom_navigation_normal);
        binding.tvMarket.setTextColor(index == 0 ? on : off);
        binding.tvMessage.setTextColor(index == 1 ? on : off);
        binding.tvProfile.setTextColor(index == 2 ? on : off);
    }
}
