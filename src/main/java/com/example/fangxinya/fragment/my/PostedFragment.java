/*
 * Lists a user's on-sale orders in a two-column staggered grid with pull-to-refresh and load-more,
 * paging through PostedViewModel with pages of ten. Unlike the off-shelf tab, it requests the
 * first page in initData, before attaching the observer, and again on each resume. The page field
 * links requests and the marketList observer: page 1 replaces the adapter's items and later pages
 * append. Without arguments it uses the session's user only when that session is logged in.
 */
package com.example.fangxinya.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class PostedFragment extends BaseFragment {
    private PostedViewModel viewModel;
    private FragmentPostedBinding fragmentPostedBinding;
    private MarketAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays 0 when there are no arguments and no logged-in session.
     */
    private int userId;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
                // Back to page 1, so the result replaces the list rather than being appended.
                page = 1;
                viewModel.getUserOrderList(userId, "on_sale", page, pageSize);

            }
        });

        fragmentPostedBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only a full last page, whose size equals pageSize, leads to a request for the
                // next one. For example, 10 items on page 1 request page 2, while 7 items end
                // paging with no request.
                if (viewModel.marketList.getValue() != null) {
                    if (viewModel.marketList.getValue().size() == pageSize) {
                        page++;
                        viewModel.getUserOrderList(userId, "on_sale", page, pageSize);
                    } else {
                        fragmentPostedBinding.refreshLayout.setNoMoreData(true);
                    }
                } else {
                    fragmentPostedBinding.refreshLayout.setNoMoreData(true);
                }

            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // A "userId" argument, when arguments exist, takes precedence over the session.
            userId = getArguments().getInt("userId");
        } else {
            if (new UserSessionManager(getContext()).isLoggedIn()) {
                userId = new UserSessionManager(getContext()).getUserInfo().getUserId();
            }

        }

        viewModel = new ViewModelProvider(this).get(PostedViewModel.class);
        fragmentPostedBinding.setLifecycleOwner(this);
        fragmentPostedBinding.setViewModel(viewModel);
        adapter = new MarketAdapter(getContext(), viewModel.marketList.getValue());
        adapter.setOnViewClickListener((bean, position, orderId) -> {
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentPostedBinding.recyclerView.setLayoutManager(layoutManager);
        // GAP_HANDLING_NONE stops automatic column rebalancing. The scroll listener below calls
        // invalidateSpanAssignments on every scroll-state change to lay the items out again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        fragmentPostedBinding.recyclerView.setAdapter(adapter);
        fragmentPostedBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The address is set only for a logged-in session, whose user info holds the street name.
        if (new UserSessionManager(getContext()).isLoggedIn()) {
            viewModel.address.setValue(new UserSessionManager(getContext()).getUserInfo().getStreet_name());
        }

        // LiveData still delivers this response to the observer registered just below, whenever it
        // arrives.
        viewModel.getUserOrderList(userId, "on_sale", page, pageSize);

        viewModel.marketList.observe(this, listBeans -> {
            // Page 1, including the null published on failure, replaces the grid, and an empty
            // list clears it. setNoMoreData(false) re-enables load-more before the size check
            // below.
            if (page == 1) {
                fragmentPostedBinding.refreshLayout.finishRefresh();
                if (listBeans == null)
                    listBeans = new ArrayList<>();
                adapter.updateItems(listBeans);
                fragmentPostedBinding.refreshLayout.setNoMoreData(false);
            } else {
                // On later pages a null result ends paging instead of clearing the items already
                // shown.
                if (listBeans != null) {
                    adapter.addItems(listBeans);
                } else {
                    fragmentPostedBinding.refreshLayout.finishLoadMore();
                    fragmentPostedBinding.refreshLayout.setNoMoreData(true);
                }
                fragmentPostedBinding.refreshLayout.finishLoadMore();
            }
            // A result of at least pageSize items returns early and keeps load-more open, while
            // anything shorter, or null, ends paging. With 10 per page, a page of 3 is the last.
            if (listBeans != null) {
                if (listBeans.size() >= pageSize) {
                    return;
                }
            }
            fragmentPostedBinding.refreshLayout.setNoMoreData(true);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Reloads from the first page, so changes made on the details screen show.
            page = 1;
            viewModel.getUserOrderList(userId, "on_sale", page, pageSize);

        }
    }
}
