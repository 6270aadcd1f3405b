/*
 * Rebuilds each request before passing it on. A POST whose body is a FormBody gets a new FormBody
 * with the same fields in the same order. Every other request goes out with a URL rebuilt from its
 * own builder, so no parameter is added or changed.
 */
package com.example.fangxinya.net;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态传入网络参数信息 Interceptor
 *
 */

public class DynamicParamsInterceptor implements Interceptor {

    private final Context context;

    public DynamicParamsInterceptor(Context context) {
        // Holds the application context, so the interceptor keeps no reference to an Activity.
        this.context = context.getApplicationContext();
    }


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl originalUrl = originalRequest.url();

        HttpUrl.Builder urlBuilder = originalUrl.newBuilder();

        if ("GET".equals(originalRequest.method())) {

        } else if ("POST".equals(originalRequest.method())) {
            if (originalRequest.body() instanceof FormBody) {

                // 复制原有表单参数重新构建请求体
                FormBody originalFormBody = (FormBody) originalRequest.body();
                FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                // name(i) and value(i) return decoded text, which add encodes again, so the copied
                // form carries the same fields.
                for (int i = 0; i < originalFormBody.size(); i++) {
                    newFormBodyBuilder.add(
                            originalFormBody.name(i),
                            originalFormBody.value(i));
                }

                return chain.proceed(originalRequest.newBuilder()
                        .post(newFormBodyBuilder.build())
                        .build());

            }


        }
        HttpUrl newUrl = urlBuilder.build();
        return chain.proceed(originalRequest.newBuilder()
                .url(newUrl)
                .build());
    }


}
