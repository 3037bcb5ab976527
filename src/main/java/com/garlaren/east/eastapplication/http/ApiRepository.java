/*
 * Turns each backend call into a callback. Every method takes an Observable from the shared
 * ApiService and subscribes a ProgressSubscriber to it through RequestExecutor. It then forwards
 * the reply's code, description and payload to the caller's listener. RequestExecutor runs the
 * call on an IO thread and delivers callbacks on the main thread, so listeners run on the UI
 * thread. The isShow flag decides whether a loading dialog is shown while the call runs. Every
 * method except cancelOrder overrides onError to report failure to the listener after the base
 * class has toasted and closed the dialog.
 */
package com.garlaren.east.eastapplication.http;

import android.content.Context;

import com.garlaren.east.eastapplication.bean.BaseListResultData;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;
import com.garlaren.east.eastapplication.bean.QueryBrandsBean;
import com.garlaren.east.eastapplication.bean.SelectCityBean;
import com.garlaren.east.eastapplication.bean.ThirdCompBean;
import com.garlaren.east.eastapplication.bean.ThirdTypeBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.listener.OnResultListener;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 数据仓库
 */

public class ApiRepository {

    /**
     * Single shared repository created lazily by getInstance; it has no other fields, so sharing
     * it carries no per-call state between requests.
     */
    private static ApiRepository instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }

    /**
     * 根据父Id获取类型集合
     */
    public void loadProductTypes(Context context, int parentId, boolean isShow, final OnListResultListener<ProductTypeBean> listener) {
        // Requests the child categories of parentId; the reply is a list wrapper, so the list
        // reaches the listener through getData rather than a data field.
        new RequestExecutor<BaseListResultData<ProductTypeBean>>()
                .execute(RetrofitClient.getApiService().getCategoriesByParentId(parentId), new ProgressSubscriber<BaseListResultData<ProductTypeBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseListResultData<ProductTypeBean> productTypeBeanBaseListResultData) {
                        super.onNext(productTypeBeanBaseListResultData);
                        // Code, description and list are forwarded unchanged; nothing here checks
                        // the code, so the listener must inspect it to tell a server-side failure
                        // from success.
                        listener.onListResult(productTypeBeanBaseListResultData.getCode(), productTypeBeanBaseListResultData.getDesc(), productTypeBeanBaseListResultData.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // By now the base onError has shown a toast and dismissed the dialog; the
                        // listener then gets a fixed code and description with a null list, so it
                        // must handle null.
                        listener.onListResult("100001", "错误", null);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Context context, String orderId, final OnResultListener<BaseResult> listener) {
        // Uses the one-argument constructor, which passes false to the dialog handler, so no
        // loading dialog appears for this call.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().cancelOrder(orderId), new ProgressSubscriber<BaseResult>(context) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        // Only code and desc are forwarded and data is always null; with no
                        // onError override, a failed request ends in the base toast and the
                        // listener is never called.
                        listener.onResult(baseResult.code, baseResult.desc, null);
                    }
                });
    }

    /**
     * 商品详情页
     */
    public void loadProductDetail(Context context, String id, boolean isShow, final OnResultListener<ProductDetailBean> listener) {
        // Fetches one product by id; the typed BaseResult carries the detail in its data field,
        // which is forwarded as received.
        new RequestExecutor<BaseResult<ProductDetailBean>>()
                .execute(RetrofitClient.getApiService().getProductDetail(id), new ProgressSubscriber<BaseResult<ProductDetailBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseResult<ProductDetailBean> productDetailBeanBaseResult) {
                        super.onNext(productDetailBeanBaseResult);
                        listener.onResult(productDetailBeanBaseResult.code, productDetailBeanBaseResult.desc, productDetailBeanBaseResult.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });

    }


    /**
     * 申请开通第三方
     */
    public void uploadFiles(Context context, Map<String, RequestBody> map, final boolean isShow, final OnResultListener<String> listener) {
        // Sends the multipart form map to saveTradeEnterprise; the raw BaseResult type is used
        // because only code and desc are read.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().saveTradeEnterprise(map), new ProgressSubscriber<BaseResult>(context, isShow) {
                    @Override
                    public void onNext(BaseResult result) {
                        // Calls the listener without super.onNext; the base onNext only forwards
                        // to the empty onSuccess, so nothing else is skipped here.
                        listener.onResult(result.code, result.desc, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });
    }

    /**
     * 获取第三方
     */
    public void loadThirdComp(Context context, boolean isShow, final OnResultListener<ThirdCompBean> listener) {
        // The enterprise query is keyed by the user id that GlobalSettings holds at the moment
        // this method is called.
        new RequestExecutor<BaseResult<ThirdCompBean>>()
                .execute(RetrofitClient.getApiService().getDefaultEnterprise(GlobalSettings.getUserId()), new ProgressSubscriber<BaseResult<ThirdCompBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseResult<ThirdCompBean> thirdCompBeanBaseResult) {
                        listener.onResult(thirdCompBeanBaseResult.code, thirdCompBeanBaseResult.desc, thirdCompBeanBaseResult.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });
    }


    /**
     * 根据用户id查询品牌信息
     */
    public void loadBrands(Context context, boolean isShow, final OnResultListener<QueryBrandsBean> listener) {
        // Read once before the request is built, so changing the stored id afterwards does not
        // affect this call.
        String userId = GlobalSettings.getUserId();
        new RequestExecutor<BaseResult<QueryBrandsBean>>()
                .execute(RetrofitClient.getApiService().getBrandsByUserId(userId), new ProgressSubscriber<BaseResult<QueryBrandsBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseResult<QueryBrandsBean> queryBrandBeanBaseResult) {
                        super.onNext(queryBrandBeanBaseResult);
                        // The payload handed on is dataExt, not data; the brand result is carried
                        // in that field of BaseResult.
                        listener.onResult(queryBrandBeanBaseResult.code, queryBrandBeanBaseResult.desc, queryBrandBeanBaseResult.dataExt);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });
    }

    /**
     * 获取全部分类
     */
    public void loadAllProductTypes(Context context, boolean isShow, final OnListResultListener<ProductTypeBean> listener) {
        // Same list flow as loadProductTypes but with no parent filter, fetching every category in
        // one call.
        new RequestExecutor<BaseListResultData<ProductTypeBean>>()
                .execute(RetrofitClient.getApiService().getProductCategories(), new ProgressSubscriber<BaseListResultData<ProductTypeBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseListResultData<ProductTypeBean> productTypeBeanBaseResult) {
                        super.onNext(productTypeBeanBaseResult);
                        listener.onListResult(productTypeBeanBaseResult.getCode(), productTypeBeanBaseResult.getDesc(), productTypeBeanBaseResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onListResult("100001", "错误", null);
                    }

                });

    }

    /**
     * Sends an edited product as a multipart map; only the status code and description come back
     * to the caller, with null data.
     */
    public void updateProduct(Context context, Map<String, RequestBody> map, final boolean isShow, final OnResultListener<String> listener) {
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().updateProduct(map), new ProgressSubscriber<BaseResult>(context, isShow) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        listener.onResult(result.code, result.desc, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });

    }

    /**
     * Creates a product from the multipart map; reply and failure handling are the same as in
     * updateProduct.
     */
    public void saveProduct(Context context, Map<String, RequestBody> map, final boolean isShow, final OnResultListener<String> listener) {
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().saveProduct(map), new ProgressSubscriber<BaseResult>(context, isShow) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        listener.onResult(result.code, result.desc, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });

    }

    /**
     * 根据第三方key
     */
    public void loadThirdCompByKey(Context context, String ids, final OnResultListener<ThirdCompBean> listener) {
        // Calls chargeLower with the given ids and returns no ThirdCompBean: the data passed on is
        // always null, and no dialog is shown because the one-argument constructor is used.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().chargeLower(ids), new ProgressSubscriber<BaseResult>(context) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        listener.onResult(result.code, result.desc, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onResult("100001", "错误", null);
                    }
                });
    }

    /**
     * 第三方类型param
     */
    public void loadThirdTypes(Context context, boolean isShow, final OnListResultListener<ThirdTypeBean> listener) {
        // Lists enterprise categories; as in uploadFiles, onNext calls the listener without
        // super.onNext.
        new RequestExecutor<BaseListResultData<ThirdTypeBean>>()
                .execute(RetrofitClient.getApiService().getEnterpriseCategories(), new ProgressSubscriber<BaseListResultData<ThirdTypeBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseListResultData<ThirdTypeBean> thirdTypeBeanBaseResult) {
                        listener.onListResult(thirdTypeBeanBaseResult.getCode(), thirdTypeBeanBaseResult.getDesc(), thirdTypeBeanBaseResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onListResult("100001", "错误", null);
                    }

                });

    }

    /**
     * 根据省份id获取相应城市信息
     */
    public synchronized void loadCities(Context context, int parentId, boolean isShow, final OnListResultListener<SelectCityBean> listener) {
        // The lock on the shared instance covers only subscribing; the reply arrives later on the
        // main thread outside the lock, so concurrent calls are not serialized end to end.
        new RequestExecutor<BaseListResultData<SelectCityBean>>()
                .execute(RetrofitClient.getApiService().getCitiesByProvince(parentId), new ProgressSubscriber<BaseListResultData<SelectCityBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseListResultData<SelectCityBean> selectCityBeanBaseResult) {
                        super.onNext(selectCityBeanBaseResult);
                        listener.onListResult(selectCityBeanBaseResult.getCode(), selectCityBeanBaseResult.getDesc(), selectCityBeanBaseResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onListResult("100001", "错误", null);
                    }
                });
    }

    /**
     * 根据levl获取省份信息
     */
    public void loadProvinces(Context context, boolean isShow, final OnListResultListener<SelectCityBean> listener) {
        // Loads provinces with no argument; its element type matches loadCities, so one listener
        // type can take both results.
        new RequestExecutor<BaseListResultData<SelectCityBean>>()
                .execute(RetrofitClient.getApiService().getProvinces(), new ProgressSubscriber<BaseListResultData<SelectCityBean>>(context, isShow) {
                    @Override
                    public void onNext(BaseListResultData<SelectCityBean> selectCityBeanBaseResult) {
                        super.onNext(selectCityBeanBaseResult);
                        listener.onListResult(selectCityBeanBaseResult.getCode(), selectCityBeanBaseResult.getDesc(), selectCityBeanBaseResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onListResult("100001", "错误", null);
                    }
                });

    }


}
