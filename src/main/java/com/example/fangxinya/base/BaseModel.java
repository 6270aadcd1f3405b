/*
 * Runs RxJava observables on the io scheduler and delivers results on the Android main thread to a
 * BaseObserver's onSuccess or onFailure. Errors are first converted by HandlerException into a
 * message and a code. Each subscription is added to a CompositeDisposable, so dispose() cancels
 * all pending requests together.
 */
package com.example.fangxinya.base;

import com.example.fangxinya.net.HandlerException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseModel {
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Only the listener's onSuccess and onFailure are called. Its own onSubscribe, onNext and
     * onError are bypassed.
     */
    protected void sendRequest(Observable o, BaseObserver listener){
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After dispose() the container is null, so later subscriptions still run
                        // but are no longer tracked.
                        if (compositeDisposable != null) {
                            compositeDisposable.add(d);
                        }
                    }
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        listener.onSuccess(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any failure becomes the message and code chosen by
                        // HandlerException.handleException.
                        HandlerException.ResponseThrowable responseThrowable = HandlerException.handleException(e);
                        listener.onFailure(responseThrowable.getMessage(),responseThrowable.getCode());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void dispose(){
        if(compositeDisposable!=null) {
            // The container is nulled after disposing, so a second call does nothing.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
