/*
 * Lists the users who follow the current user. Each row has a status control that follows the user
 * back or, after confirmation, unfollows. FansViewModel loads the list through followers on
 * refresh and on each resume and emits it through dataList, whose observer replaces or appends
 * rows depending on page. Follow and unfollow results come back as positions on followPosition and
 * unfollowPosition. Their observers set that entry's follow_status to 3 or 1 in the view model's
 * list and rebind only that row, so fans stay listed in both cases.
 */
package com.example.fangxinya.activity.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.FansAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityFansBinding;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.view.MyFooter;
import com.example.fangxinya.viewModel.FansViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FansActivity extends BaseActivity {

    private ActivityFansBinding binding;
    private int page = 1;
    private int pageSize = 10;
    private FansViewModel viewModel;
    private FansAdapter adapter;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityFansBinding.inflate(getLayoutInflater());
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
                // Resetting page makes the dataList observer replace rows and close the refresh
                // header when the result arrives.
                page = 1;
                viewModel.followers(page,pageSize);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it finishes the footer and marks no more data so it
                // does not fire again.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(FansViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The adapter starts from dataList's current value; later emissions reach it through the
        // observer in initViewObservable.
        adapter = new FansAdapter(viewModel.dataList.getValue());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<UserInfoModel>() {
            @Override
            public void onItemClick(UserInfoModel itemData, int position) {
                UserHomePageActivity.start(FansActivity.this,itemData.getUserId());
            }
        });
        adapter.setOnViewClickListener((model,position,viewId)->{
            if (viewId == R.id.tvStatus){
                // A status of 3 sends the click to the confirm-unfollow dialog, and any other
                // value follows immediately with no dialog. For example, a row at 1 is followed,
                // followPosition then sets it to 3, and the next click on that row opens the
                // dialog.
                if (model.getFollow_status() == 3){
                    unfollow(model.getUserId(),position);
                }else {
                    viewModel.followUser(model.getUserId(),position);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.followPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // This edits the object in the view model's list. notifyItemChanged redraws only
                // that row, so the change shows only if the adapter's row at that position holds
                // the same object.
                viewModel.dataList.getValue().get(integer).setFollow_status(3);
                adapter.notifyItemChanged(integer);
            }
        });
        viewModel.unfollowPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Unfollowing keeps the fan in the list and sets the status back to 1, so a later
                // click follows again without a dialog.
                viewModel.dataList.getValue().get(integer).setFollow_status(1);
                adapter.notifyItemChanged(integer);
            }
        });
        viewModel.dataList.observe(this, list -> {
            // Page 1 finishes the refresh header and replaces rows; any other page appends rows
            // and then finishes the footer. A null list skips the adapter but still stops the
            // spinner.
            if (page == 1){
                binding.refreshLayout.finishRefresh();
                if (list != null){
                    adapter.updateItems(list);
                }
            }else {
                if (list != null){
                    adapter.addItems(list);
                }
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The request goes out only from the confirm button; cancel just closes the dialog. userId and
     * position are captured for the confirm listener.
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
        // viewModel is assigned in initData; when it is set, each resume refetches the current
        // page, and the dataList observer redraws the list.
        if (viewModel != null){
            viewModel.followers(page,pageSize);
        }
    }
}
