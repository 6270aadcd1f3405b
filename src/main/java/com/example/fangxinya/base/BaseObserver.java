/*
 * An Observer that forwards each value to onSuccess and reports any error to onFailure with the
 * fixed code "1000". Subscribe and completion events are ignored.
 */
package com.example.fangxinya.base;

import com.example.fangxinya.net.HandlerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull T o) {
        onSuccess(o);
    }
    //成功
    public abstract void onSuccess(T t);
    //失败
    public abstract void onFailure(String message,String errCode);

    @Override
    public void onError(Throwable e) {
        // The code is always "1000", whatever the error type.
        HandlerException.ResponseThrowable responseThrowable = new HandlerException.ResponseThrowable(e,"1000");
        onFailure(responseThrowable.getMessage(),responseThrowable.getCode());
    }

    @Override
    public void onComplete() {

    }
}
