/*
 * Adds the same headers to each outgoing OkHttp request and passes it on. These are the client
 * type, the device id, a fixed version string, the current timestamp and, when the session has a
 * token, a bearer Authorization header.
 */
package com.example.fangxinya.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.DeviceUtil;
import com.example.fangxinya.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {


    private INetworkRequiredInfo iNetworkRequiredInfo;

    private final Context context;

    public CommonParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        long times = DateUtil.getTimestamp();

        Request originalRequest = chain.request();
        Request request = null;

        try {
            Request.Builder builder = originalRequest.newBuilder();

            // addHeader appends, so a header of the same name already on the request stays beside
            // the new one.
            builder.addHeader("client-type", "Android");
            builder.addHeader("device-id", DeviceUtil.getUniqueDeviceId(context));
            builder.addHeader("version", "2.1.9");
            builder.addHeader("datetime", String.valueOf(times));

            // With no token the request goes out without Authorization.
            if (new UserSessionManager(context).getUserToken() != null) {
                builder.addHeader("Authorization", "Bearer " + new UserSessionManager(context).getUserToken());
            }

            request = builder.build();
            Response response = chain.proceed(request);
            return response;
        } catch (Exception e) {
            LogUtil.d("HTTP", "网络请求异常\n" + e);
            throw e;
        }


    }


}
