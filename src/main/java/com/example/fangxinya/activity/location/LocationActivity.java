/*
 * Lets the user bind their account to a nearby community or university group, starting from the
 * device location. initData builds the view model and both list adapters, then asks for location
 * permission. getLocation listens on the GPS and network providers until the first fix; that fix
 * is stored, checked against the Shanghai area and reverse-geocoded. A positive check loads the
 * first page of nearby groups, and confirming a bind dialog calls bindAddress, whose result saves
 * the session and opens MainActivity. currentPage, searchPage and addressType are shared by the
 * paging and toggle methods and decide which list and endpoint each reload uses.
 */
package com.example.fangxinya.activity.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.AppManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.adapter.AddressAdapter;
import com.example.fangxinya.adapter.SearchAddressAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.databinding.ActivityBindLocationBinding;
import com.example.fangxinya.dialog.BindAddressDialog;
import com.example.fangxinya.dialog.LocationDialog;
import com.example.fangxinya.utils.AddressFetcher;
import com.example.fangxinya.utils.CommonUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class LocationActivity extends BaseActivity {

    /**
     * Passed to requestPermissions in showLocationDialog and matched again in
     * onRequestPermissionsResult, so both places must keep the same value.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1003;
    LocationManager locationManager;
    String provider;
    LocationDialog locationDialog;
    private ActivityBindLocationBinding activityBinding;
    private AddressAdapter adapter;
    private SearchAddressAdapter searchAdapter;
    private boolean isUpdate;
    private LocationViewModel viewModel;
    private LinearLayoutManager layoutManager;
    private BindAddressDialog bindAddressDialog;
    /**
     * Page counters for the nearby list and the search list; a value of 1 tells the list observers
     * to finish a refresh rather than a load-more.
     */
    private int currentPage = 1;
    private int searchPage = 1;
    private final int PAGE_SIZE = 26;
    private final String COMMUNITY = "community";
    private final String UNIVERSITY = "university";
    /**
     * First entry of the latest page-1 nearby result, shown as the header address and bound
     * through onBindAddress.
     */
    private AddressListBean.ListBean currentAddress;
    /**
     * Label of the toggle button; while it reads "高校群" communities are listed, and while it reads
     * "小区群" universities are listed.
     */
    public String addressType = "高校群";

    /**
     * Read from the launching intent; goToMainActivity opens MainActivity only when it is true.
     */
    private boolean isLoginEnEnter = false;

    /**
     * The isUpdate flag travels in the bundle, is read back in initData and is later passed
     * unchanged to bindAddress; any exception from navigation is ignored.
     */
    public static void start(Context context, boolean isUpdate) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUpdate", isUpdate);
            NavigationUtils.navigateTo(context, LocationActivity.class, bundle);
        } catch (Exception e) {
        }
    }


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityBindLocationBinding.inflate(getLayoutInflater());
        // Exposes this activity to the layout's binding variable, so views in the layout can reach
        // its public methods.
        activityBinding.setActivity(this);
        layoutManager = new LinearLayoutManager(this);
        activityBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A single-line text field with the search IME action makes the keyboard send
        // IME_ACTION_SEARCH, which the editor listener in initListener handles.
        activityBinding.etLocation.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        activityBinding.etLocation.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        activityBinding.etLocation.setSingleLine();
        activityBinding.searchRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh always reloads from page 1 of the nearby list.
        activityBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                addressDataPage(true);
            }
        });
        activityBinding.searchRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchAddressDataPage(true);
            }
        });

        activityBinding.etLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action is left to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAdapter.clearItems();
                    searchAddressDataPage(true);
                    CommonUtil.hideKeyboard(LocationActivity.this);
                    return true;
                }
                return false;
            }
        });

        activityBinding.etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus switches the screen from the nearby panel to the search panel;
                // CancelSearch switches it back.
                if (hasFocus) {
                    activityBinding.rrlLocationCurrent.setVisibility(View.GONE);
                    activityBinding.tvCancelSearch.setVisibility(View.VISIBLE);
                    activityBinding.rrlSearchAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clearing focus after hiding the keyboard lets a later tap on the field fire the focus
     * listener again and reopen the search panel.
     */
    public void CancelSearch() {
        activityBinding.rrlLocationCurrent.setVisibility(View.VISIBLE);
        activityBinding.tvCancelSearch.setVisibility(View.GONE);
        activityBinding.rrlSearchAddress.setVisibility(View.GONE);
        CommonUtil.hideKeyboard(this);
        activityBinding.etLocation.clearFocus();
    }


    public void onViewClicked() {
        // A null isShangHai means the area check has no answer yet, so the check is restarted and
        // the toggle is ignored for now.
        if (viewModel.isShangHai.getValue() == null) {
            CommonUtil.toast("网络不好请稍后再试");
            viewModel.checkInShangHai();
            return;
        }
        if (!viewModel.isShangHai.getValue()) {
            showLocationDialog(3);
        } else {
            // The label flips between the two group types. Example: "高校群" becomes "小区群", the title
            // becomes "绑定高校进入闲置群", the hint asks for a university name, and the reload below calls
            // universities.
            addressType = Objects.equals(addressType, "小区群") ? "高校群" : "小区群";
            activityBinding.title.setText("高校群".equals(addressType) ? "绑定小区进入闲置群" : "绑定高校进入闲置群");
            activityBinding.etLocation.setHint("高校群".equals(addressType) ? "请输入小区名称或乡镇街道名称" : "请输入高校名称");


            // Only the panel on screen is reloaded, with its page reset to 1 through the isRefresh
            // flag.
            if (activityBinding.rrlSearchAddress.getVisibility() == View.VISIBLE) {
                if (viewModel.searchAddressList.getValue() != null) {
                    viewModel.searchAddressList.getValue().clear();
                }
                searchAddressDataPage(true);
            } else {
                if (viewModel.addressList.getValue() != null) {
                    viewModel.addressList.getValue().clear();
                }

                addressDataPage(true);
            }
            activityBinding.tvIvUniversityClusters.setText(addressType);
        }
    }

    /**
     * Same area guard as onViewClicked; outside Shanghai the visitor dialog appears instead of the
     * bind dialog, and nothing happens while no header address exists.
     */
    public void onBindAddress() {
        if (viewModel.isShangHai.getValue() == null) {
            CommonUtil.toast("网络不好请稍后再试");
            viewModel.checkInShangHai();
            return;
        }
        if (!viewModel.isShangHai.getValue()) {
            showLocationDialog(3);
        } else if (currentAddress != null) {
            showBindAddressDialog(0, currentAddress, 0);
        }
    }

    @Override
    protected void initData() {
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isLoginEnEnter = getIntent().getBooleanExtra("isLoginEnEnter", false);
        // The view model must exist before the adapters, because each adapter is built from one of
        // its list values.
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);

        // Initialize the adapter only once
        adapter = new AddressAdapter(this, viewModel.addressList.getValue());
        // Selecting a row opens the bind dialog with kind 1, and the row stays marked until the
        // dialog's cancel clears it.
        adapter.setOnViewClickListener((bean, position, viewId) -> {
            if (viewId == R.id.btnBinding) {
                showBindAddressDialog(1, bean, position);
                adapter.setSelectPosition(position);
            }
        });
        activityBinding.rvAddress.setLayoutManager(layoutManager);
        activityBinding.rvAddress.setAdapter(adapter);
        searchAdapter = new SearchAddressAdapter(this, viewModel.searchAddressList.getValue());
        // Search rows use kind 2, so a cancel clears the selection in searchAdapter rather than in
        // the nearby list.
        searchAdapter.setOnViewClickListener((bean, position, viewId) -> {
            if (viewId == R.id.btnBinding) {
                showBindAddressDialog(2, bean, position);
                searchAdapter.setSelectPosition(position);
            }
        });
        activityBinding.rvSearchAddress.setLayoutManager(new LinearLayoutManager(this));
        activityBinding.rvSearchAddress.setAdapter(searchAdapter);
        // Runs last because getLocation writes to the binding and the view model set up above.
        requestLocationPermissions();
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Fires after checkInShangHai from updateToNewLocation; inside Shanghai it requests
        // communities at currentPage for the geocoded address, otherwise it shows the visitor
        // dialog of kind 3.
        viewModel.isShangHai.observe(this, isShangHai -> {
            if (isShangHai) {
                activityBinding.getViewModel().communities(viewModel.address.getValue(), currentPage, PAGE_SIZE);
            } else {
                showLocationDialog(3);
            }
        });
        viewModel.addressList.observe(this, addressListBeans -> {
            // On page 1 the first entry becomes the header address. Example: a 5-entry result sets
            // the header from entry 0, and entries 1 to 4 replace the rows.
            if (currentPage == 1) {
                activityBinding.refreshLayout.finishRefresh();
                if (addressListBeans != null && !addressListBeans.isEmpty()) {
                    currentAddress = addressListBeans.get(0);
                    activityBinding.tvLocation.setText(currentAddress.getName());
                    // A copy without the header entry is passed on, so the header entry never
                    // appears among the list rows and the list held by addressList stays whole.
                    addressListBeans = new ArrayList<>(addressListBeans.subList(1, addressListBeans.size()));
                }
                adapter.clearItems();
            } else {
                // Pages after the first are appended to the rows already shown.
                activityBinding.refreshLayout.finishLoadMore();
            }
            if (addressListBeans != null) {
                adapter.addItems(addressListBeans);
            }
        });

        // A non-null bind result is stored through UserSessionManager before MainActivity opens
        // and this screen closes.
        viewModel.bindAddressBean.observe(this, bindAddressBeans -> {
            if (bindAddressBeans != null) {
                CommonUtil.toast("绑定成功");
                // 使用 UserSessionManager
                UserSessionManager sessionManager = new UserSessionManager(getApplicationContext());
                sessionManager.saveUserInfo(bindAddressBeans);
                NavigationUtils.navigateTo(this, MainActivity.class);
                finish();
            }

        });

        viewModel.bindAddressResultCode.observe(this, resultCode -> {
            // This one result code also leads to MainActivity without saving session data.
            if ("2101".equals(resultCode)) {
                NavigationUtils.navigateTo(this, MainActivity.class);
                finish();
            }

        });

        // The search observer never clears rows itself; searchAddressDataPage(true) and the editor
        // action clear searchAdapter before a new first page is requested.
        viewModel.searchAddressList.observe(this, addressListBeans -> {
            if (searchPage == 1) {
                activityBinding.searchRefreshLayout.finishRefresh();
            } else {
                activityBinding.searchRefreshLayout.finishLoadMore();
            }
            if (addressListBeans != null) {
                searchAdapter.addItems(addressListBeans);
            }
        });
        viewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });
    }

    /**
     * A missing latitude only produces a warning; the request still goes out with the current
     * address value.
     */
    private void addressDataPage(boolean isRefresh) {
        if (viewModel.latitude.getValue() == null) {
            CommonUtil.toast("无法获取位置，请检查位置权限稍后重试");
        }
        if (isRefresh) {
            currentPage = 1;
            // Rows are cleared before the request so a page-1 result does not follow stale rows.
            adapter.clearItems();
        } else {
            currentPage++;
        }
        // The endpoint follows addressType: "小区群" loads universities and any other label loads
        // communities.
        if (Objects.equals(addressType, "小区群")) {
            activityBinding.getViewModel().universities(viewModel.address.getValue(), currentPage, PAGE_SIZE);
        } else {
            activityBinding.getViewModel().communities(viewModel.address.getValue(), currentPage, PAGE_SIZE);
        }

    }

    private void searchAddressDataPage(boolean isRefresh) {
        if (isRefresh) {
            searchPage = 1;
            searchAdapter.clearItems();
        } else {
            searchPage++;
        }
        if (Objects.equals(addressType, "小区群")) {
            // The text typed in etLocation is the search keyword, and the endpoint follows
            // addressType as in addressDataPage.
            activityBinding.getViewModel().searchUniversities(activityBinding.etLocation.getText().toString(), searchPage, PAGE_SIZE);
        } else {
            activityBinding.getViewModel().searchCommunities(activityBinding.etLocation.getText().toString(), searchPage, PAGE_SIZE);
        }
    }

    /**
     * isItem names where the bind started: 0 is the header address, 1 a nearby row and 2 a search
     * row. onCancel uses it to undo the matching selection state.
     */
    private void showBindAddressDialog(int isItem, AddressListBean.ListBean bean, int position) {
        if (isItem == 0) {
            // For the header, the bound tick replaces the bind button at once and every row
            // selection is cleared, so only one choice looks selected.
            activityBinding.ivBindingTrue.setVisibility(View.VISIBLE);
            activityBinding.btnBind.setVisibility(View.GONE);
            adapter.clearAllPosition();
        }
        bindAddressDialog = new BindAddressDialog(this);
        bindAddressDialog.setOnAgreeListener(new BindAddressDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                // The bind request carries the isUpdate flag from the intent and the chosen
                // entry's type and id; its result reaches the bindAddressBean and
                // bindAddressResultCode observers.
                activityBinding.getViewModel().bindAddress(isUpdate, bean.getType(), bean.getId());
            }

            @Override
            public void onCancel() {
                if (isItem == 0) {
                    activityBinding.ivBindingTrue.setVisibility(View.GONE);
                    activityBinding.btnBind.setVisibility(View.VISIBLE);
                    adapter.clearPosition();
                } else if (isItem == 1) {
                    adapter.clearPosition();
                } else if (isItem == 2) {
                    searchAdapter.clearPosition();
                }
            }
        });

        bindAddressDialog.show();
        bindAddressDialog.setDialogTxt(bean.getName(), bean.getAddress(), addressType);
    }

    private void setAddress() {
        // Reverse-geocodes the stored latitude and longitude; the chosen address is used by the
        // nearby-list requests and shown as the header text.
        AddressFetcher.getAddressFromLocation(LocationActivity.this, viewModel.latitude.getValue(), viewModel.longitude.getValue(), new AddressFetcher.AddressCallback() {
            @Override
            public void onAddressReceived(Address address) {
                StringBuilder addressText = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressText.append(address.getAddressLine(i));
                    if (i < address.getMaxAddressLineIndex()) {
                        addressText.append(", ");
                    }
                }
                String countryName = address.getCountryName();
                String adminArea = address.getAdminArea();
                String locality = address.getLocality();
                String subLocality = address.getSubLocality();
                String thoroughfare = address.getThoroughfare();
                String featureName = address.getFeatureName();
                // The city is always set to the same fixed value, whatever the geocoder returns.
                viewModel.city.setValue("上海市");
                if (address.getAddressLine(1) != null) {
                    viewModel.address.setValue(address.getAddressLine(1));
                } else if (featureName != null) {
                    viewModel.address.setValue(featureName);
                } else if (thoroughfare != null) {
                    viewModel.address.setValue(thoroughfare);
                } else if (subLocality != null) {
                    viewModel.address.setValue(subLocality);
                } else
                    viewModel.address.setValue(locality);
                activityBinding.tvLocation.setText(viewModel.address.getValue());
            }

            @Override
            public void onError(String errorMessage) {
                // On error the address becomes "未知", but tvLocation keeps its previous text.
                viewModel.address.setValue("未知");
            }
        });
    }

    private void requestLocationPermissions() {
        // Without fine location, both branches show the explanation dialog of kind 1, and the
        // address bar stays hidden until a fix is possible.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 显示权限请求理由的对话框
                showLocationDialog(1);
            } else {
                showLocationDialog(1);
            }
            activityBinding.llyAddress.setVisibility(View.GONE);
        } else {
            activityBinding.llyAddress.setVisibility(View.VISIBLE);
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is cancelled, is treated like a
            // denial and shows the kind 2 visitor dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                getLocation();
            } else {
                // 权限被拒绝
                showLocationDialog(2);
            }
        }
    }

    private void getLocation() {
        // 检查定位服务是否开启
        if (!isLocationEnabled()) {
            // 定位服务未开启，提示用户开启
            CommonUtil.toast("请打开位置服务");
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return;
        }
        activityBinding.llyAddress.setVisibility(View.VISIBLE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//高精度
        criteria.setAltitudeRequired(false);//无高度
        criteria.setBearingRequired(false);//无方向
        criteria.setCostAllowed(true);//允许产生资费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//低功耗
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);//获取位置管理器
        // enabledOnly is true, so only an enabled provider that matches the criteria can be
        // returned.
        provider = locationManager.getBestProvider(criteria, true);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationManager.getLastKnownLocation(provider);
        } else {
            // Both GPS and network updates feed the same listener every 3000 ms with no minimum
            // distance; whichever fix arrives first is used, because updateToNewLocation removes
            // the listener.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, mLocationListener);//设置定位监听
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, mLocationListener);//设置定位监听
        }
    }

    /**
     * Only a new location or a disabled provider reaches updateToNewLocation; status and enable
     * events are ignored.
     */
    public final LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            updateToNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // A disabled provider is passed on as a null location, which only shows the "cannot
            // get location" toast.
            updateToNewLocation(null);
        }
    };

    private Location updateToNewLocation(Location location) {
        System.out.println("--------zhixing--2--------");
        double lat = 0;
        double lng = 0;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            // Latitude and longitude are stored before checkInShangHai and setAddress run, because
            // both read them from the view model.
            activityBinding.getViewModel().latitude.setValue(lat);
            activityBinding.getViewModel().longitude.setValue(lng);
            activityBinding.getViewModel().checkInShangHai();
            setAddress();
            // Removing the listener after the first fix means one location starts the area check
            // and the list load only once.
            locationManager.removeUpdates(mLocationListener);
        } else {
            CommonUtil.toast("无法获取地理信息，请稍后...");

        }
        if (lat != 0) {
            System.out.println("--------反馈信息----------" + String.valueOf(lat));
        }
        // The returned location is not used by the listener that calls this method.
        return location;
    }

    /**
     * 判断定位服务是否已开启
     */
    private boolean isLocationEnabled() {
        // Either provider being on counts as enabled, matching the two providers getLocation
        // listens on.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    private void showLocationDialog(int type) {
        // One dialog instance is created lazily and reused, so each call replaces its text and
        // listener.
        if (locationDialog == null) {
            locationDialog = new LocationDialog(mContext);
        }
        locationDialog.show();
        // Kind 1 asks for fine location, and returns early so the visitor listener below does not
        // replace its own. Kinds 2 (permission denied) and 3 (outside Shanghai) share that visitor
        // listener.
        if (type == 1) {
            locationDialog.setOnAgreeListener(new LocationDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    // 申请权限
                    ActivityCompat.requestPermissions(LocationActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_PERMISSION_REQUEST_CODE);
                }

                @Override
                public void onCancel() {
                    NavigationUtils.navigateTo(LocationActivity.this, MainActivity.class);
                    finish();
                }
            });
            locationDialog.setLocationTxt("获取不到您的定位", "请开启定位，否则只能浏览，无法发布闲置", "授权定位");
            return;
        } else if (type == 2) {
            locationDialog.setLocationTxt("当前未授予位置权限", "当前未授予位置权限,将进入游客模式", "好的");
        } else {
            locationDialog.setLocationTxt("当前位置未开通群组", "由于您的位置不在上海地区，将进入游客模式", "好的");
        }
        locationDialog.setOnAgreeListener(new LocationDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                // When AppManager's indexActivity reports MainActivity, this screen only finishes;
                // otherwise MainActivity is opened first, so either button ends on the main
                // screen.
                if (AppManager.getInstance().indexActivity(MainActivity.class)) {
                    finish();
                    return;
                }
                NavigationUtils.navigateTo(LocationActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void onCancel() {
                if (AppManager.getInstance().indexActivity(MainActivity.class)) {
                    finish();
                    return;
                }
                NavigationUtils.navigateTo(LocationActivity.this, MainActivity.class);
                finish();
            }
        });
    }
    /**
     * Opens MainActivity only when the activity was started with isLoginEnEnter; otherwise it just
     * finishes and the previous screen shows again.
     */
    public void goToMainActivity() {
        if (isLoginEnEnter) {
            NavigationUtils.navigateTo(this, MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the reused dialog and removing the listener stop callbacks from reaching this
        // activity once it is destroyed, including when no fix ever arrived.
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
