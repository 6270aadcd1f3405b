/*
 * Handles location and address requests: it checks whether coordinates fall in an area, lists and
 * searches communities, universities and streets page by page, and binds or rebinds the user's
 * address. Every method builds its call through the shared ApiService, hands it to
 * BaseModel.sendRequest, and relays the result to the caller's BaseObserver through an anonymous
 * adapter. On success the adapter passes only Response.getData(), and on failure it forwards
 * errorMsg and code as given. Apart from the apiService field the class holds no state, so the
 * methods can be called in any order.
 */
package com.example.fangxinya.Repository;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;

import java.util.HashMap;

public class LocationRepository extends BaseModel {

    /**
     * The one ApiService for this instance, obtained from the RetrofitClient singleton when the
     * repository is constructed.
     */
    ApiService apiService = RetrofitClient.getInstance().getApiService();

    public void checkInShangHai(double latitude, double longitude, BaseObserver listener) {
        // latitude and longitude go into the request body as boxed Double values, unlike the
        // listing methods below, which take coordinates as Strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        sendRequest(apiService.checkInShangHai(HttpPostUtil.createRequestBody(map)), new BaseObserver<Response<CheckInShangHaiModel>>() {
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
            @Override
            public void onSuccess(Response<CheckInShangHaiModel> loginCodeModel) {
                // Only the CheckInShangHaiModel payload reaches the caller; the envelope's message
                // and code are dropped on success.
                listener.onSuccess(loginCodeModel.getData());
            }
        });
    }

    /**
     * page, page_size and the string coordinates are forwarded unchanged to
     * ApiService.communities, and the caller receives the AddressListBean page.
     */
    public void communities(int page,int page_size,String latitude, String longitude, BaseObserver listener) {
        sendRequest(apiService.communities(page,page_size,latitude,longitude), new BaseObserver<Response<AddressListBean>>() {
            @Override
            public void onSuccess(Response<AddressListBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * Same shape as communities but against the universities endpoint, also yielding an
     * AddressListBean.
     */
    public void universities(int page,int page_size,String latitude, String longitude, BaseObserver listener) {
        sendRequest(apiService.universities(page,page_size,latitude,longitude), new BaseObserver<Response<AddressListBean>>() {
            @Override
            public void onSuccess(Response<AddressListBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * isUpdate picks the endpoint, rebindAddress when true and bindAddress when false. Both
     * receive the same type and target_id body, and the caller gets the resulting UserInfoModel.
     */
    public void bindAddress(boolean isUpdate,String type, int target_id, BaseObserver listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("target_id", target_id);
        // Only the chosen branch of the conditional runs, so exactly one request body is created
        // from map.
        sendRequest(isUpdate?apiService.rebindAddress(HttpPostUtil.createRequestBody(map)):apiService.bindAddress(HttpPostUtil.createRequestBody(map)), new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
            @Override
            public void onSuccess(Response<UserInfoModel> loginCodeModel) {
                listener.onSuccess(loginCodeModel.getData());
            }
        });
    }
    /**
     * The street search takes keywords and paging only and sends no coordinates.
     */
    public void streets(String keywords, int page, int page_size, BaseObserver listener) {
        sendRequest(apiService.streets(keywords, page, page_size), new BaseObserver<Response<AddressListBean>>() {
            @Override
            public void onSuccess(Response<AddressListBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * Mirrors universities with a keywords argument placed ahead of the paging and coordinate
     * values.
     */
    public void searchUniversities(String keywords,int page, int page_size, String latitude, String longitude, BaseObserver listener) {
        sendRequest(apiService.searchUniversities(keywords, page, page_size, latitude, longitude), new BaseObserver<Response<AddressListBean>>() {
            @Override
            public void onSuccess(Response<AddressListBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * Mirrors communities with a keywords argument placed ahead of the paging and coordinate
     * values.
     */
    public void searchCommunities(String keywords,int page, int page_size, String latitude, String longitude, BaseObserver listener) {
        sendRequest(apiService.searchCommunities(keywords, page, page_size, latitude, longitude), new BaseObserver<Response<AddressListBean>>() {
            @Override
            public void onSuccess(Response<AddressListBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

}
