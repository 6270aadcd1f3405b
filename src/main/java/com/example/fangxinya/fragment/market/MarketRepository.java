/*
 * Fetches paged market listings and a user's order list through the shared API service, handing
 * each Retrofit call to the inherited sendRequest with a typed observer that relays success and
 * failure unchanged to the caller's listener; both responses are parsed as MarketListBean.
 */
package com.example.fangxinya.fragment.market;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.RetrofitClient;

public class MarketRepository extends BaseModel {
    /**
     * Taken once per repository instance from the RetrofitClient singleton, so both methods share
     * the same service.
     */
    ApiService apiService = RetrofitClient.getInstance().getApiService();
    public void getMarketData(int page, int page_size, BaseObserver listener){
        sendRequest(apiService.getMarketData(page,page_size), new BaseObserver<MarketListBean>() {
            @Override
            public void onSuccess(MarketListBean model) {
                listener.onSuccess(model);
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }
    /**
     * The user's orders reuse the market list bean as their response type, and orderStatus is
     * passed through to the API without checking.
     */
    public void getUserOrderList(int userId, String orderStatus, int page, int page_size, BaseObserver listener){
        sendRequest(apiService.getUserOrderList(userId,orderStatus,page,page_size), new BaseObserver<MarketListBean>() {
            @Override
            public void onSuccess(MarketListBean model) {
                listener.onSuccess(model);
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }
}
