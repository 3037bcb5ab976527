/*
 * An RxJava subscriber base class for requests. When asked, it shows a loading dialog while the
 * request runs, lets the back key cancel the request, and turns failures into toast messages.
 * onStart shows the dialog. onCompleted dismisses it and drops the context. onError goes through
 * onCompleted before choosing a message. onNext does nothing, so subclasses override it to receive
 * results.
 */
package com.garlaren.east.eastapplication.http;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.utils.LoadingUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class Response<T> extends Subscriber<T> {

    /**
     * Defaults to false, so the one-argument constructor never shows or dismisses the dialog.
     */
    private boolean mNeedDialog = false;

    private Context mContext;

    private onCancelRequestListener cancelRequestListener;

    public Response(Context context) {
        mContext = context;
    }

    public Response(Context context, boolean needDialog) {
        mContext = context;
        mNeedDialog = needDialog;
    }

    public Response(Context context, boolean needDialog, onCancelRequestListener listener) {
        mContext = context;
        mNeedDialog = needDialog;
        cancelRequestListener = listener;
    }

    @Override
    public void onCompleted() {
        if (mNeedDialog) {
            LoadingUtils.dismiss();
        }
        // Drops the context once the request finishes so the finished subscriber stops holding the
        // caller's context.
        mContext = null;
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onStart() {
        if (mNeedDialog) {
            LoadingUtils.show(mContext);
            // The back key first unsubscribes so no further callbacks run, then closes the dialog
            // and tells the optional listener. Returning false leaves the key event unconsumed for
            // the dialog's own handling.
            LoadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        unsubscribe();
                        LoadingUtils.dismiss();
                        if (cancelRequestListener != null) {
                            cancelRequestListener.onCancelRequest();
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(this.getClass(), "onError:" + e.getMessage());
        Log.i("Alex服务器端：", "" + e.getMessage());

        // RxJava delivers onError instead of onCompleted, so this call dismisses the dialog and
        // clears mContext. That is why the toasts below use the application context.
        this.onCompleted();
        if (e != null) {
            try {
                // Connection, unknown-host and timeout errors all show network_timeout1, while
                // HTTP errors and everything else show host_error1.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, GlobalApplication.context.getResources().getString(R.string.network_timeout1));
                } else if (e instanceof SocketTimeoutException) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, GlobalApplication.context.getResources().getString(R.string.network_timeout1));
                } else if (e instanceof HttpException) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, GlobalApplication.context.getResources().getString(R.string.host_error1));
                } else {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, GlobalApplication.context.getResources().getString(R.string.host_error1));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            if (e.getMessage() != null) {
            }
        }
    }

    /**
     * Implemented by callers that must react when the user backs out of a request with the dialog
     * open.
     */
    public interface onCancelRequestListener {
        public void onCancelRequest();
    }
}
