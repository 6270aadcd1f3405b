/*
 * Shows a two-column, paged market board for one category and lets the user filter it, search it
 * and publish new items. Each query goes through MarketViewModel.getBoard, using filter fields on
 * the activity: keyword, region type and id, coordinates and distance. The first query runs when
 * marketListAddress gets a value. After that, pull-to-refresh reloads page 1, load-more asks for
 * the next page, and the marketList observer replaces or appends items depending on page. A popup
 * switches the region between street, district, city and a 5 km radius. The radius choice needs
 * location permission and a LocationManager fix before it queries with coordinates. Publishing
 * checks login, a bound location and camera permission before opening an image picker, whose paths
 * go to ImageEditActivity.
 */
package com.example.fangxinya.activity.market;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.MarketAdapter;
import com.example.fangxinya.adapter.MarketAddressAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityMarketBinding;
import com.example.fangxinya.dialog.LocationDialog;
import com.example.fangxinya.fragment.market.MarketViewModel;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.ImagePickerUtil;
import com.example.fangxinya.view.MyFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MarketActivity extends BaseActivity {
    private ActivityMarketBinding activityBinding;
    private UserInfoModel userInfoModel;
    private MarketViewModel viewModel;

    /**
     * Created on first use by showLocationDialog and then reused, so later shows keep the same
     * dialog instance.
     */
    LocationDialog locationDialog;
    /**
     * Query filters passed unchanged to every getBoard call; they stay null until a filter, search
     * or location fix sets them.
     */
    private String title;
    private String category;
    private String distance;
    private String latitude;
    private String longitude;
    private String region_id;
    private String region_type;
    private String keyword;
    /**
     * Index of the popup item last tapped; it is pushed to the popup adapter before each show so
     * that row is marked as selected.
     */
    private int classifyPosition;
    private MarketAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-based page number. Refresh, search, cancelling search and choosing a filter all reset it
     * to 1, and the observers use it to decide between replacing and appending items.
     */
    int page = 1;
    int pageSize = 10;
    private List<Uri> imageList = new ArrayList<>();
    private ImagePickerUtil imagePickerUtil;
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the camera, image and location
     * permission results apart.
     */
    private int PERMISSION_REQUES_CAMERAT_CODE = 1001;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1003;
    private int PERMISSION_REQUEST_CODE = 1002; // 图片权限动态申请code
    private PopupWindow classifyDialog;
    private MarketAddressAdapter assetCategoryAdapter;

    /**
     * Puts category and title into the extras that initData reads back under the same keys; any
     * exception during navigation is swallowed, so a failed start does nothing.
     */
    public static void start(Context context, String title, String category) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putString("title", title);
            NavigationUtils.navigateTo(context, MarketActivity.class, bundle);
        } catch (Exception ignored) {
        }
    }


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        // Binds this activity into the layout so views in it can call the public handlers
        // (searchView, cancelSearchView, search, showClassifyDialog, publish).
        activityBinding = ActivityMarketBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        activityBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        activityBinding.refreshLayout.setRefreshFooter(new MyFooter(mContext));
        layoutManager = new LinearLayoutManager(mContext);

        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        // 初始化ImagePickerUtil
        imagePickerUtil = new ImagePickerUtil(this, false, 9, new ImagePickerUtil.ImagePickerCallback() {
            @Override
            public void onImageSelected(List<Uri> images, List<String> imagePaths) {
                // 将选择的图片路径传递给编辑界面
                ImageEditActivity.start(mContext, new ArrayList<>(imagePaths), title, category, 1001);
            }

            @Override
            public void onError(String msg) {
                CommonUtil.toast(msg);
            }
        });

        // 注册权限请求回调
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> imagePickerUtil.showImagePicker(true,9)
        );

        //刷新组件的监听事件
        activityBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 with the current filters; the
                // marketList observer then replaces the adapter contents.
                page = 1;
                viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);
            }
        });

        activityBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested only when the last delivered list was exactly
                // pageSize long. For example, 10 items with pageSize 10 moves page from 1 to 2,
                // while 7 items or no list at all marks the footer as having no more data.
                if (!(viewModel.marketList.getValue() == null || viewModel.marketList.getValue().size() != pageSize)) {
                    page++;
                    viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);
                } else {
                    activityBinding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        activityBinding.etMarket.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    if (!activityBinding.etMarket.getText().toString().isEmpty()) {
                        // The old results are cleared before a non-empty search so stale cards do
                        // not stay visible while the new page 1 loads.
                        adapter.clearItems();
                    }
                    search();
                    CommonUtil.hideKeyboard(mContext);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The extras written by start(); category stays fixed for every query from this screen,
        // and title only replaces the header text when present.
        category = getIntent().getStringExtra("category");
        title = getIntent().getStringExtra("title");
        viewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);
        if (title != null) {
            activityBinding.tvTitle.setText(title);
        }

        // The adapter starts from whatever list the ViewModel already holds; later pages arrive
        // through the marketList observer.
        adapter = new MarketAdapter(mContext, viewModel.marketList.getValue());
        adapter.setOnViewClickListener((marketModel, position, viewId) -> {
            if (viewId == R.id.tvAvatar) {
                UserHomePageActivity.start(mContext, marketModel.getUserId());
            }
        });

        // Two vertical columns of uneven-height cards; GAP_HANDLING_NONE stops the layout manager
        // from moving items to fill gaps between columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        activityBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        activityBinding.recyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * Loads the saved user and shows their street as the address label, or removes the label's
     * drawables when no street name is known, then calls bound_location on the ViewModel.
     */
    private void getData() {
        UserSessionManager userSessionManager = new UserSessionManager(mContext);
        this.userInfoModel = userSessionManager.getUserInfo();
        if (userInfoModel == null || userInfoModel.getStreet_name() == null || userInfoModel.getStreet_name().isEmpty()) {
            activityBinding.userAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            viewModel.address.setValue(userInfoModel.getStreet_name());
        }
        viewModel.bound_location();
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // When loading ends, whichever indicator is active is closed: refresh on page 1, load-more
        // on later pages.
        viewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog("正在加载");
            } else {
                if (page == 1) {
                    activityBinding.refreshLayout.finishRefresh();
                } else {
                    activityBinding.refreshLayout.finishLoadMore();
                }
                dismissProgressDialog();

            }
        });
        viewModel.marketList.observe(this, new Observer<List<MarketListBean.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<MarketListBean.DataBean.ListBean> marketListBeans) {
                // Page 1 replaces the whole list (null becomes an empty list) and clears the
                // no-more-data flag; later pages are appended, and a null later page marks the
                // end.
                if (page == 1) {
                    if (marketListBeans == null) {
                        marketListBeans = new ArrayList<>();
                    }
                    adapter.updateItems(marketListBeans);
                    activityBinding.refreshLayout.finishRefresh();
                    activityBinding.refreshLayout.setNoMoreData(false);
                } else {
                    if (marketListBeans != null) {
                        adapter.addItems(marketListBeans);
                    } else {
                        activityBinding.refreshLayout.setNoMoreData(true);
                    }
                    activityBinding.refreshLayout.finishLoadMore();
                }
                // 检查是否还有更多数据
                if (marketListBeans == null || marketListBeans.size() < pageSize) {
                    activityBinding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        viewModel.marketListAddress.observe(this, new Observer<MarketAddressBean>() {
            @Override
            public void onChanged(MarketAddressBean marketAddressBean) {
                // When the bound address has a street, the first query is limited to that street's
                // id; otherwise it falls back to the city type with whatever region_id is already
                // set.
                if (marketAddressBean != null && marketAddressBean.getStreet() != null) {
                    MarketActivity.this.region_type = "street";
                    MarketActivity.this.region_id = String.valueOf(marketAddressBean.getStreet().getId());
                    viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);

                    return;
                }
                MarketActivity.this.region_type = "city";
                viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);

            }
        });
    }

    /**
     * Switches the header into search mode: search box and search button shown, title and search
     * icon hidden, and the down arrow shown on the address only when a street name is known.
     */
    public void searchView() {
        activityBinding.llySearch.setVisibility(View.VISIBLE);
        activityBinding.tvSearch.setVisibility(View.VISIBLE);
        activityBinding.tvTitle.setVisibility(View.GONE);
        activityBinding.ivSearch.setVisibility(View.GONE);
        if (userInfoModel == null || userInfoModel.getStreet_name() == null || userInfoModel.getStreet_name().isEmpty()) {
            activityBinding.userAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            activityBinding.userAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_market_down, 0);
        }
    }

    public void cancelSearchView() {
        // When search mode is not open, this acts as the back button and closes the screen.
        if (activityBinding.llySearch.getVisibility() == View.GONE) {
            finish();
            return;
        }
        if (userInfoModel == null || userInfoModel.getStreet_name() == null || userInfoModel.getStreet_name().isEmpty()) {
            activityBinding.userAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            activityBinding.userAddress.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_location, 0, R.mipmap.ic_market_down, 0);
        }
        // Leaving search drops the keyword and reloads page 1 with the remaining filters, so the
        // list returns to the unfiltered board.
        keyword = null;
        page = 1;
        activityBinding.llySearch.setVisibility(View.GONE);
        activityBinding.tvSearch.setVisibility(View.GONE);
        activityBinding.tvTitle.setVisibility(View.VISIBLE);
        activityBinding.ivSearch.setVisibility(View.VISIBLE);
        viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);

    }

    public void search() {
        // The typed text is stored as keyword before the emptiness check, so an empty entry shows
        // a toast and sends no query.
        if ((this.keyword = this.activityBinding.etMarket.getText().toString()).isEmpty()) {
            CommonUtil.toast("请输入关键字搜索");
        } else {
            this.page = 1;
            this.viewModel.getBoard(this.category, this.keyword, this.region_type, this.region_id, this.latitude, this.longitude, this.distance, this.page, this.pageSize);
        }
    }

    public void showClassifyDialog(View view) {
        // The popup needs the bound street and district, so nothing opens until marketListAddress
        // has a street.
        if (viewModel.marketListAddress.getValue() == null || viewModel.marketListAddress.getValue().getStreet() == null) {
            return;
        }
        // The popup and its list are built once; later calls reuse them, so the street and
        // district rows keep the values they had at first opening.
        if (this.classifyDialog == null) {
            List<MarketAddressBean.StreetBean> list = new ArrayList<>();
            MarketAddressBean.StreetBean streetBean = new MarketAddressBean.StreetBean();
            streetBean.setName("上海市");
            streetBean.setKey("city");
            MarketAddressBean.StreetBean streetBean2 = new MarketAddressBean.StreetBean();
            streetBean2.setName("<5公里");

            // The order of these rows fixes the meaning of pos in the click handler: 0 is the
            // street, 1 the district, 2 the city row and 3 the 5 km row.
            list.add(viewModel.marketListAddress.getValue().getStreet());
            list.add(viewModel.marketListAddress.getValue().getDistrict());
            list.add(streetBean);
            list.add(streetBean2);


            View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_address_classify, null);
            inflate.findViewById(R.id.llyBg).setBackground(getResources().getDrawable(R.drawable.bg_ffffff_r12));
            RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
            MarketAddressAdapter adapter = new MarketAddressAdapter(list);
            assetCategoryAdapter = adapter;
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
            this.assetCategoryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<MarketAddressBean.StreetBean>() {
                @Override
                public void onItemClick(MarketAddressBean.StreetBean street, int pos) {
                    // Every filter is cleared first so that choices do not mix, for example a
                    // street id staying set after switching to a radius search.
                    MarketActivity.this.classifyPosition = pos;
                    MarketActivity.this.latitude = null;
                    MarketActivity.this.longitude = null;
                    MarketActivity.this.distance = null;
                    MarketActivity.this.region_id = null;
                    MarketActivity.this.region_type = null;
                    MarketActivity.this.page = 1;
                    // The radius row is recognised by its name rather than its position. Location
                    // callbacks run later on this thread, so distance is already "5" when
                    // updateToNewLocation issues the query.
                    if ("<5公里".equals(street.getName())) {
                        MarketActivity.this.requestLocationPermissions();
                        MarketActivity.this.distance = "5";
                        MarketActivity.this.classifyDialog.dismiss();
                        return;
                    } else {
                        // Street queries use the numeric id, district queries use the district
                        // name as region_id, and the city row sends only the type with region_id
                        // left null.
                        if (pos == 0) {
                            MarketActivity.this.region_type = "street";
                            MarketActivity.this.region_id = String.valueOf(street.getId());
                        } else if (pos == 1) {
                            MarketActivity.this.region_type = "district";
                            MarketActivity.this.region_id = street.getName();
                        } else if (pos == 2) {
                            MarketActivity.this.region_type = "city";
                        }
                        viewModel.address.setValue(street.getName());
                        // autoRefresh starts the refresh header, which runs the refresh listener
                        // and so loads page 1 with the filter just chosen.
                        activityBinding.refreshLayout.autoRefresh();
                        activityBinding.refreshLayout.isRefreshing();
                        MarketActivity.this.classifyDialog.dismiss();
                    }
                }
            });
            // -2 is WRAP_CONTENT for both sizes; focusable mode together with a background
            // drawable lets a touch outside the popup dismiss it.
            this.classifyDialog = new PopupWindow(inflate, -2, -2);
            this.classifyDialog.setFocusable(true);
            this.classifyDialog.setBackgroundDrawable(new ColorDrawable());
        }
        this.assetCategoryAdapter.setClassifyPosition(this.classifyPosition);
        this.classifyDialog.showAsDropDown(view);
    }

    /**
     * Publishing passes three gates in order: not logged in opens login, an empty bound location
     * opens LocationActivity, and missing camera permission shows an explanation dialog first. The
     * location gate is skipped when no user info was loaded.
     */
    public void publish() {
        //跳转登录
        UserSessionManager userSessionManager = new UserSessionManager(mContext);
        if (!userSessionManager.isLoggedIn()) {
            NavigationUtils.navigateTo(mContext, LoginActivity.class);
            return;
        }
        if (userInfoModel != null && userInfoModel.getUserLocation().isEmpty()) {
            //绑定小区
            NavigationUtils.navigateTo(mContext, LocationActivity.class);
            return;
        }
        // 检查图片权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 权限未授予
            DialogUtil dialogUtil = new DialogUtil(mContext);
            dialogUtil.setTitle("发布闲置");
            dialogUtil.setMessage("发布闲置物品需要图片和相机权限");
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
                    // 开始请求权限
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUES_CAMERAT_CODE);
                }
            });
            dialogUtil.show();
        } else {
            // 权限已授予，启动图片选择器
            startImagePicker();
        }
    }

    // 启动图片选择器的方法
    private void startImagePicker() {
        imagePickerUtil.showImagePicker(true,9);
    }

    /**
     * Both image-related request codes open the picker when the first permission is granted and
     * show a toast otherwise. A location grant goes on to getLocation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUES_CAMERAT_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 开始选择图片
                startImagePicker();
            } else {
                Toast.makeText(mContext, "已经拒绝权限需要手动设置权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImagePicker();
            } else {
                Toast.makeText(mContext, "已经拒绝权限需要手动设置权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // 处理位置权限请求结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，可以获取位置
                getLocation();
            } else {
                // 权限被拒绝
                CommonUtil.toast("已拒绝位置权限，需要手动开启");
                // After a location denial, the app's system settings page is opened so the user
                // can grant the permission by hand.
                Uri uri = Uri.parse("package:" + CommonUtil.getContext().getPackageName());
                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume waits until the address has arrived. Before that, the address
        // observer issues the first query. The reload starts again from page 1, so no page is
        // appended twice.
        if (viewModel.marketListAddress.getValue() != null && viewModel != null) {
            page = 1;
            viewModel.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, pageSize);
        }
    }

    /**
     * Without fine-location permission, the explanation dialog is shown whether or not the system
     * suggests a rationale; with permission, location is fetched at once.
     */
    private void requestLocationPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 可选：向用户解释为什么需要权限
                showLocationDialog();
            } else {
                showLocationDialog();
            }
        } else {
            // 已经有权限，可以获取位置
            getLocation();
        }
    }

    /**
     * The agree listener is set again on each call; agreeing starts the system request under
     * LOCATION_PERMISSION_REQUEST_CODE, whose result arrives in onRequestPermissionsResult.
     */
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new LocationDialog(mContext);
        }
        locationDialog.show();
        locationDialog.setOnAgreeListener(new LocationDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                ActivityCompat.requestPermissions(
                        mContext,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION
                        },
                        LOCATION_PERMISSION_REQUEST_CODE
                );
            }

            @Override
            public void onCancel() {

            }
        });
        locationDialog.setLocationTxt("获取不到您的定位", "允许“放心鸭”使用您的位置信息，以便为您就近搜索～", "授权定位");
    }

    /**
     * Kept in fields so updateToNewLocation and onDestroy can unregister mLocationListener from
     * the same manager.
     */
    LocationManager locationManager;
    String provider;

    private void getLocation() {
        // 检查位置服务是否开启
        if (!isLocationEnabled()) {
            CommonUtil.toast("请打开位置服务");
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return;
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//较高的精度
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);//消耗流量是否允许
        criteria.setPowerRequirement(Criteria.POWER_LOW);//较低的耗电量

        // 获取位置管理器对象
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Picks the best enabled provider for the criteria above.
        provider = locationManager.getBestProvider(criteria, true);

        // 检查权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationManager.getLastKnownLocation(provider);
        } else {
            // Updates are requested from both GPS and network every 3000 ms with no minimum
            // distance; whichever fix arrives first is used, because updateToNewLocation
            // unregisters the listener.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, mLocationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, mLocationListener);
        }
    }

    /**
     * Forwards each new fix to updateToNewLocation; a disabled provider passes null, which only
     * shows a toast.
     */
    public final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateToNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            updateToNewLocation(null);
        }
    };

    /**
     * 当经纬度发生变化时 ==> 更新新的经纬度
     *
     * @param location 地理位置
     */
    private Location updateToNewLocation(Location location) {
        double latitude = 0;
        double longitude = 0;
        System.out.println("--------zhixing--2--------");

        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            locationManager.removeUpdates(mLocationListener);
            MarketActivity.this.latitude = String.valueOf(latitude);
            MarketActivity.this.longitude = String.valueOf(longitude);
            viewModel.getBoard(category, keyword, region_type, region_id, MarketActivity.this.latitude, MarketActivity.this.longitude, distance, page, pageSize);
            viewModel.address.setValue("<5公里");
            if (adapter != null) {
                // The adapter receives the raw coordinates as well.
                adapter.setLocation(latitude, longitude);
            }
        } else {
            CommonUtil.toast("无法获取地理信息，请稍后...");
        }

        if (latitude != 0.0) {
            System.out.println("--------反馈信息----------" + String.valueOf(latitude));
        }
        return location;
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener so no location callback reaches this activity after it is
        // destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }
}
