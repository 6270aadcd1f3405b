/*
 * Shows the user's blacklist in a paged pull-to-refresh list and lets them remove an entry after
 * confirming in a bottom dialog. A refresh resets the page to 1 and clears the adapter, a
 * load-more moves to the next page, and both ask the view model for that page. Observing the view
 * model's list data stops the matching spinner and passes the page to the adapter. Observing its
 * position data removes a row only once the server has confirmed the removal. getData relies on
 * the adapter and view model that initData creates.
 */
package com.example.fangxinya.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.BlackListAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityBlackListBinding;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BlackListActivity extends BaseActivity {
        private ActivityBlackListBinding activityBinding;
    BlackListAdapter adapter;
    /**
     * Pages start at 1. The list observer also reads this value to decide whether the reply ends a
     * refresh or a load-more.
     */
    private int currentPage = 1;
    private final int PAGE_SIZE = 10;
        private BlackListViewModel viewModel;
        BottomDialogUtil dialogUtil;
        @Override
        protected View initContentView(Bundle savedInstanceState) {
            activityBinding = ActivityBlackListBinding.inflate(getLayoutInflater());
            activityBinding.setActivity(this);
            activityBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
            activityBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

            return activityBinding.getRoot();
        }

        @Override
        protected void initListener() {
            activityBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    getData(true);
                }
            });
            activityBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getData(false);
                }
            });
        }

        @Override
        protected void initData() {
            viewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
            activityBinding.setLifecycleOwner(this);
            activityBinding.setViewModel(viewModel);
            // On a newly created view model nothing has been set yet, so the adapter starts from
            // the current value and receives pages later through updateItems.
            adapter = new BlackListAdapter(viewModel.blackListModel.getValue());
            adapter.setOnViewClickListener((item, position, viewId) -> {
                if (viewId == R.id.itemBtn){
                    // The dialog is built once and reused. Each click sets the title and both
                    // buttons again, so the confirm handler always captures the item and position
                    // of the latest click.
                    if (dialogUtil == null) {
                        dialogUtil = new BottomDialogUtil(this);
                    }
                    dialogUtil.setTitle("确定移出黑名单吗?");
                    dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismiss();
                        }
                    });
                    dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismiss();
                            // The row is not removed here. It is removed only after the server
                            // accepts the blackId and the view model posts this position back.
                            viewModel.MoveBlocking(item.getBlackId(), position);
                        }
                    });
                    dialogUtil.show();
                }
            });
            activityBinding.recyclerView.setAdapter(adapter);
            getData(true);
        }

    /**
     * For example, the first load asks for page 1, and two load-mores then ask for pages 2 and 3.
     * A refresh goes back to page 1 and clears the adapter before the request, so the reply
     * repopulates an empty list.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
            adapter.clearItems();
        } else {
            currentPage++;
        }
        viewModel.blacklist(currentPage,PAGE_SIZE);
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.blackListModel.observe(this, bean->{
            // currentPage already holds the requested page, so a reply for page 2 calls
            // finishLoadMore and a reply for page 1 calls finishRefresh.
            if (currentPage == 1) {
                activityBinding.refreshLayout.finishRefresh();
            } else {
                activityBinding.refreshLayout.finishLoadMore();
            }
            adapter.updateItems(bean);
        });
        viewModel.blackLisPosition.observe(this, position->{
            // The position was captured when the remove button was clicked.
            adapter.removeItem(position);
        });
    }

    @Override
        protected void onDestroy() {
            super.onDestroy();
        }


    }
