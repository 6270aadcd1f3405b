/*
 * Shows a paged list of assets, either the signed-in user's own list (userID 0) or another user's,
 * with filters for category, public status and sort order, plus a total value that can be masked.
 * The filter fields category_id, is_public and sort are shared by every request: a refresh, a
 * filter change, a sort change and onResume all reset page to 1 and call viewModel.getAssetList
 * with the current values. Results come back through the dataList observer, which replaces or
 * appends to one shared data list that both adapters hold. The list view type picks which of the
 * two adapters, and which layout manager, the RecyclerView uses.
 */
package com.example.fangxinya.activity.asset;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.AssetAdapter;
import com.example.fangxinya.adapter.AssetAdapter2;
import com.example.fangxinya.adapter.MyAssetCategoryAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.databinding.ActivityAssetBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.view.MyFooter;
import com.example.fangxinya.viewModel.AssetViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AssetActivity extends BaseActivity {


    AssetCategoryBean assetCategoryBean;
    MyAssetCategoryAdapter assetCategoryAdapter;
    PopupWindow classifyDialog;
    PopupWindow sortPopupWindow;
    PopupWindow publicDialog;
    private ActivityAssetBinding binding;
    private BaseBindingAdapter adapter;
    private AssetViewModel viewModel;

    /**
     * Backing list shared by adapter1 and adapter2, so switching view type needs no reload; only
     * the dataList observer fills it.
     */
    private List<AssetListBean.ListBean> data;
    /**
     * One-based page index; any change of filters resets it to 1 so the next result replaces the
     * list instead of being appended.
     */
    private int page = 1;
    /**
     * Also the "full page" threshold: a page with fewer rows than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Null until a sort option is picked; tvSort1 later sets it to an empty string.
     */
    private String sort;
    /**
     * Zero means the signed-in user's own assets; any other value is another user's id.
     */
    private int userID;
    private int category_id = 0;
    /**
     * Visibility filter sent with each request: 2 for tvAll, 0 for tvPrivate, 1 for tvPublic, as
     * set in showPublicDialog.
     */
    private int is_public = 2;
    /**
     * Carried in the "is_public" extra; decides whether another user's total value is fetched and
     * shown unmasked.
     */
    private boolean isPublicTotalPrice;


    /**
     * Passes userID and the visibility flag as extras, read back in initData; any exception during
     * navigation is swallowed, so a failed start does nothing.
     */
    public static void start(Context context, int userID, boolean isPublicTotalPrice) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("userID", userID);
            bundle.putBoolean("is_public", isPublicTotalPrice);
            NavigationUtils.navigateTo(context, AssetActivity.class, bundle);
        } catch (Exception ignore) {
        }
    }


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityAssetBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        // The header and footer drive the pull-to-refresh and load-more callbacks set in
        // initListener.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseContext()));
        binding.refreshLayout.setRefreshFooter(new MyFooter(getBaseContext()));
        binding.getRoot().setFitsSystemWindows(true);
        return binding.getRoot();
    }


    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes the dataList observer take its page-1
                // branch and replace the list.
                page = 1;
                adapter.clearItems();
                viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                // For the own list (userID 0) the total is fetched with the signed-in user's id;
                // another user's total only when the caller allowed it to be shown, as in onResume.
                if (userID == 0 || isPublicTotalPrice) {
                    viewModel.userAssetTotalPrice(userID == 0 ? new UserSessionManager(getApplicationContext()).getUserInfo().getUserId() : userID);
                }


            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // dataList holds only the last page received, so a full page suggests more rows;
                // with pageSize 10, a last page of 10 asks for the next page, a last page of 7
                // marks no more data.
                if (viewModel.dataList.getValue() != null && viewModel.dataList.getValue().size() == pageSize) {
                    page++;
                    viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        binding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassifyDialog(v);
            }
        });
        binding.tvDefaultSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortDialog(v);
            }
        });
        binding.tvPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublicDialog(v);
            }
        });
    }


    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(AssetViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A missing extra defaults to 0, which opens the own-asset list.
        userID = getIntent().getIntExtra("userID", 0);
        isPublicTotalPrice = getIntent().getBooleanExtra("is_public", false);
        viewModel.isPublic.setValue(isPublicTotalPrice);
        // isMe drives the observers and HideAsset; it is true only for the own list.
        viewModel.isMe.setValue(userID == 0);
        data = new ArrayList<>();
        // List-style adapter; it opens the detail screen for own assets or for items marked
        // public, and ignores other clicks.
        adapter1 = new AssetAdapter(getBaseContext(), userID == 0, data);
        adapter1.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetListBean.ListBean>() {
            @Override
            public void onItemClick(AssetListBean.ListBean item, int position) {
                if (userID == 0 || viewModel.isMe.getValue() || item.is_public()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("assetId", item.getId());
                    // The detail screen gets isMe from the list mode, not from the item's owner.
                    bundle.putBoolean("isMe", userID == 0);
                    NavigationUtils.navigateTo(AssetActivity.this, AssetDetailActivity.class, bundle);
                }
            }
        });

        // Grid-style adapter, built with the signed-in user's id; its clicks go through a login
        // check first.
        adapter2 = new AssetAdapter2(getBaseContext(), new UserSessionManager(mContext).getUserId(), data);
        adapter2.setOnViewClickListener((bean, position, viewId) -> {
            // Any view click while logged out goes to the login screen; only the avatar view has a
            // further action.
            if (!new UserSessionManager(mContext).isLoggedIn()) {
                NavigationUtils.navigateTo(mContext, LoginActivity.class);
                return;
            }

            if (viewId == R.id.tvAvatar) {
                UserHomePageActivity.start(mContext, bean.getUser().getUserId());
            }
        });

        adapter2.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetListBean.ListBean>() {
            @Override
            public void onItemClick(AssetListBean.ListBean item, int position) {
                if (!new UserSessionManager(mContext).isLoggedIn()) {
                    NavigationUtils.navigateTo(mContext, LoginActivity.class);
                    return;
                }
                // Items without an owner cannot be checked for access, so the click is ignored.
                if (item == null || item.getUser() == null) {
                    return;
                }

                //资产未公开
                if (!item.is_public() && new UserSessionManager(mContext).getUserId() != item.getUser().getUserId()) {
                    // Private assets owned by someone else show a toast and do not open.
                    CommonUtil.toast("资产未公开");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("assetId", item.getId());
                // Here isMe compares the signed-in id with the item's owner, so one's own asset in
                // any list opens as owned.
                bundle.putBoolean("isMe", new UserSessionManager(mContext).getUserId() == item.getUser().getUserId());
                NavigationUtils.navigateTo(mContext, AssetDetailActivity.class, bundle);
            }
        });
        // The list starts in linear mode with adapter1; changedListViewType switches to adapter2.
        adapter = adapter1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only the grid adapter reports likes; they go to assetLike, which needs a login.
        adapter2.setAdapterListener(new AssetAdapter2.AdapterListener() {
            @Override
            public void like(boolean isLike, AssetListBean.ListBean item, int position) {
                assetLike(isLike, item.getId());
            }
        });
    }


    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // The icon's selected state mirrors isPublic; for another user's list the total is masked
        // unless the icon is selected and a total has loaded.
        viewModel.isPublic.observe(this, aBoolean -> {
            binding.ivHideAsset.setSelected(aBoolean);
            if (!viewModel.isMe.getValue()) {
                if (!binding.ivHideAsset.isSelected()) {
                    viewModel.priceTxt.setValue("********");
                } else {
                    if (viewModel.userAssetBean.getValue() != null) {
                        viewModel.priceTxt.setValue(viewModel.userAssetBean.getValue().totalValueTxt());
                    }
                }
            }

        });
        viewModel.dataList.observe(this, listBeans -> {
            // Page 1 means a fresh load (refresh, filter, sort or resume), so the list is cleared,
            // refilled, and the refresh/load-more spinners are stopped.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                data.clear();
                if (listBeans != null) {
                    data.addAll(listBeans);
                }
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setNoMoreData(false);
            } else {
                // Later pages append; a null result adds nothing.
                if (listBeans != null) {
                    data.addAll(listBeans);
                    adapter.notifyItemRangeChanged(data.size() - listBeans.size(), data.size());
                    binding.refreshLayout.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }
            // A short or null page ends paging; for 23 rows with pageSize 10, pages of 10, 10 and
            // 3 arrive and the third sets no-more-data.
            if (listBeans == null || listBeans.size() < pageSize) {
                binding.refreshLayout.setNoMoreData(true);
            }

        });
        // An unselected icon masks the total; otherwise its text is shown.
        viewModel.userAssetBean.observe(this, userAssetTotalPriceBean -> {
            if (!binding.ivHideAsset.isSelected()) {
                viewModel.priceTxt.setValue("********");
            } else {
                viewModel.priceTxt.setValue(viewModel.userAssetBean.getValue().totalValueTxt());
            }

        });
    }

    private AssetAdapter adapter1;
    private AssetAdapter2 adapter2;

    /**
     * Does nothing when logged out; the request's success and failure callbacks are empty, so the
     * list is not updated here.
     */
    public void assetLike(boolean like, int assetId) {
        if (!new UserSessionManager(mContext).isLoggedIn()) {
            return;
        }
        viewModel.assetLike(like, assetId, new BaseObserver() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String exception, String errorCode) {

            }
        });
    }

    /**
     * Index of the last picked category, -1 before any pick; it is passed to the adapter each time
     * the popup opens.
     */
    private int classifyPosition = -1;


    //资产分类
    public void showClassifyDialog(View view) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_asset_classify, null);
        contentView.findViewById(R.id.llyBg).setBackground(getResources().getDrawable(R.drawable.bg_ffffff_r12));
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        // Uses the categories loaded by getCategoriesByUserId in onResume; the popup is rebuilt on
        // each open, so it shows the latest list.
        assetCategoryAdapter = new MyAssetCategoryAdapter(viewModel.categoryList.getValue());
        recyclerView.setAdapter(assetCategoryAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
        assetCategoryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetCategoryBean>() {
            @Override
            public void onItemClick(AssetCategoryBean item, int position) {
                // Picking a category stores its id as the filter, updates the label and reloads
                // from page 1 with the other filters unchanged.
                assetCategoryBean = item;
                category_id = assetCategoryBean.getId();
                binding.tvClassify.setText(item.getName());
                page = 1;
                viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                classifyPosition = position;
                classifyDialog.dismiss();
            }
        });
        // A focusable popup with a background drawable can be dismissed by touching outside it.
        classifyDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        classifyDialog.setFocusable(true); // 使PopupWindow可以获取焦点

        // 设置PopupWindow的背景
        classifyDialog.setBackgroundDrawable(new ColorDrawable());
        // Highlights the previously chosen row; the click handler updates classifyPosition for the
        // next open.
        assetCategoryAdapter.setClassifyPosition(classifyPosition);
        classifyDialog.showAsDropDown(view);

    }

    //是否公开
    public void showPublicDialog(View view) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_asset_public, null);
        publicDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvAll = (TextView) contentView.findViewById(R.id.tvAll);
        TextView tvPublic = (TextView) contentView.findViewById(R.id.tvPublic);
        TextView tvPrivate = (TextView) contentView.findViewById(R.id.tvPrivate);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "All" resets the visibility filter to 2 and reloads from page 1, keeping
                // category and sort.
                is_public = 2;
                page = 1;
                binding.tvPublic.setText("全部");
                viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                publicDialog.dismiss();
            }
        });

        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvPublic.setText("不公开");
                is_public = 0;
                page = 1;
                viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                publicDialog.dismiss();
            }
        });

        tvPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvPublic.setText("公开");
                is_public = 1;
                page = 1;
                viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
                publicDialog.dismiss();
            }
        });

        publicDialog.setFocusable(true); // 使PopupWindow可以获取焦点
        // 设置PopupWindow的背景
        publicDialog.setBackgroundDrawable(new ColorDrawable());
        publicDialog.showAsDropDown(view);

    }
    /**
     * One listener for all five sort rows: each sets the sort string sent to getAssetList and the
     * label text, then the list reloads from page 1.
     */
    View.OnClickListener SortListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvSort1) {
                sort = "";
                binding.tvDefaultSorting.setText("默认排序");
            } else if (v.getId() == R.id.tvSort2) {
                sort = "price desc";
                binding.tvDefaultSorting.setText("金额从多到少");
            } else if (v.getId() == R.id.tvSort3) {
                sort = "price asc";
                binding.tvDefaultSorting.setText("金额从少到多");
            } else if (v.getId() == R.id.tvSort4) {
                sort = "created_at asc";
                binding.tvDefaultSorting.setText("日期从早到晚");
            } else if (v.getId() == R.id.tvSort5) {
                sort = "created_at desc";
                binding.tvDefaultSorting.setText("日期从晚到早");
            }
            // Runs for any clicked view, so an unmatched id reloads with the previous sort.
            page = 1;
            viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
            sortPopupWindow.dismiss();
        }
    };

    //排序
    public void showSortDialog(View view) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_asset_sort, null);
        // The popup is rebuilt on each open and its rows are bound to SortListener, which
        // dismisses it after a choice.
        sortPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWindow.setFocusable(true); // 使PopupWindow可以获取焦点

        sortPopupWindow.setBackgroundDrawable(new ColorDrawable());
        contentView.findViewById(R.id.tvSort1).setOnClickListener(SortListener);
        contentView.findViewById(R.id.tvSort2).setOnClickListener(SortListener);
        contentView.findViewById(R.id.tvSort3).setOnClickListener(SortListener);
        contentView.findViewById(R.id.tvSort4).setOnClickListener(SortListener);
        contentView.findViewById(R.id.tvSort5).setOnClickListener(SortListener);
        sortPopupWindow.showAsDropDown(view);

    }

    //隐藏资产
    public void HideAsset() {

        // Only the own list can change visibility; it sends the opposite of the icon's selected
        // state with the signed-in user's name, once a total has loaded.
        if (viewModel.isMe.getValue()) {
            if (viewModel != null && viewModel.userAssetBean.getValue() != null) {
                if (new UserSessionManager(mContext).getUserInfo() == null) {
                    return;
                }
                viewModel.upInfoPublicAsset(!binding.ivHideAsset.isSelected(), new UserSessionManager(mContext).getUserInfo().getUserName());
                if (!viewModel.isMe.getValue()) {
                    if (binding.ivHideAsset.isSelected()) {
                        viewModel.priceTxt.setValue("********");
                    } else {
                        viewModel.priceTxt.setValue(viewModel.userAssetBean.getValue().totalValueTxt());
                    }
                }
            }
        }

    }


    public void changedListViewType() {
        // Toggling the selected state decides the mode: selected uses adapter2 in a two-column
        // staggered grid, unselected uses adapter1 in a linear list.
        binding.ivListViewType.setSelected(!binding.ivListViewType.isSelected());
        adapter = binding.ivListViewType.isSelected() ? adapter2 : adapter1;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not move items to close gaps between columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(binding.ivListViewType.isSelected() ? layoutManager : new LinearLayoutManager(this));
        // Both adapters hold the same data list, so the current rows show at once without a new
        // request.
        binding.recyclerView.setAdapter(adapter);
    }

    public void gotoPublishAsset() {
        NavigationUtils.gotoPublishAsset(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until initData has run. Each resume reloads the list from page 1 with
        // the current filters and sort, and refreshes the categories.
        if (viewModel != null) {
            page = 1;
            viewModel.getAssetList(userID, page, pageSize, sort, category_id, is_public);
            if (userID == 0 || isPublicTotalPrice) {
                viewModel.userAssetTotalPrice(userID == 0 ? new UserSessionManager(getApplicationContext()).getUserInfo().getUserId() : userID);
            }
            viewModel.getCategoriesByUserId(userID == 0 ? new UserSessionManager(getApplicationContext()).getUserInfo().getUserId() : userID);
        }

    }
}
