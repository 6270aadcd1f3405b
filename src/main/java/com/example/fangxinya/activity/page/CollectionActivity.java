/*
 * Shows the user's favorited assets in a swipeable list with pull-to-refresh, opens an asset's
 * detail page on tap, and unfavorites an asset from a right-side swipe menu. CollectionViewModel
 * does the fetching: refresh and onResume call favorites with the current page, and results arrive
 * through dataList, whose observer either replaces or appends adapter rows depending on page.
 * Unfavoriting also goes through the view model, which reports the affected position on
 * unFavoritePosition so that row can be dropped. Load-more requests nothing; it closes the footer
 * and marks the list as complete.
 */
package com.example.fangxinya.activity.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.adapter.CollectionAssetAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.databinding.ActivityCollectionBinding;
import com.example.fangxinya.view.MyFooter;
import com.example.fangxinya.viewModel.CollectionViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class CollectionActivity extends BaseActivity {

    private ActivityCollectionBinding binding;
    /**
     * 1-based page sent to favorites; the dataList observer also reads it to choose between
     * replacing rows (page 1) and appending them (any other value).
     */
    private int page = 1;
    private int pageSize = 10;
    private CollectionViewModel viewModel;
    private CollectionAssetAdapter adapter;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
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
                // Resetting page before the request makes the next dataList emission take the
                // replace branch and close the refresh header instead of appending.
                page = 1;
                viewModel.favorites(page, pageSize);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No further page is fetched here; finishing the load stops the footer, and
                // setting no-more-data keeps it from triggering load-more again.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The adapter starts from whatever dataList holds at this moment; later contents reach it
        // only through the observer set up in initViewObservable.
        adapter = new CollectionAssetAdapter(getBaseContext(),viewModel.dataList.getValue());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        //控制动画开关
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, item updates redraw without a cross-fade; row moves, such as
        // those after a removal, take 100 ms.
        itemAnimator.setSupportsChangeAnimations(false);
        itemAnimator.setMoveDuration(100);
        binding.recyclerView.setItemAnimator(itemAnimator);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetListBean.ListBean>() {
            @Override
            public void onItemClick(AssetListBean.ListBean itemData, int position) {
                Bundle bundle = new Bundle();
                // Every row in this list opens the detail page with isMe set to false, alongside
                // the tapped asset's id.
                bundle.putInt("assetId",itemData.getId());
                bundle.putBoolean("isMe",false);
                NavigationUtils.navigateTo(CollectionActivity.this, AssetDetailActivity.class,bundle);

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.dataList.observe(this, new Observer<List<AssetListBean.ListBean>>() {
            @Override
            public void onChanged(List<AssetListBean.ListBean> list) {
                // The header or footer is finished even when list is null, so the spinner stops;
                // only the adapter update is skipped. For example, a refresh (page 1) returning
                // five items replaces all rows with those five.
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
            }
        });
        viewModel.unFavoritePosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is the position that the swipe menu passed to unfavorite, so the row
                // removed is the one that was swiped.
                adapter.removeItem(integer);
            }
        });
    }

    //菜单创建器，在Item要创建菜单的时候调用。
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds a single right-side delete item, 300 wide and full row height; because it is
            // the only item, its menu position is 0, which the click listener checks.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackground(me.kareluo.imaging.R.color.image_color_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(300)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setImage(R.mipmap.ic_msg_delete);
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };
    /*菜单点击监听*/
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request so the swiped row is back in its normal state
            // before it may be removed.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 菜单在RecyclerView的方向。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    // The id is read from the view model's list at the adapter position, so that
                    // list must be in the same order as the adapter's rows; the position is passed
                    // on so the unFavoritePosition observer knows which row to remove.
                    viewModel.unfavorite(viewModel.dataList.getValue().get(position).getId(),position);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is assigned in initData, so the check skips the reload if it is not yet set;
        // otherwise every resume refetches the current page and the observer redraws the list.
        if (viewModel != null){
            viewModel.favorites(page,pageSize);
        }
    }
}
