/*
 * Runs an API Observable on the IO scheduler and delivers its callbacks to the given observer on
 * the Android main thread; the class type only bounds the reply type.
 */
package com.garlaren.east.eastapplication.http;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RequestExecutor<T> {

    public <R extends T> void execute(Observable<R> ob, Observer<? super R> subscriber) {
        ob.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
