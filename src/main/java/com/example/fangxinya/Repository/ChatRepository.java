/*
 * Sends chat requests, namely reports and conversation permission checks, through the shared
 * ApiService and BaseModel.sendRequest. Each method wraps the caller's BaseObserver in an adapter
 * that unwraps the Response envelope. On success only the data payload goes to the caller.
 * Failures pass errorMsg and code through unchanged.
 */
package com.example.fangxinya.Repository;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.CheckPermissionBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;

import java.util.HashMap;

public class ChatRepository extends BaseModel {

    /**
     * Taken once per repository instance from the RetrofitClient singleton and used for every call
     * in this class.
     */
    ApiService apiService = RetrofitClient.getInstance().getApiService();

    // 举报
    public void report(String type, int targetId, String reason, BaseObserver listener) {
        // The report body is built from this map, with the keys as the server's field names;
        // targetId is stored boxed as an Integer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("reason", reason);
        map.put("target_id", targetId);
        // The adapter is typed with a raw Response, so getData() is forwarded without any type.
        sendRequest(apiService.report(HttpPostUtil.createRequestBody(map)), new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    // 会话判权
    public void checkPermission(int conversationId, BaseObserver listener) {
        // conversationId goes straight to the endpoint, and the caller gets either a
        // CheckPermissionBean or a failure.
        sendRequest(apiService.checkPermission(conversationId), new BaseObserver<Response<CheckPermissionBean>>() {
            @Override
            public void onSuccess(Response<CheckPermissionBean> model) {
                // When the response carries no data, the caller's listener gets onFailure.
                if (model.getData()!=null) {
                    listener.onSuccess(model.getData());
                } else {
                    // The server's message and numeric code are reused as a failure, with the code
                    // turned into a String to match onFailure.
                    listener.onFailure(model.getMessage(), String.valueOf(model.getCode()));
                }
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

}
