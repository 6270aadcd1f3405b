/*
 * Shows one user's orders with status "completed" as a two-column staggered grid with
 * pull-to-refresh and load-more. initData picks the user id, binds PostedViewModel to the layout
 * and observes its marketList. The refresh listener, the load-more listener and onResume each ask
 * the view model for a page with the same status value. The observer reads the shared page field
 * to decide whether a delivered list replaces the adapter's items (page 1) or is appended. The
 * same page field and pageSize control the footer's no-more-data state.
 */
package com.example.fangxinya.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.adapter.MarketAdapter;
import com.example.fangxinya.base.BaseFragment;
import com.example.fangxinya.databinding.FragmentPostedBinding;
import com.example.fangxinya.view.MyFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SoldFragment extends BaseFragment {

    private FragmentPostedBinding fragmentPostedBinding;
    /**
     * Page most recently requested; 1 means the next delivered list replaces the grid, and any
     * higher value means it is appended.
     */
    private int page = 1;
    /**
     * Sent with every request and compared against each delivered list's size to detect the last
     * page.
     */
    private int pageSize = 10;
    private MarketAdapter adapter;
    private PostedViewModel viewModel;
    /**
     * Id of the user whose orders are listed, taken from the "userId" argument or else from the
     * session.
     */
    private int userId;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentPostedBinding = FragmentPostedBinding.inflate(getLayoutInflater());

        fragmentPostedBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        fragmentPostedBinding.refreshLayout.setRefreshFooter(new MyFooter(getContext()));
        return fragmentPostedBinding.getRoot();
    }

    @Override
    protected void initListener() {
        fragmentPostedBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the observer replace the grid rather
                // than append to it.
                page = 1;
                viewModel.getUserOrderList(userId, "completed", page, pageSize);
            }
        });

        fragmentPostedBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only a full previous page suggests more data. With pageSize 10, a last delivery
                // of 10 items requests page 2, while 7 items or a null list marks the footer
                // exhausted without sending a request.
                if (viewModel.marketList.getValue() != null && viewModel.marketList.getValue().size() == pageSize) {
                    page += 1;
                    viewModel.getUserOrderList(userId, "completed", page, pageSize);

                } else {
                    fragmentPostedBinding.refreshLayout.setNoMoreData(true);
                }

            }
        });
    }

    @Override
    protected void initData() {

        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so an argument bundle without
            // "userId" yields user id 0.
            userId = getArguments().getInt("userId");
        } else {
            userId = new UserSessionManager(getContext()).getUserInfo().getUserId();
        }
        /**
         * ViewModelProvider作用是获取对应的 ViewModel
         */
        viewModel = new ViewModelProvider(this).get(PostedViewModel.class);
        /**
         * setLifecycleOwner与setViewModel给binding绑定一个viewModel，让页面与页面数据相关联
         */
        fragmentPostedBinding.setLifecycleOwner(this);
        fragmentPostedBinding.setViewModel(viewModel);
        adapter = new MarketAdapter(getContext(), viewModel.marketList.getValue());
        adapter.setOnViewClickListener((bean, position, viewType) -> {

        });
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns by itself to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        fragmentPostedBinding.recyclerView.setLayoutManager(layoutManager);
        fragmentPostedBinding.recyclerView.setAdapter(adapter);
        fragmentPostedBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because gaps are not closed automatically, span assignments are marked for
                // recomputation on the next layout whenever the scroll state changes.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        viewModel.address.setValue(new UserSessionManager(getContext()).getUserInfo().getStreet_name());

        //数据监听
        viewModel.marketList.observe(this, dataList -> {
            // page is read when the list arrives, which is how a refresh result is told apart from
            // a load-more result.
            if (page == 1) {
                fragmentPostedBinding.refreshLayout.finishRefresh();
                // A null first page clears the grid instead of leaving the old items in place.
                if (dataList == null)
                    dataList = new ArrayList<>();
                adapter.updateItems(dataList);
                // Re-enables load-more after a refresh; the check below can switch it off again
                // for a short page.
                fragmentPostedBinding.refreshLayout.setNoMoreData(false);
            } else {
                // On later pages a null list appends nothing and ends paging.
                if (dataList != null)
                    adapter.addItems(dataList);
                else {
                    fragmentPostedBinding.refreshLayout.finishLoadMore();
                    fragmentPostedBinding.refreshLayout.setNoMoreData(true);
                }
                fragmentPostedBinding.refreshLayout.finishLoadMore();
            }

            // A short page ends paging on any page. With pageSize 10, a delivery of 4 items sets
            // no-more-data, while exactly 10 items leaves load-more enabled.
            if (dataList == null || dataList.size() < pageSize) {
                //标记没有更多数据
                fragmentPostedBinding.refreshLayout.setNoMoreData(true);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Reloads from the first page each time the fragment resumes; viewModel stays null until
            // initData has run.
            page = 1;
            viewModel.getUserOrderList(userId, "completed", page, pageSize);
        }
    }


}
