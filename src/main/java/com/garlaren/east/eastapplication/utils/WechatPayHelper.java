/*
 * Both pay entries fetch a prepay id from the server, then, only when the returned code equals the
 * expected success code, fill a PayReq, sign it with an upper-case MD5 of its fields and the API
 * key, and send it through the shared IWXAPI. If the WeChat app is not installed, an error toast
 * is shown and no request is made.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.UUID;

/**
 * Process-wide singleton that starts a WeChat payment: the server's prepay id goes into a signed
 * PayReq for the WeChat app. The result comes back later as an IntHolder event.
 */
public class WechatPayHelper {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";

    private static WechatPayHelper wechatPayHelper;
    private static IWXAPI api;

    /**
     * Only the first call's context creates and registers the API; later calls ignore their
     * context until release clears both statics.
     */
    public static WechatPayHelper getInstance(Context context) {
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper();
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(APP_ID);
        }
        return wechatPayHelper;
    }

    /**
     * Pays an order.
     */
    public void payByWechat(Activity activity, String productName, String total, String orderId) {
        pay(activity, RetrofitClient.getApiService().payOrderByWeChat(orderId, productName));
    }

    /**
     * Pays an inquiry-service order.
     */
    public void payByWechat(Activity activity, String productName, String orderId) {
        pay(activity, RetrofitClient.getApiService().payInquiryByWeChat(orderId, productName));
    }

    private void pay(Activity activity, Observable<BaseResult<String>> prepay) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.getInstance().showErrorToast(activity.getString(R.string.no_install_wechat));
            return;
        }
        new RequestExecutor<BaseResult<String>>().execute(prepay, new ProgressSubscriber<BaseResult<String>>(activity) {
            @Override
            public void onNext(BaseResult<String> result) {
                // For any other code the server's desc is shown as an error and nothing is sent to
                // WeChat.
                if (!"400000".equals(result.code)) {
                    ToastUtils.getInstance().showErrorToast(result.desc);
                    return;
                }
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = MCH_ID;
                req.prepayId = result.data;
                // A random UUID without its four dashes gives a 32-character hex nonce.
                req.nonceStr = UUID.randomUUID().toString().replaceAll("-", "");
                // Seconds, not milliseconds: 1234567890123 ms becomes "1234567890".
                req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                req.packageValue = "Sign=WXPay";
                // Keys are joined in alphabetical order with the key appended last; the signature
                // covers these exact values, so any field changed after this line no longer
                // matches it.
                String signSource = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                        + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                        + "&key=" + API_KEY;
                req.sign = Md5Utils.md5Hex(signSource.getBytes()).toUpperCase();
                api.sendReq(req);
            }
        });
    }

    public void release() {
        api = null;
        wechatPayHelper = null;
    }
}
