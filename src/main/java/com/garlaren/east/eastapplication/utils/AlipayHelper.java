/*
 * Starts an Alipay payment in three hops. payWithAlipay fetches the order's payment string through
 * RequestExecutor, a worker thread hands it to PayTask and pulls resultStatus out of the SDK's
 * answer, and mHandler turns that status into a PayCallback call on the main thread. The callback
 * is kept in a field of the shared singleton, so a second payWithAlipay before the first payment
 * ends replaces the callback that receives the first result. release() clears the handler, the
 * callback and the instance, so a later getInstance builds a new helper.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;

/**
 * Process-wide singleton that runs an Alipay payment for an order: the server's order string goes
 * to PayTask, and its result status is reported through PayCallback (9000 paid, 6001 cancelled,
 * anything else failed).
 */
public class AlipayHelper {

    /**
     * Tags the message sent from the pay thread, so handleMessage can ignore messages of any other
     * kind.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static AlipayHelper alipayHelper;

    private PayCallback payCallback;

    /**
     * Bound to the main looper, so PayCallback methods run on the UI thread even though the status
     * is sent from a worker thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A message that was already queued when release() cleared the callback is dropped
            // here.
            if (msg.what != SDK_PAY_FLAG || payCallback == null) return;
            // Null when the SDK answer had no resultStatus part; TextUtils.equals accepts null, so
            // such a result ends in onPayFailure.
            String resultStatus = (String) msg.obj;
            if (TextUtils.equals(resultStatus, "9000")) {
                payCallback.onPaySuccess();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                payCallback.onPayCancel();
            } else {
                payCallback.onPayFailure();
            }
        }
    };

    public static AlipayHelper getInstance() {
        if (alipayHelper == null) {
            alipayHelper = new AlipayHelper();
        }
        return alipayHelper;
    }

    /**
     * Asks the server for the order's payment string. Only code "400000" starts the SDK; any other
     * code shows the server's desc.
     */
    public void payWithAlipay(final Activity activity, String productName, String orderId, PayCallback payCallback) {
        // Stored before the request starts so the handler can find it when the status arrives.
        this.payCallback = payCallback;
        new RequestExecutor<BaseResult<String>>().execute(RetrofitClient.getApiService().payOrder(orderId, productName),
                new ProgressSubscriber<BaseResult<String>>(activity) {
                    @Override
                    public void onNext(final BaseResult<String> result) {
                        if (!"400000".equals(result.code)) {
                            ToastUtils.getInstance().showErrorToast(result.desc);
                            return;
                        }
                        // PayTask.pay blocks until the payment ends, so it runs off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // result.data is the payment string from the server; the PayTask
                                // is built on the activity passed in.
                                String status = resultStatus(new PayTask(activity).pay(result.data));
                                // release() may have cleared the handler while the payment was
                                // running; the status is then not delivered.
                                if (mHandler != null) {
                                    mHandler.obtainMessage(SDK_PAY_FLAG, status).sendToTarget();
                                }
                            }
                        }).start();
                    }
                });
    }

    /**
     * The SDK answers "resultStatus={9000};memo={...};result={...}".
     */
    private static String resultStatus(String rawResult) {
        if (rawResult == null) return null;
        // Example: "resultStatus={6001};memo={};result={}" gives the part "resultStatus={6001}",
        // which becomes "{6001}" after the prefix and then "6001" once the braces are removed.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                return part.substring("resultStatus=".length()).replace("{", "").replace("}", "");
            }
        }
        // A missing status is returned as null, which handleMessage reports as a failure.
        return null;
    }

    public void release() {
        mHandler = null;
        payCallback = null;
        alipayHelper = null;
    }

    public interface PayCallback {
        void onPaySuccess();

        void onPayCancel();

        void onPayFailure();
    }
}
