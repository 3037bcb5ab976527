/*
 * Static helpers for the shopping cart that send add, change-quantity and remove requests through
 * RxHttp. A reply counts as a success only when its response field equals "200". On failure the
 * server's desc text is shown as an error toast. The change and remove calls report back through
 * an optional UpdateListener. A successful add also sends the "shop_change_action" broadcast so
 * listeners can refresh the cart.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.content.Context;
import android.content.Intent;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.utils.ToastCommom;

public class ShopCarController {

    /**
     * 增加进购物车
     * @param mContext
     * @param productGuide 商品规格
     * @param productId 商品ID
     * @param num 商品数量
     */
    public static void addShopCar(final Context mContext, String productGuide, String productId, String num) {
        // Only this request sends the user ID. The product ID is passed to the API before the
        // spec, which is the reverse of this method's parameter order.
        new RxHttp<BaseResult>().send(ApiManager.getService().addShopCar(GlobalParam.getUserId(),
                productId,
                productGuide,
                num,
                GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                // A successful add shows a success toast and then broadcasts, so listeners refresh
                // only after the server has accepted the item.
                if (baseResult.response.equals("200")){
                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, mContext.getResources().getString(R.string.add_shopcar_success));
                    updateShopCar();
                }else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                }
            }
        });
    }

    /**
     * 发送更新购物车action
     */
    public static void updateShopCar(){
        // The broadcast carries no extras; receivers only learn that the cart changed and must
        // reload it themselves.
        Intent intent = new Intent("shop_change_action");
        GlobalApplication.context.sendBroadcast(intent);
    }

    /**
     * 更改购物车数量接口
     * @param mContext
     * @param productGuide 规格Id
     * @param num
     * @param listener
     */
    public static void updateShopCarNum(final Context mContext,String proId,String productGuide,final String num,final UpdateListener listener){
        // No user ID is sent; the request names the product, the spec, the new count and the
        // language.
        new RxHttp<BaseResult>().send(ApiManager.getService().updateShopCar(proId,
                productGuide,
                num,
                GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                if (baseResult.response.equals("200")){
                    if (listener!=null){
                        // The listener gets back the num that was sent, not a value read from the
                        // reply.
                        listener.onSuccess(num);
                    }
                }else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                    if (listener!=null){
                        listener.onError();
                    }
                }
            }

            // Network or parse failures reach the listener as onError too, so callers see the same
            // signal as for a non-200 reply, but without the desc toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener!=null){
                    listener.onError();
                }
            }
        });
    }

    /**
     * onSuccess receives the confirmed count for quantity updates and "" for removals. onError
     * takes no details.
     */
    public interface UpdateListener{
        void onSuccess(String num);
        void onError();
    }

    /**
     * 删除购物车商品
     * @param mContext
     * @param shopCarId
     * @param listener
     */
    public static void removeProductByShopCar(final Context mContext, String shopCarId,final UpdateListener listener){
        // The cart entry is removed by its cart ID, not by its product ID.
        new RxHttp<BaseResult>().send(ApiManager.getService().removeShopCar(shopCarId,
                GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                if (baseResult.response.equals("200")){
                    if (listener!=null){
                        listener.onSuccess("");
                    }
                }else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                    if (listener!=null){
                        listener.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener!=null){
                    listener.onError();
                }
            }
        });
    }
}
