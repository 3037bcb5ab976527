/*
 * Requests a payment order string from the server, runs the Alipay SDK's PayTask with it on a
 * background thread, and reports the outcome through an OnPayListener. The two entry points differ
 * only in which server call returns the order string. The SDK result goes to mHandler, which reads
 * its status and calls success, wait or fail on the listener stored by the latest call. Callers
 * share one instance through getInstance. release drops the handler, the listener and the shared
 * instance, so a payment still running afterwards delivers nothing.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;

public class AlipayUtils {

    /**
     * Shared instance, created lazily without synchronization.
     */
    private static AlipayUtils alipayUtils;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Only SDK_PAY_FLAG is ever sent to the handler; this value is not used in this class.
     */
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Built without a Looper argument, so it binds to the thread that creates the instance, and
     * results posted from the pay thread are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the raw string returned by PayTask.pay, and PayResult splits
                    // it into result and status.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    // Status "9000" calls onPaySuccess, "8000" calls onPayWait, and any other
                    // value, including null, calls onPayFail. Each call is skipped once the
                    // listener is null.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if(onPayListener != null){
                            onPayListener.onPaySuccess();
                        }
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if(onPayListener != null){
                            onPayListener.onPayWait();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if(onPayListener != null){
                            onPayListener.onPayFail();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Each payment call replaces this, so if a second call starts before the first returns, the
     * first result goes to the second listener.
     */
    private OnPayListener onPayListener;

    /**
     * After release clears the shared instance, this builds a new one.
     */
    public static AlipayUtils getInstance(){
        if(alipayUtils == null){
            alipayUtils = new AlipayUtils();
        }
        return alipayUtils;
    }


    public void alipay(final Activity context, String productName, String orderId, OnPayListener onPayListener){
        // Stored before the request is sent, so the handler can reach the listener when the SDK
        // returns.
        this.onPayListener = onPayListener;
        new RxHttp<BaseResult<String>>().send(ApiManager.getService().alipay(orderId, productName),
                new Response<BaseResult<String>>(context, true) {
                    @Override
                    public void onNext(final BaseResult<String> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        // Only code "400000" goes on to payment. Any other code shows the server's
                        // desc as a toast, and no listener method is called.
                        if (stringBaseResult.code.equals("400000")) {
                            //如果插入成功，调用支付宝支付
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask.pay blocks until the payment flow ends, which is why
                                    // it runs on its own thread.
                                    PayTask alipay = new PayTask(context);
                                    String result = alipay.pay(stringBaseResult.data);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // Copies mHandler into a local and checks it, because release
                                    // may have set the field to null while the payment ran.
                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        handler.sendMessage(msg);
                                    }
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, stringBaseResult.desc);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as alipay, but the order string comes from the inquiryServiceAlipay
     * endpoint.
     */
    public void inquiryServiceAlipay(final Activity context, String productName, String orderId, OnPayListener onPayListener){
        this.onPayListener = onPayListener;
        new RxHttp<BaseResult<String>>().send(ApiManager.getService().inquiryServiceAlipay(orderId, productName),
                new Response<BaseResult<String>>(context, true) {
                    @Override
                    public void onNext(final BaseResult<String> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        if (stringBaseResult.code.equals("400000")) {
                            //如果插入成功，调用支付宝支付
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(context);
                                    String result = alipay.pay(stringBaseResult.data);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        handler.sendMessage(msg);
                                    }
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, stringBaseResult.desc);
                        }
                    }
                });
    }

    public void release(){
        // With mHandler null, a pending pay thread drops its result; with alipayUtils null, the
        // next getInstance builds a new object.
        mHandler = null;
        onPayListener = null;
        alipayUtils = null;
    }

    /**
     * Each pay result the handler processes triggers exactly one of these calls, provided the
     * listener is still set.
     */
    public interface OnPayListener{
        void onPaySuccess();
        void onPayWait();
        void onPayFail();
    }



}
