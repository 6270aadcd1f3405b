/*
 * Lists the users the current user follows, opens a user's home page on tap, and unfollows after a
 * confirmation dialog when a row's status view is clicked. ConcernViewModel loads the list through
 * followings on refresh and on each resume and emits it through dataList, whose observer pushes
 * the whole list into the adapter. Unfollow results come back as a position on unfollowPosition,
 * which removes that row. Load-more requests nothing and marks the list as complete.
 */
package com.example.fangxinya.activity.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.FollowersAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityConcernBinding;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.view.MyFooter;
import com.example.fangxinya.viewModel.ConcernViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ConcernActivity extends BaseActivity {

    private ActivityConcernBinding binding;
    /**
     * Nothing in this class changes page from 1: it starts at 1 and refresh resets it to 1, so
     * followings is called with page 1 and pageSize 10.
     */
    private int page = 1;
    private int pageSize = 10;
    private ConcernViewModel viewModel;
    private FollowersAdapter adapter;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityConcernBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseContext()));
        binding.refreshLayout.setRefreshFooter(new MyFooter(getBaseContext()));
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page keeps the refresh request on the first page; the dataList
                // observer closes the header when results arrive.
                page = 1;
                viewModel.followings(page,pageSize);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No next page is requested; the footer is finished and flagged with no more data
                // so load-more does not fire again.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ConcernViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The adapter is built from dataList's value at this point, and the observer replaces its
        // contents later.
        adapter = new FollowersAdapter(viewModel.dataList.getValue());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<UserInfoModel>() {
            @Override
            public void onItemClick(UserInfoModel itemData, int position) {
                UserHomePageActivity.start(ConcernActivity.this,itemData.getUserId());
            }
        });
        // Only clicks on tvStatus act; any other viewId reported by the adapter is ignored. The
        // row's position travels with the userId so the removal lands on the clicked row.
        adapter.setOnViewClickListener((model,position,viewId)->{
            if (viewId == R.id.tvStatus){
                unfollow(model.getUserId(),position);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.dataList.observe(this, new Observer<List<UserInfoModel>>() {
            @Override
            public void onChanged(List<UserInfoModel> list) {
                // Every emission replaces all rows, whatever page is, and finishes the refresh
                // header.
                binding.refreshLayout.finishRefresh();
                adapter.updateItems(list);
            }
        });
        viewModel.unfollowPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Removes the row at the position that was passed to unfollow from the confirmed
                // dialog.
                adapter.removeItem(integer);
            }
        });
    }

    /**
     * Only the confirm button sends the unfollow request; cancel just dismisses. userId and
     * position are captured by the click listener and used only if the user confirms.
     */
    public void unfollow(int userId,int position){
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
                viewModel.unfollow(userId,position);
            }
        });
        dialogUtil.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is set in initData; when it is present, each resume reloads the first page so
        // the list reflects the server again.
        if (viewModel != null){
            viewModel.followings(page,pageSize);
        }
    }
}
