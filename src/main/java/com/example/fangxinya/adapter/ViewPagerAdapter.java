/*
 * Keeps fragments and their tab titles in two parallel lists filled by addFragment, so index i of
 * one matches index i of the other.
 */
package com.example.fangxinya.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages with a tab title each, in the order addFragment is called.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * createFragment returns these stored instances themselves, so each page is the very fragment
     * passed to addFragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Nothing here notifies the pager, so an addition made after it has read getItemCount shows
     * only once it is told of a change.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public String getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
