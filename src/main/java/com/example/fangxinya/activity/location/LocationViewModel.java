/*
 * Holds the location screen's state as LiveData and turns it into repository calls: a Shanghai
 * membership check, nearby community and university lists, street lookups, keyword searches and
 * address binding. Most requests read the public latitude and longitude fields, which must be
 * filled before they run, and publish results back into LiveData for the view to observe. Browse
 * results go to addressList and search results to searchAddressList, and streets can fill either
 * one. isLoading is raised for first pages, searches and binding, and cleared in each callback of
 * those requests.
 */
package com.example.fangxinya.activity.location;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.LocationRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.SPUtil;

import java.util.List;

public class LocationViewModel extends BaseViewModel {

    /**
     * Set true when communities or universities load page 1, or when a search or bind starts; each
     * of those callbacks sets it back to false on success and on failure.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Double> latitude= new MutableLiveData<>() ;
    public MutableLiveData<Double> longitude= new MutableLiveData<>() ;
    /**
     * List shown in browse mode. It is filled by communities, by universities and by streets when
     * called with isSearch false, and each result replaces the previous value rather than
     * appending to it.
     */
    public MutableLiveData<List<AddressListBean.ListBean>> addressList= new MutableLiveData<>() ;
    /**
     * Search-mode counterpart of addressList, filled by the two search methods and by streets when
     * called with isSearch true.
     */
    public MutableLiveData<List<AddressListBean.ListBean>> searchAddressList= new MutableLiveData<>() ;
    public MutableLiveData<Boolean> isShangHai= new MutableLiveData<>() ;
    public MutableLiveData<String> city= new MutableLiveData<>() ;
    public MutableLiveData<String> address= new MutableLiveData<>() ;
    public MutableLiveData<UserInfoModel> bindAddressBean= new MutableLiveData<>() ;
    /**
     * Receives the failure code from bindAddress; bindAddressBean changes only on success.
     */
    public MutableLiveData<String> bindAddressResultCode= new MutableLiveData<>();

    LocationRepository repository = new LocationRepository();

    /**
     * city starts as Shanghai before any location data arrives, and nothing in this class changes
     * it afterwards.
     */
    public LocationViewModel() {
        city.setValue("上海市");
    }

