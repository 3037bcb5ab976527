/*
 * Observer that ties one request's lifecycle to its loading dialog. onSubscribe stores the
 * Disposable and posts SHOW, onComplete and onError post DISMISS, and the handler's cancel
 * callback disposes the stored subscription. Replies pass from onNext to onSuccess, and failures
 * end in a toast chosen by the exception type. Callers subclass it for each request and call super
 * so this bookkeeping still runs.
 */
package com.garlaren.east.eastapplication.http;

import android.content.Context;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Description: 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束是，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */

public class ProgressSubscriber<T> implements ProgressCancelListener, Observer<T> {
    private Context context;
    /**
     * Set to null after the first dismiss, so a dismiss sends its message at most once per
     * subscriber.
     */
    private ProgressDialogHandler progressHandler;
    private Disposable disposable;

    public ProgressSubscriber(Context context) {
        this.context = context;
        this.progressHandler = new ProgressDialogHandler(this.context, this, false);
    }


    public ProgressSubscriber(Context context, boolean needShow) {
        this.context = context;
        this.progressHandler = new ProgressDialogHandler(this.context, this, needShow);
    }


    private void showProgressDialog() {
        if (progressHandler != null) {
            progressHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    public void dismissProgressDialog() {
        if (progressHandler != null) {
            progressHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            progressHandler = null;
        }
    }

    @Override
    public void onCancel() {
        // Relies on onSubscribe having stored the Disposable first; the isDisposed check keeps a
        // back-key cancel followed by the dismiss-triggered cancel from disposing twice.
        if (!disposable.isDisposed()) {
            disposable.dispose();
            AppLog.logError("网络请求步骤：", "disposed");
        }
    }


    @Override
    public void onComplete() {
        dismissProgressDialog();
        AppLog.logError("网络请求步骤：", "onComplete");
    }


    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        // The SHOW message is handled on the main thread whatever thread subscribe ran on, so the
        // dialog always opens there.
        showProgressDialog();
    }

    /**
     * Hands the reply to onSuccess, so subclasses may take either of the two.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        AppLog.logInfo(this.getClass(), "onError:" + e.getMessage());
        AppLog.logError("---------------Sam服务器端：", e.getMessage());
        try {
            // Connection, unknown-host and timeout errors share one message; HTTP status errors,
            // other IOExceptions and anything else share the other.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.network_timeout1));
            } else if (e instanceof SocketTimeoutException) {
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.network_timeout1));
            } else if (e instanceof HttpException) {
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.host_error1));
            } else if (e instanceof IOException) {
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.host_error1));
            } else {
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.host_error1));
            }
            // Exceptions thrown while building or showing the toast are caught and printed, so
            // onError itself never throws.
            dismissProgressDialog();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
