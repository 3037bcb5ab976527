/*
 * Starts a WeChat in-app payment. A lazily created singleton holds one registered IWXAPI. Each pay
 * method checks that WeChat is installed, asks the backend for a prepay id for the order, and on a
 * success code builds a PayReq, signs it through genPayReq and hands it to WeChat with sendReq.
 * Call getInstance before wechatPay or inquiryWechatPay, because both use the static api it
 * creates. release clears the api and the instance, so the next getInstance creates and registers
 * a new one.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WeChatUtils {
    /**
     * Null until the first getInstance call, and null again after release.
     */
    private static WeChatUtils weChatUtils;
    /**
     * Holds the debug text of the last signing. genPayReq recreates it and genAppSign appends to
     * it, so genAppSign needs it non-null and is reached only through genPayReq.
     */
    private StringBuffer sb;
    private static  IWXAPI api;

    /**
     * There is no synchronization. Creation and registration happen only when the instance is
     * null, so later calls ignore ctx.
     */
    public static WeChatUtils getInstance(Context ctx){
        if(weChatUtils==null){
            weChatUtils=new WeChatUtils();
            api=WXAPIFactory.createWXAPI(ctx,null);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return weChatUtils;
    }
    public void wechatPay(Activity context,String productName, String total,String orderNo){
        // Without WeChat installed, no server request is made: the loading indicator is dismissed
        // and a toast is shown instead.
        if(!api.isWXAppInstalled()){
            LoadingUtils.dismiss();
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,GlobalApplication.context.getString(R.string.no_install_wechat));
            return;
        }
        int pay=(int)(Double.parseDouble(total)*100);
        RxHttp<BaseResult<String>> rxHttp = new RxHttp<>();
        // The backend receives the order number and product name; the Response callback is bound
        // to the calling activity.
        rxHttp.send(ApiManager.getService().wechat(orderNo,productName), new Response<BaseResult<String>>(context) {
            @Override
            public void onNext(BaseResult<String> baseResult) {
                super.onNext(baseResult);
                LoadingUtils.dismiss();
                // Payment goes ahead only when the code equals "400000". Any other code ends here
                // with no message, unlike inquiryWechatPay, which shows desc.
                if(baseResult.code.equals("400000")){
                    try {
                        PayReq req=new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID"; //应用ID，这里填写你正式申请的微信APP应用ID。
                        req.partnerId ="YOUR_WECHAT_MCH_ID";      //微信支付分配的商户号
                        //获取预支付交易回话标志
                        req.prepayId =baseResult.data;
                        // Removing the hyphens from a UUID leaves 32 hex characters.
                        req.nonceStr=UUID.randomUUID().toString().replaceAll("-","");
                        LogUtils.e(getClass(), UUID.randomUUID().toString().replaceAll("-",""));
                        // The millisecond clock currently has 13 digits, so keeping the first ten
                        // drops the last three, which is the same as dividing by 1000.
                        req.timeStamp=(System.currentTimeMillis()+"").substring(0,10); //10位数字，以秒为单位的UNIX时间戳:1414562699
                        // This fixed package value is also one of the signed parameters.
                        req.packageValue = "Sign=WXPay";
                        //重新生成签名
                        genPayReq(req);
                        api.sendReq(req);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Follows the same steps as wechatPay, but requests the prepay id through inquiryServiceWechat
     * and shows the server's desc when the code is not "400000".
     */
    public void inquiryWechatPay(Activity context,String productName,String orderNo){
        if(!api.isWXAppInstalled()){
            LoadingUtils.dismiss();
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,GlobalApplication.context.getString(R.string.no_install_wechat));
            return;
        }

        RxHttp<BaseResult<String>> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().inquiryServiceWechat(orderNo,productName), new Response<BaseResult<String>>(context) {
            @Override
            public void onNext(BaseResult<String> baseResult) {
                super.onNext(baseResult);
                LoadingUtils.dismiss();
                if(baseResult.code.equals("400000")){

                            try {
                                PayReq req=new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID"; //应用ID，这里填写你正式申请的微信APP应用ID。
                                req.partnerId ="YOUR_WECHAT_MCH_ID";      //微信支付分配的商户号
                                //获取预支付交易回话标志
                                req.prepayId =baseResult.data;
                                req.nonceStr=UUID.randomUUID().toString().replaceAll("-","");
                                LogUtils.e(getClass(), UUID.randomUUID().toString().replaceAll("-",""));
                                req.timeStamp=(System.currentTimeMillis()+"").substring(0,10); //10位数字，以秒为单位的UNIX时间戳:1414562699
                                req.packageValue = "Sign=WXPay";
                                //重新生成签名
                                genPayReq(req);
                                api.sendReq(req);

                            }catch (Exception e){
                                e.printStackTrace();
                            }


                }else{
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,baseResult.desc);
                }
            }
        });
    }

    /**
     * Adds the six fields in ascending key order, which is the order genAppSign joins them in. The
     * signed text therefore reads
     * appid=…&noncestr=…&package=…&partnerid=…&prepayid=…&timestamp=…&key=…. The result is written
     * into req.sign.
     */
    private void genPayReq(PayReq req) {

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
         // Must be reset before genAppSign runs, because genAppSign appends to this field rather
         // than to its own local builder.
         sb = new StringBuffer();
        req.sign =genAppSign(signParams);
        sb.append("sign\n"+req.sign+"\n\n");

    }
    /**
     * Joins each pair as name=value& in list order, appends key= and the key, takes the MD5 hex of
     * the default-charset bytes and uppercases it. For example, pairs appid=a and noncestr=n give
     * "appid=a&noncestr=n&key=…".
     */
    private  String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WECHAT_API_KEY");

        // this.sb is the field shared with genPayReq; the unqualified sb here is the local builder
        // holding the string to sign.
        this.sb.append("sign str\n"+sb.toString()+"\n\n");
        String appSign = Md5Utils.md5Hex(sb.toString().getBytes()).toUpperCase();

        Log.v("orion",appSign);
        return appSign;

    }
    /**
     * Nulls the static api, so wechatPay or inquiryWechatPay needs a fresh getInstance call first.
     */
    public void release(){
        api=null;
        sb=null;
        weChatUtils=null;
    }
}
