/*
 * Shows and hides the loading dialog for one request in response to messages, handling them on the
 * main thread. ProgressSubscriber sends SHOW when it subscribes and DISMISS when the request ends.
 * Every path that closes the dialog, including the back key, also calls the cancel listener, so
 * the request's subscription gets disposed.
 */
package com.garlaren.east.eastapplication.http;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.garlaren.east.eastapplication.utils.LoadingHelper;

/**
 * 弹出示意框
 */

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;
    private Context context;
    private ProgressCancelListener mProgressCancelListener;
    private boolean cancelable;
    private LoadingHelper loadingHelper;


    public ProgressDialogHandler(Context context, ProgressCancelListener progressCancelListener, boolean cancelable) {
        // Bound to the main looper so that dialog work runs on the UI thread even when messages
        // are sent from a background thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = progressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        if (loadingHelper == null) loadingHelper = new LoadingHelper();
        loadingHelper.showLoading(context);
        loadingHelper.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    loadingHelper.dismissLoading();
                    // The back key closes the dialog and cancels the request; returning false
                    // leaves the key event unconsumed.
                    mProgressCancelListener.onCancel();
                    //取消网络请求
                }
                return false;
            }
        });

    }

    private void dismissProgressDialog() {
        // Cancel runs even when no dialog was shown; the helper is then cleared so that a later
        // SHOW builds a fresh one.
        mProgressCancelListener.onCancel();
        if (loadingHelper != null) {
            loadingHelper.dismissLoading();
            loadingHelper = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                // The dialog appears only when the flag given as cancelable is true;
                // ProgressSubscriber passes needShow here, and false from its one-argument
                // constructor.
                if (cancelable) initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
