/*
 * Shows a paged, pull-to-refresh list of market assets below a header of category tiles, filtered
 * by street, district or city, or by distance from the device. Refresh, load-more, region picks
 * and location fixes all change the shared fields page, region_type, region_id, latitude,
 * longitude and distance, then call viewModel.getMarketData. The assetList observer replaces the
 * list when page is 1 and appends when it is higher. The distance filter goes through a chain:
 * popup choice, then permission dialog, then onRequestPermissionsResult, then getLocation, then
 * the location listener, then updateToNewLocation, which makes the request. initListener uses
 * headerView and adapter, which initData creates, so it relies on initData having run first.
 */
package com.example.fangxinya.fragment.market;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.market.MarketActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.AssetAdapter2;
import com.example.fangxinya.adapter.MainAdapter;
import com.example.fangxinya.adapter.MarketAddressAdapter;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BaseFragment;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.FragmentMarketBinding;
import com.example.fangxinya.dialog.LocationDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.StringUtil;
import com.example.fangxinya.view.MyFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment {
    /**
     * Passed to requestPermissions in showLocationDialog and matched in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1003;
    private FragmentMarketBinding fragmentMarketBinding;
    private MarketViewModel viewModel;
    /**
     * Together with latitude, longitude and distance, these form the filter sent with every
     * getMarketData call; showClassifyDialog nulls all of them before applying one choice, so the
     * filters never combine.
     */
    private String region_type;
    private String region_id;
    /**
     * The page number starts at 1; the assetList observer reads it to choose between replacing the
     * list (page 1) and appending to it (page above 1).
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * These are kept as strings because they go straight into getMarketData; null means no
     * location filter, and distance is only ever set to "5".
     */
    private String latitude,longitude,distance;
    /**
     * Loaded in getData and read by the district branch of showClassifyDialog.
     */
    private UserInfoModel userInfoModel;

    private PopupWindow classifyDialog;
    private MarketAddressAdapter assetCategoryAdapter;
    /**
     * Index of the last tapped row in the address popup, handed back to the adapter so the choice
     * stays marked when the popup reopens.
     */
    private int classifyPosition;

    private AssetAdapter2 adapter;
    private View headerView;

    /**
     * gotoMarket overwrites title and category on each tile tap; the defaults match the first
     * tile.
     */
    private String title = "闲置";
    private String category = "idle";
    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMarketBinding = FragmentMarketBinding.inflate(getLayoutInflater());
        // Exposes this fragment to the layout's binding expressions.
        fragmentMarketBinding.setFragment(this);
        fragmentMarketBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        fragmentMarketBinding.refreshLayout.setRefreshFooter(new MyFooter(getContext()));
        // Only the layout manager is set here; initData attaches the combined header-plus-list
        // adapter.
        fragmentMarketBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return fragmentMarketBinding.getRoot();
    }

    /**
     * Wires the refresh, load-more, tile, item and like callbacks; it dereferences headerView and
     * adapter, so initData must already have created them.
     */
    @Override
    protected void initListener() {
        fragmentMarketBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                page = 1;
                 viewModel.getMarketData(region_type,region_id,latitude, longitude, distance,page, pageSize);
            }
        });
        fragmentMarketBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request, so the observer sees a value above 1 and
                // appends; for example, after a refresh, the first load-more asks for page 2 with
                // pageSize 10.
                page++;
                viewModel.getMarketData(region_type,region_id, latitude, longitude, distance,page, pageSize);
            }
        });

        // All thirteen header tiles lead to gotoMarket, which tells them apart by view id.
        headerView.findViewById(R.id.llyXZ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoMarket(view);
            }
        });

        headerView.findViewById(R.id.llyZF).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyCW).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyJZ).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyDZ).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyXJDYQ).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyXS).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyPTBS).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyZYHS).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyQZZP).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyCYHZ).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyJNHZ).setOnClickListener(this::gotoMarket);
        headerView.findViewById(R.id.llyQTHZ).setOnClickListener(this::gotoMarket);

        // The login check runs before any view id is examined; logged-out users go to login, and
        // only the avatar id is handled after that.
        adapter.setOnViewClickListener((bean, pos, viewId) -> {
            // 初始化用户会话管理器
            UserSessionManager userSessionManager = new UserSessionManager(mContext);
            
            if (!userSessionManager.isLoggedIn()) {
                NavigationUtils.navigateTo(mContext, LoginActivity.class);
                return;
            }
            
            if (viewId == R.id.tvAvatar) {
                // 跳转到用户主页
                UserHomePageActivity.start(getActivity(), bean.getUser().getUserId());
            }
        });
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetListBean.ListBean>() {
            @Override
            public void onItemClick(AssetListBean.ListBean item, int position) {
                // 初始化用户会话管理器
                UserSessionManager userSessionManager = new UserSessionManager(mContext);
                
                if (!userSessionManager.isLoggedIn()) {
                    NavigationUtils.navigateTo(mContext, LoginActivity.class);
                    return;
                }
                // If the item has an owner, a non-public asset opens only for its owner, and isMe
                // tells the detail screen whether the viewer is the owner; without owner info, the
                // detail screen opens with isMe false.
                if(item!=null&&item.getUser()!=null){
                    if (!item.is_public() && 
                        new UserSessionManager(mContext).getUserId() != 
                        item.getUser().getUserId()) {
                        CommonUtil.toast("资产未公开");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("assetId", item.getId());
                    bundle.putBoolean("isMe", 
                        new UserSessionManager(mContext).getUserId() == 
                        item.getUser().getUserId());
                    NavigationUtils.navigateTo(mContext, AssetDetailActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("assetId", item.getId());
                    bundle.putBoolean("isMe", false);
                    NavigationUtils.navigateTo(mContext, AssetDetailActivity.class, bundle);
                }
            }
        });

        // Likes are forwarded to assetLike, which ignores the server result.
        adapter.setAdapterListener(new AssetAdapter2.AdapterListener() {
            @Override
            public void like(boolean like, AssetListBean.ListBean item, int position) {
                // 点赞操作
                assetLike(like,item.getId());
            }
        });

    }

    /**
     * Builds the view model, the header, the adapters and the LiveData observers, then starts the
     * first fetch; the observers must be registered before getData so the first result is caught.
     */
    @Override
    protected void initData() {
        viewModel =new ViewModelProvider(this).get(MarketViewModel.class);
        fragmentMarketBinding.setLifecycleOwner(this);
        fragmentMarketBinding.setViewModel(viewModel);
        headerView =
                LayoutInflater.from(mContext).inflate(R.layout.view_home_head,fragmentMarketBinding.recyclerView,false);

        // The adapter is seeded with whatever assetList holds now, possibly null before any load,
        // plus the current user id.
        adapter = new AssetAdapter2(getContext(), new UserSessionManager(mContext).getUserId(), viewModel.assetList.getValue());
        // Wraps headerView and the asset adapter in one adapter, so the header tiles scroll with
        // the list.
        MainAdapter mainAdapter = new MainAdapter(headerView, adapter);
        fragmentMarketBinding.recyclerView.setAdapter(mainAdapter);

        // Example: a refresh at page 1 that returns 10 rows replaces the list; a load-more at page
        // 2 that returns 10 rows appends them, giving 20; a null result at page 3 sets
        // no-more-data. A null result on page 1 becomes an empty list. An empty but non-null list
        // is appended and does not stop load-more.
        viewModel.assetList.observe(this, list -> {
            if (page == 1) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.updateItems(list);
                fragmentMarketBinding.refreshLayout.finishRefresh();
            } else {
                if (list != null) {
                    adapter.addItems(list);
                } else {
                    fragmentMarketBinding.refreshLayout.setNoMoreData(true);
                }
                fragmentMarketBinding.refreshLayout.finishLoadMore();
            }
        });
        // Closes whichever indicator matches the current page once loading ends, even when
        // assetList posts nothing.
        viewModel.isLoading.observe(this, isLoading -> {
            if (!isLoading) {
                if (page == 1) {
                    fragmentMarketBinding.refreshLayout.finishRefresh();
                } else {
                    fragmentMarketBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        // The initial request goes out with page 1 and a city region.
        getData();

        // For one build channel, relabels the job tile; gotoMarket applies the same channel check
        // to the title it sends.
        if (StringUtil.getChannel(getContext()).equals("huawei")) {
            ((TextView) headerView.findViewById(R.id.tvQZZP)).setText("邻里互助");
            ((TextView)headerView.findViewById(R.id.tvQZZP2)).setText("本地帮忙 互相援助 ");
        }
    }

    /**
     * Caches the session's user info and forces a city-level request; region_id is still null at
     * this point unless a popup choice set it earlier.
     */
    private void getData(){
        // 初始化用户会话管理器
        UserSessionManager userSessionManager = new UserSessionManager(getContext());
        // 获取用户信息
        userInfoModel = userSessionManager.getUserInfo();
        region_type = "city";
        // 请求市场数据
        viewModel.getMarketData(region_type, region_id, latitude, longitude, distance, page, pageSize);
    }

    /**
     * 资产点赞
     * @param isLike
     * @param assetId
     */
    public void assetLike(boolean isLike,int assetId){
        // Logged-out users are ignored silently; both callbacks are empty, so the list does not
        // change on success or failure.
        UserSessionManager userSessionManager = new UserSessionManager(mContext);
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        viewModel.assetLike(isLike, assetId, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
            }
            
            @Override
            public void onFailure(String msg, String code) {

            }
        });
    }

    /**
     * Each new marketListAddress value switches region_type back to city and fetches again with
     * the current page, region_id and location fields.
     */
    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.marketListAddress.observe(this, new Observer<MarketAddressBean>() {
            @Override
            public void onChanged(MarketAddressBean bean) {
                region_type = "city";
                viewModel.getMarketData(region_type,region_id,latitude, longitude, distance,page, pageSize);
            }
        });
    }

    /**
     * Maps the tapped tile's id to a display title and a category key, then opens MarketActivity;
     * an id that matches nothing reuses the previous title and category, because they are fields.
     */
    public void gotoMarket(View view) {
        if (view.getId() == R.id.llyXZ) {
            title = "闲置";
            category = "idle";
        }else  if (view.getId() == R.id.llyZF) {
            title = "租房";
            category = "rent";
        }else  if (view.getId() == R.id.llyCW) {
            title = "宠物";
            category = "pet";
        }else  if (view.getId() == R.id.llyJZ) {
            title = "家政";
            category = "housekeeping";
        }else  if (view.getId() == R.id.llyDZ) {
            title = "搭子";
            category = "partner";
        }else  if (view.getId() == R.id.llyXJDYQ) {
            title = "现金抵用券";
            category = "coupon";
        }else  if (view.getId() == R.id.llyXS) {
            title = "悬赏&招领";
            category = "reward";
        }else  if (view.getId() == R.id.llyPTBS) {
            title = "跑腿办事";
            category = "errand";
        }else  if (view.getId() == R.id.llyZYHS) {
            title = "资源回收";
            category = "recycle";
        }else  if (view.getId() == R.id.llyQZZP) {

            // Same channel check as in initData, so the screen title matches the relabelled tile.
            title =  StringUtil.getChannel(getContext()).equals("huawei")?"邻里互助":"求职招聘";
            category = "job";
        }else  if (view.getId() == R.id.llyCYHZ) {
            title = "车友互助";
            category = "car_help";
        } else  if (view.getId() == R.id.llyJNHZ) {
            title = "技能互助";
            category = "skill_help";
        } else  if (view.getId() == R.id.llyQTHZ) {
            title = "其他互助";
            category = "other_help";
        }

        MarketActivity.start(mContext,title,category);
    }

    /**
     * 显示地址范围选择弹窗
     * @param v
     */
    public void showClassifyDialog(View v) {
        // The popup opens only when the address data has loaded and includes a street.
        if (viewModel.marketListAddress.getValue() == null || viewModel.marketListAddress.getValue().getStreet() == null) {
            return;
        }

        // Row order is fixed: 0 street, 1 district, 2 city, 3 nearby; onItemClick depends on these
        // indexes. The nearby row has no key and is recognised by its name.
        List<MarketAddressBean.StreetBean> list = new ArrayList<>();
        MarketAddressBean.StreetBean shanghai = new MarketAddressBean.StreetBean();
        shanghai.setName("上海市");
        shanghai.setKey("city");
        MarketAddressBean.StreetBean nearby = new MarketAddressBean.StreetBean();
        nearby.setName("<5公里");

        list.add(viewModel.marketListAddress.getValue().getStreet());
        list.add(viewModel.marketListAddress.getValue().getDistrict());
        list.add(shanghai);
        list.add(nearby);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_address_classify, null);

        view.findViewById(R.id.llyBg).setBackground(getResources().getDrawable(R.drawable.bg_ffffff_r12));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        assetCategoryAdapter = new MarketAddressAdapter(list);
        recyclerView.setAdapter(assetCategoryAdapter);
        // A one-column grid lays out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        assetCategoryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<MarketAddressBean.StreetBean>() {
            @Override
            public void onItemClick(MarketAddressBean.StreetBean item, int position) {
                // Clearing every filter field first means only the tapped choice applies to the
                // next request.
                classifyPosition = position;

                latitude = null;
                longitude = null;
                distance = null;

                region_id = null;
                region_type = null;

                // 每次选择分类时重置页码
                page = 1;
                
                // The nearby choice makes no request here; updateToNewLocation reads distance "5"
                // when a fix arrives from a later listener callback and fetches then.
                if ("<5公里".equals(item.getName())) {
                    // 请求定位权限
                    requestLocationPermissions();
                    distance = "5";
                    classifyDialog.dismiss();
                    return;
                }
                // Street uses the row's id as region_id, district uses the row's name, and city
                // sends no region_id.
                if(position==0) {
                    region_type = "street";
                    region_id = String.valueOf(item.getId());
                } else if (position == 1) {
                    region_type = "district";
                    region_id = item.getName();
                    viewModel.address.setValue(userInfoModel.getStreet_name());
                } else if (position == 2) {
                    region_type = "city";
                }

                // The label shows the tapped row's name.
                viewModel.address.setValue(item.getName());
                // The request uses page 1, so the observer replaces the list.
                viewModel.getMarketData(region_type,region_id,latitude, longitude, distance,page, pageSize);

                classifyDialog.dismiss();
            }
        });
        // The popup sizes to its content; being focusable with a non-null background lets an
        // outside tap dismiss it.
        classifyDialog = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        classifyDialog.setFocusable(true);
        // 设置允许在外点击消失
        classifyDialog.setBackgroundDrawable(new ColorDrawable());
        //设置默认位置
        assetCategoryAdapter.setClassifyPosition(classifyPosition);
        // Anchored below the tapped view v.
        classifyDialog.showAsDropDown(v);
    }



    /**
     * Kept as fields so updateToNewLocation and onDestroy can unregister mLocationListener.
     */
    private LocationManager locationManager;
    private String provider;
    // 在类中定义一个成员变量保存LocationListener实例

    public final LocationListener mLocationListener = new LocationListener() {
        // GPS and network updates both arrive here; updateToNewLocation unregisters the listener
        // after the first non-null fix, so one nearby pick leads to at most one fetch.
        @Override
        public void onLocationChanged(Location location) { //当位置变化时触发
            updateToNewLocation(location);
        }
        // A disabled provider passes null, which only shows a toast.
        @Override
        public void onProviderDisabled(String provider) { //当GPS禁用时触发
            updateToNewLocation(null);
        }
        @Override
        public void onProviderEnabled(String provider) { //当GPS开启时触发
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) { //当GPS状态发生变化时触发
        }
    };
    /**
     * Created once on first use and reused for later prompts.
     */
    LocationDialog locationDialog;

    /**
     * 检查定位权限
     */
    private void requestLocationPermissions() {
        // 检查是否已有定位权限
        if (ContextCompat.checkSelfPermission(mContext, 
                Manifest.permission.ACCESS_FINE_LOCATION) 
                != PackageManager.PERMISSION_GRANTED) {
            
            // 没有权限时，先判断是否需要显示原因说明
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 用户之前拒绝过权限请求，显示原因说明
                showLocationDialog();
            } else {
                // 首次请求权限
                showLocationDialog();
            }
        } else {
            // 已有权限，直接获取位置
            getLocation();
        }
    }

    /**
     * Shows the rationale dialog for every case where permission is missing. Agreeing sends the
     * system request, whose result arrives in onRequestPermissionsResult. Cancelling does nothing,
     * which leaves the cleared filters and distance "5" in place with no request made.
     */
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new LocationDialog(mContext);
        }
        locationDialog.show();
        // The listener is set again on each show, replacing the previous one.
        locationDialog.setOnAgreeListener(new LocationDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                MarketFragment.this.requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_PERMISSION_REQUEST_CODE);
            }

            @Override
            public void onCancel() {

            }
        });
        locationDialog.setLocationTxt("获取不到您的定位","允许“放心鸭”使用您的位置信息，以便为您就近搜索～","授权定位");
    }


    /**
     * 获取位置
     */
    private void getLocation() {
        // 检查GPS/网络定位是否开启
        if (!isLocationEnabled()) {
            //打开定位服务
            CommonUtil.toast("请打开位置服务");
            // When both the GPS and network providers are off, the user is sent to the system
            // location settings and no request is made; choosing nearby again restarts the flow.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            return;
        }
        // These criteria only guide getBestProvider, which searches enabled providers alone.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAltitudeRequired(false);//设置是否要求海拔
        criteria.setBearingRequired(false);//设置是否要求方位
        criteria.setCostAllowed(true);//设置是否允许运营商收费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//设置低耗电

        // 获取定位管理器
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // 获取最佳定位提供者
        provider = locationManager.getBestProvider(criteria, true);

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationManager.getLastKnownLocation(provider);//获取定位信息
        }else{
            // Asks for updates every 3000 ms, with no minimum distance, from both providers
            // through the same listener; whichever fix arrives first is used.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, mLocationListener);   //位置变化时由mLocationListener的onLocationChanged处理
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, mLocationListener);
        }
    }

    /**
     * 更新到新的位置
     */
    private Location updateToNewLocation(Location location) {
        // This local variable shadows the latitude field, so the field is written as
        // this.latitude.
        double latitude = 0;
        System.out.println("--------zhixing--2--------");
        if (location != null) {
            latitude = location.getLatitude(); // 纬度
            // Removing the listener at once stops further fixes; only the next getLocation call
            // registers it again.
            locationManager.removeUpdates(mLocationListener);   //移除监听器
            this.latitude = String.valueOf(latitude);
            this.longitude = String.valueOf(location.getLongitude());

            // Fetches with the region cleared by the popup, distance "5" and the current page,
            // which the popup reset to 1.
            viewModel.getMarketData(region_type,region_id,this.latitude, this.longitude, distance,page, pageSize);

            viewModel.address.setValue("<5公里");
        } else {
            CommonUtil.toast("无法获取地理信息，请稍后...");
        }
        if (latitude != 0) {
            System.out.println("--------反馈信息----------" + String.valueOf(latitude));
        }

        // The listener ignores the returned location.
        return location;
    }


    // 判断定位服务是否开启
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled if either GPS or the network provider is on.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onResume() {
        // Only delegates; no refresh happens on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // locationManager stays null when getLocation never ran; otherwise removing the listener
        // stops callbacks reaching a destroyed fragment.
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial does nothing, so the nearby choice makes no
        // request.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }
}
