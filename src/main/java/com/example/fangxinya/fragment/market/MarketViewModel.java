/*
 * Holds the market screen's state as LiveData and fills it from OrderRepository calls: the home
 * asset list, the paged board list, like and unlike toggles, and the bound location. Each load
 * sets isLoading to true before its request and back to false in the callbacks, so a view can show
 * a spinner around it. getBoard does this only for page 1, so loading more pages does not bring
 * the spinner back. Results are published with setValue, so the BaseObserver callbacks have to run
 * on the main thread.
 */
package com.example.fangxinya.fragment.market;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.OrderRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

import java.util.List;

public class MarketViewModel extends BaseViewModel {
    /**
     * Replaced wholesale on each getMarketData success, never appended to.
     */
    public MutableLiveData<List<AssetListBean.ListBean>> assetList = new MutableLiveData<>();
    /**
     * Holds only the most recent board page; null means that page came back missing or empty.
     */
    public MutableLiveData<List<MarketListBean.DataBean.ListBean>> marketList = new MutableLiveData<>();
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Integer> assetLikePos = new MutableLiveData<>();
    public MutableLiveData<MarketAddressBean> marketListAddress = new MutableLiveData<>();
    public OrderRepository repository;

    public MarketViewModel() {
        repository = new OrderRepository();
        // Default city shown before any location is known.
        address.setValue("上海市");
    }

    public void getMarketData(String region_type, String region_id, String latitude, String longitude, String distance, int page, int page_size) {
        // Both callbacks clear this, so the spinner ends on failure as well as on success.
        isLoading.setValue(true);
        repository.homelist(region_type, region_id, latitude, longitude, distance, page, page_size, new BaseObserver<AssetListBean>() {
            @Override
            public void onSuccess(AssetListBean object) {
                assetList.setValue(object.getList());
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }

    public void getBoard(String category, String keyword, String region_type, String region_id, String latitude, String longitude, String distance, int page, int page_size) {
        // Later pages leave isLoading untouched in both callbacks; a page 2 request, for example,
        // never shows or hides the spinner.
        if (page == 1) isLoading.setValue(true);
        repository.getBoard(category, keyword, region_type, region_id, latitude, longitude, distance, page, page_size, new BaseObserver<MarketListBean>() {
            @Override
            public void onSuccess(MarketListBean object) {
                // Data, list and a non-empty list must all be present, or the else branch runs.
                if (object.getData() != null && object.getData().getList() != null && !object.getData().getList().isEmpty()) {
                    marketList.setValue(object.getData().getList());
                } else {
                    // Null rather than the previous list tells observers this page had nothing.
                    // The toast is only for page 1, so running out of results while paging stays
                    // silent.
                    marketList.setValue(null);
                    if (page == 1) CommonUtil.toast("抱歉主人，没有找到相关结果呢~");
                }
                if (page == 1) isLoading.setValue(false);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                if (page == 1) isLoading.setValue(false);
            }
        });
    }

    /**
     * isLike true calls assetLike and false calls assetUnlike. After a success toast, the caller's
     * listener gets the same Response; on failure it gets the error.
     */
    public void assetLike(boolean isLike, int id, BaseObserver listener) {
        if (!isLike) {
            repository.assetUnlike(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("取消点赞");
                    listener.onSuccess(object);
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    listener.onFailure(errorMsg, code);
                }
            });
        } else
            repository.assetLike(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("点赞成功");
                    listener.onSuccess(object);
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    listener.onFailure(errorMsg, code);
                }
            });

    }

    /**
     * Observers get a MarketAddressBean on every path through the callbacks.
     */
    public void bound_location() {
        isLoading.setValue(true);
        repository.bound_location(new BaseObserver<Response<MarketAddressBean>>() {
            @Override
            public void onSuccess(Response<MarketAddressBean> object) {
                // Null data is published as an empty address, as on failure, so the board loads
                // (city-wide) and its loading state ends.
                marketListAddress.setValue(object.getData() != null ? object.getData() : new MarketAddressBean());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
                // On failure an empty MarketAddressBean is published so observers still get a
                // value.
                marketListAddress.setValue(new MarketAddressBean());
            }
        });
    }
}
