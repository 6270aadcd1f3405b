/*
 * Converts any error from an Rx stream into an ApiException via ApiException.handleException,
 * either by replacing the error inside the stream with a transformer or by converting it in a
 * subscriber's error consumer.
 */
package com.example.fangxinya.net;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

// 错误处理
public class RxErrorHandler {
    // 统一异常处理
    public static <T> ObservableTransformer<T, T> handleHttpError() {
        return observable -> observable.onErrorResumeNext(throwable -> {
            ApiException e = ApiException.handleException(throwable);
            return Observable.error(e);
        });
    }

    // 异常分发
    public static Consumer<Throwable> httpErrorConsumer(Consumer<ApiException> consumer) {
        return throwable -> {
            ApiException e = ApiException.handleException(throwable);
            consumer.accept(e);
        };
    }
}
