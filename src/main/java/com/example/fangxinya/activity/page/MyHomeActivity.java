/*
 * Hosts MyFragment in the fragment_container view, adding it in initData only when the fragment
 * manager has no fragment in that container yet.
 */
package com.example.fangxinya.activity.page;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityMyHomeBinding;
import com.example.fangxinya.fragment.my.MyFragment;

public class MyHomeActivity extends BaseActivity {
    private ActivityMyHomeBinding binding;

    /**
     * The manager, transaction and fragment are created when the activity object is constructed,
     * so each instance begins one transaction, which can be committed only once.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    MyFragment fragment = new MyFragment();
    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityMyHomeBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        setNavigationStatusColor(getResources().getColor(R.color.bg_f5f5f5));
        return binding.getRoot();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so this check stops a second copy from being added on top of it.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            transaction.add(R.id.fragment_container,fragment);
            transaction.commit();
        }

    }
}
