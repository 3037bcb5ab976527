package com.garlaren.east.eastapplication.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The older executor beside RequestExecutor: the request runs on the io scheduler and the
 * Response (loading dialog, error toasts) gets its results on the Android main thread.
 */
public class RxHttp<T> {

    public <R> void send(Observable<R> observable, Response<? super R> response) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response);
    }
}
