/*
 * Wraps Gson's Retrofit converter so that a response body shaped like an error, with a code other
 * than 0 or 200, becomes a BusinessException instead of a parsed object. Each body is read once as
 * text and parsed into ApiException's fields to check it. It is then handed to the normal Gson
 * converter for the declared type. Bodies that fail that check with a JsonSyntaxException also go
 * to the normal converter.
 */
package com.example.fangxinya.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ErrorHandlingConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    public static ErrorHandlingConverterFactory create() {
        return create(new Gson());
    }

    public static ErrorHandlingConverterFactory create(Gson gson) {
        return new ErrorHandlingConverterFactory(gson);
    }

    private ErrorHandlingConverterFactory(Gson gson) {
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegate = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // A ResponseBody can be read only once, so the text is kept and fresh bodies are
                // built from it for the delegate.
                String responseStr = value.string();
                try {
                    // 先尝试解析为业务错误
                    ApiException businessError = gson.fromJson(responseStr, ApiException.class);
                    if (businessError != null && businessError.isBusinessError()) {
                        throw new BusinessException(businessError.getCode(),businessError.getCode()+"", businessError.getMessage());
                    }
                    // 正常解析为目标类型

                    return delegate.convert(ResponseBody.create(value.contentType(), responseStr));
                } catch (JsonSyntaxException e) {
                    // 解析失败，尝试正常解析
                    return delegate.convert(ResponseBody.create(value.contentType(), responseStr));
                } finally {
                    // Closes the original body on every path, including when BusinessException is
                    // thrown.
                    value.close();
                }
            }
        };
    }
}
