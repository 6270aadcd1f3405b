/*
 * Sends the login requests: it asks for a code for a phone number, logs in with phone and code,
 * and fetches a login signature. Each call goes through BaseModel.sendRequest with an adapter
 * observer that strips the Response envelope and passes either the data or the failure message and
 * code to the caller's listener. The class keeps no state between calls, so it does not itself
 * make sendLoginCode run before login.
 */
package com.example.fangxinya.Repository;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.LoginCodeModel;
import com.example.fangxinya.bean.LoginSigModel;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;

import java.util.HashMap;

public class LoginRepository extends BaseModel {

    ApiService apiService = RetrofitClient.getInstance().getApiService();


    public void sendLoginCode(String phone,BaseObserver listener){
        // phone.toString() returns the same String. A null phone throws NullPointerException here,
        // before any request is built.
        sendRequest(apiService.getLoginCode(phone.toString()), new BaseObserver<Response<LoginCodeModel>>() {
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
            @Override
            public void onSuccess(Response<LoginCodeModel> loginCodeModel) {
                listener.onSuccess(loginCodeModel.getData());
            }
        });
    }
    public void login(String phone, String code, BaseObserver listener){
        // The phone and code are sent in a request body built from this map; the caller receives
        // the UserInfoModel on success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        sendRequest(apiService.login(HttpPostUtil.createRequestBody(map)), new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> loginModel) {
                listener.onSuccess(loginModel.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }
    /**
     * Takes no arguments, and only the LoginSigModel payload is handed to the listener.
     */
    public void getLoginSig(BaseObserver listener){
        sendRequest(apiService.getLoginSig(), new BaseObserver<Response<LoginSigModel>>() {
            @Override
            public void onSuccess(Response<LoginSigModel> loginModel) {
                listener.onSuccess(loginModel.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

}