    /**
     * Asks the backend whether the current coordinates are in Shanghai and stores the flag both in
     * isShangHai and in SPUtil under the key isShangHai, so it outlives this ViewModel. A failed
     * request leaves both values untouched.
     */
    public void checkInShangHai() {
        // Without a latitude the request is skipped and a toast is shown; the same guard opens
        // communities, universities and both search methods.
        if (latitude.getValue()==null) {
            CommonUtil.toast("未获取到定位");
            return;
        }
        repository.checkInShangHai(latitude.getValue(), longitude.getValue(),
                new BaseObserver<CheckInShangHaiModel>() {
                    @Override
                    public void onSuccess(CheckInShangHaiModel bean) {
                        isShangHai.setValue(bean.is_in_shanghai());
                        SPUtil.getInstance().put("isShangHai", bean.is_in_shanghai());
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {

                    }
                });
    }

    public void communities(String key,int page,int pageSize) {
        if (latitude.getValue()==null) {
            CommonUtil.toast("未获取到定位");
            return;
        }
        // Only the first page turns isLoading on, so loading later pages does not raise it again.
        if (page == 1) isLoading.setValue(true);
        // Coordinates are sent as strings here, whereas checkInShangHai passes the Double values.
        repository.communities(page,pageSize,latitude.getValue().toString(),longitude.getValue().toString(),
                new BaseObserver<AddressListBean>() {
                    @Override
                    public void onSuccess(AddressListBean bean) {
                        isLoading.setValue(false);
                        addressList.setValue(bean.getList());
                        // An empty or null first page falls back to a street lookup with the same
                        // key, and that result replaces addressList. For page 1 with an empty
                        // list, the view first receives the empty list and then the street list.
                        if (page == 1 && (bean.getList()==null || bean.getList().isEmpty())) {
                            streets(false,key,page,pageSize);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        isLoading.setValue(false);

                    }
                });
    }

    public void universities(String key, int page,int pageSize) {
        if (latitude.getValue()==null) {
            CommonUtil.toast("未获取到定位");
            return;
        }
        if (page == 1) isLoading.setValue(true);

        repository.universities(page,pageSize,latitude.getValue().toString(),longitude.getValue().toString(),
                new BaseObserver<AddressListBean>() {
                    @Override
                    public void onSuccess(AddressListBean bean) {
                        isLoading.setValue(false);
                        addressList.setValue(bean.getList());
                        // Unlike communities, the street fallback here runs only when the first
                        // page's list is null; an empty list stays as the result.
                        if (page == 1 && bean.getList() == null) {
                            streets(false,key,page,pageSize);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        isLoading.setValue(false);

                    }
                });
    }
    /**
     * Keyword street lookup with no location guard and no isLoading changes. isSearch chooses
     * which LiveData receives the list, so the same call serves as the fallback for both browsing
     * and searching. Failures are ignored and leave the previous list in place.
     */
    public void streets(boolean isSearch,String key, int page,int pageSize) {
        repository.streets(key,page,pageSize,
                new BaseObserver<AddressListBean>() {
                    @Override
                    public void onSuccess(AddressListBean bean) {
                        if (isSearch) {
                            searchAddressList.setValue(bean.getList());
                        }else {
                            addressList.setValue(bean.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                    }
                });
    }
    /**
     * Binds the user to the chosen target, passing isUpdate, type and target_id to the repository
     * unchanged. Success publishes the returned UserInfoModel; failure publishes only the error
     * code.
     */
    public void bindAddress(boolean isUpdate, String type,int target_id) {
        isLoading.setValue(true);
        repository.bindAddress(isUpdate, type,target_id,
                new BaseObserver<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel bean) {
                        isLoading.setValue(false);
                        bindAddressBean.setValue(bean);

                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        isLoading.setValue(false);
                        bindAddressResultCode.setValue(code);

                    }
                });
    }

    public void searchUniversities(String key, int page,int pageSize) {
        if (latitude.getValue()==null) {
            CommonUtil.toast("未获取到定位");
            return;
        }
        // Searches show the loading state for every page, not just the first.
        isLoading.setValue(true);
        repository.searchUniversities(key,page,pageSize,latitude.getValue().toString(),longitude.getValue().toString(),
                new BaseObserver<AddressListBean>() {
                    @Override
                    public void onSuccess(AddressListBean bean) {
                        isLoading.setValue(false);
                        searchAddressList.setValue(bean.getList());
                        // An empty first page toasts that nothing was found. A null list shows no
                        // toast, and a failed request toasts the same message.
                        if (page == 1 && bean.getList() != null && bean.getList().isEmpty()) {
                            CommonUtil.toast("搜不到相关地址");
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        isLoading.setValue(false);
                        CommonUtil.toast("搜不到相关地址");

                    }
                });
    }

    public void searchCommunities(String key, int page,int pageSize) {
        if (latitude.getValue()==null) {
            CommonUtil.toast("未获取到定位");
            return;
        }
        isLoading.setValue(true);
        repository.searchCommunities(key,page,pageSize,latitude.getValue().toString(),longitude.getValue().toString(),
                new BaseObserver<AddressListBean>() {
                    @Override
                    public void onSuccess(AddressListBean bean) {
                        isLoading.setValue(false);
                        searchAddressList.setValue(bean.getList());
                        // An empty first page of communities falls back to a street search with
                        // the same key, which overwrites searchAddressList. Failures show no
                        // message.
                        if (page == 1 && bean.getList() != null && bean.getList().isEmpty()) {
                            streets(true,key,page,pageSize);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        isLoading.setValue(false);
                    }
                });
    }
}
