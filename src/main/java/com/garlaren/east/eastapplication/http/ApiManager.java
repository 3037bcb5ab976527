/*
 * Builds one Retrofit client for the older service and declares its endpoints as annotated
 * methods, each returning an RxJava1 Observable. getService() lazily creates the proxy on first
 * use, with a Gson converter and the shared OkHttpClient, so every call goes through that client's
 * interceptors. A caller takes a method from Service to get an Observable and then subscribes to
 * it, for instance through RxHttp.send, which moves the work off the main thread. The Retrofit
 * RxJava adapter sends nothing until that subscription, and it sends the request again on each new
 * subscription.
 */
package com.garlaren.east.eastapplication.http;

import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.bean.AskPriceStoreBean;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BaseUserResult;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.BuyPriceStoreBean;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.ContractResultBean;
import com.garlaren.east.eastapplication.bean.EnterPriseBean;
import com.garlaren.east.eastapplication.bean.InquiryServiceBean;
import com.garlaren.east.eastapplication.bean.NewsBean;
import com.garlaren.east.eastapplication.bean.OrderNumResult;
import com.garlaren.east.eastapplication.bean.ProductCommentBean;
import com.garlaren.east.eastapplication.bean.ProductListBean;
import com.garlaren.east.eastapplication.bean.QuotePriceBean;
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.bean.UserInfoBean;
import com.garlaren.east.eastapplication.bean.VoiceResultBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The older service: RxJava1 Observables on the HttpUrl paths, resolved against HttpUrl.SERVER_URL.
 * The language goes under the key "Cn", as UploadPicUtils sends it.
 */
public class ApiManager {
    /**
     * Cached proxy, null until the first getService() call; it is only written inside that
     * synchronized method, so the builder runs at most once.
     */
    private static Service service;

    /**
     * Synchronized on the class so two threads asking at once can't both see null and build two
     * clients; the price is a lock on every call, even after the proxy exists.
     */
    public static synchronized Service getService() {
        // Lazy creation: the base URL and the client are read here just once, so a later change to
        // HttpUrl.SERVER_URL has no effect on a proxy that is already built.
        if (service == null) {
            // Retrofit rejects a base URL whose path doesn't end in "/", so SERVER_URL needs that
            // trailing slash or this line throws on the first call. RxJavaCallAdapterFactory lets
            // Service methods return Observable, and GsonConverterFactory turns each JSON body
            // into the declared bean type. HttpClientProvider supplies the client, so its
            // east.server redirect and its logging apply to every request made here.
            service = new Retrofit.Builder()
                    .baseUrl(HttpUrl.SERVER_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(HttpClientProvider.getOkHttpClient())
                    .build()
                    .create(Service.class);
        }
        // The same instance comes back on every later call; each Service method call makes a fresh
        // call object, so sharing the proxy across screens and threads needs no further locking.
        return service;
    }

    public interface Service {

        //获取地址
        @FormUrlEncoded
        @POST(HttpUrl.RECEIVING_LIST)
        Observable<BaseListResult<ReceivingListBean>> receivingList(@Field("UserId") String userId, @Field("Cn") String cn);

        //添加地址
        @FormUrlEncoded
        @POST(HttpUrl.ADD_ADDRESS)
        Observable<BaseResult> addAddress(@Field("UserId") String userId, @Field("ShipTo") String shipTo, @Field("Phone") String phone, @Field("RegionId") String regionId, @Field("Address") String address, @Field("IsDefault") String isDefault, @Field("Cn") String cn);

        //修改地址
        @FormUrlEncoded
        @POST(HttpUrl.CHANGE_ADDRESS)
        Observable<BaseResult> changeAddress(@Field("Id") String id, @Field("UserId") String userId, @Field("ShipTo") String shipTo, @Field("Phone") String phone, @Field("RegionId") String regionId, @Field("Address") String address, @Field("IsDefault") String isDefault, @Field("Cn") String cn);

        //删除地址
        @FormUrlEncoded
        @POST(HttpUrl.DELETE_ADDRESS)
        Observable<BaseResult> delAddress(@Field("Id") String id, @Field("Cn") String cn);

        //加入购物车
        @FormUrlEncoded
        @POST(HttpUrl.ADD_SHOP_CAR)
        Observable<BaseResult> addShopCar(@Field("UserId") String userId, @Field("ProductId") String productId, @Field("ProductGuide") String productGuide, @Field("Num") String num, @Field("Cn") String cn);

        //更新购物车
        @FormUrlEncoded
        @POST(HttpUrl.UPDATE_SHOP_CAR)
        Observable<BaseResult> updateShopCar(@Field("Id") String id, @Field("ProductGuide") String productGuide, @Field("Num") String num, @Field("Cn") String cn);

        //删除购物车产品
        @FormUrlEncoded
        @POST(HttpUrl.REMOVE_SHOP_CAR)
        Observable<BaseResult> removeShopCar(@Field("Id") String id, @Field("Cn") String cn);

        //支付
        @FormUrlEncoded
        @POST(HttpUrl.ALIPAY)
        Observable<BaseResult<String>> alipay(@Field("orderId") String orderId, @Field("productName") String productName);

        /**
         * wechat sends the same orderId and productName pair as alipay, but to HttpUrl.WECHAT;
         * none of these payment calls sends Cn, and the payload comes back as a plain String
         * inside BaseResult.
         */
        @FormUrlEncoded
        @POST(HttpUrl.WECHAT)
        Observable<BaseResult<String>> wechat(@Field("orderId") String orderId, @Field("productName") String productName);

        /**
         * Same request shape as alipay, posted to the inquiry-service path; all four payment
         * methods take identical arguments, so picking the wrong one still sends a well-formed
         * form, only to the wrong endpoint.
         */
        @FormUrlEncoded
        @POST(HttpUrl.INQUIRY_SERVICE_ALIPAY)
        Observable<BaseResult<String>> inquiryServiceAlipay(@Field("orderId") String orderId, @Field("productName") String productName);

        /**
         * WeChat counterpart of inquiryServiceAlipay, taking the same two String arguments.
         */
        @FormUrlEncoded
        @POST(HttpUrl.INQUIRY_SERVICE_WECHAT)
        Observable<BaseResult<String>> inquiryServiceWechat(@Field("orderId") String orderId, @Field("productName") String productName);

        //商品品类查询
        @FormUrlEncoded
        @POST(HttpUrl.ALL_CATEGORY)
        Observable<BaseListResult<CategoryBean>> allCategory(@Field("ParentId") String parentId, @Field("Cn") String cn);

        @GET(HttpUrl.CATEGORY)
        Observable<CategoryBean> category(@Query("Id") String parentId);

        //询价
        @Multipart
        @POST(HttpUrl.ASK_PRICE)
        Observable<pubDanBean> askPrice(@PartMap Map<String, RequestBody> params);

        //获取个人信息
        @FormUrlEncoded
        @POST(HttpUrl.GET_USER_INFO)
        Observable<BaseUserResult<UserInfoBean>> getUserInfo(@Field("Id") String id, @Field("UserId") String userId, @Field("IsCompany") String isCompany, @Field("Cn") String cn);

        //品牌
        @FormUrlEncoded
        @POST(HttpUrl.BRAND_SEARCH)
        Observable<BaseListResult<BrandBean.DataBean>> brandSearch(@Field("TypeId") String typeId, @Field("SearchName") String searchName, @Field("Cn") String cn);

        //评价买家
        @FormUrlEncoded
        @POST(HttpUrl.BUYER_COMMENT)
        Observable<BaseResult> buyerComment(@Field("UserId") String userId, @Field("OrderId") String orderId, @Field("DescRating") String descRating, @Field("SendSpeedRating") String sendSpeedRating, @Field("KfRating") String kfRating, @Field("Content") String content, @Field("UserType") String userType, @Field("Remark") String remark);

        //卖家评价商品
        @FormUrlEncoded
        @POST(HttpUrl.SELLER_COMMENT)
        Observable<BaseResult> sellerComment(@Field("UserId") String userId, @Field("OrderId") String orderId, @Field("BuyerRating") String buyerRating, @Field("SendSpeedRating") String sendSpeedRating, @Field("KfRating") String kfRating, @Field("Content") String content, @Field("Cn") String cn, @Field("Remark") String remark);

        //添加门店收藏
        @FormUrlEncoded
        @POST(HttpUrl.FAV_STORE)
        Observable<BaseResult> collectStore(@Field("ShopId") String shopId, @Field("UserId") String userId, @Field("Cn") String cn);

        //取消门店收藏
        @FormUrlEncoded
        @POST(HttpUrl.REMOVE_FAV_STORE)
        Observable<BaseResult> removeCollectStore(@Field("ShopId") String shopId, @Field("UserId") String userId, @Field("Cn") String cn);

        //获取产品列表
        @FormUrlEncoded
        @POST(HttpUrl.PRODUCT_LIST)
        Observable<BaseListResult<ProductListBean>> productList(@Field("CategoryId") String categoryId, @Field("BrandIds") String brandIds, @Field("ShopId") String shopId, @Field("Type") String type, @Field("FirstPrice") String firstPrice, @Field("LastPrice") String lastPrice, @Field("StartingMass") String startingMass, @Field("CityId") String cityId, @Field("Page") String page, @Field("Price") String price, @Field("SaleCount") String saleCount, @Field("Cn") String cn);

        //查询商品评论数
        @FormUrlEncoded
        @POST(HttpUrl.PRODUCT_COMMENT)
        Observable<BaseListResult<ProductCommentBean>> productComment(@Field("ProductId") String productId, @Field("Page") String page, @Field("Cn") String cn);

        //创建服务询价单
        @FormUrlEncoded
        @POST(HttpUrl.COMMIT_INQUIRY_SERVICE_DATA)
        Observable<BaseResult> commitInquiryServiceData(@Field("InquirySheetId") String inquirySheetId, @Field("TotalPrice") String totalPrice, @Field("Address") String address, @Field("Company") String company, @Field("Remark") String remark, @Field("Cn") String cn);

        /**
         * Reads back the data of an inquiry sheet under the same InquirySheetId key that
         * commitInquiryServiceData posts, and returns it wrapped in BaseResult with an
         * InquiryServiceBean payload.
         */
        @FormUrlEncoded
        @POST(HttpUrl.INQUIRY_SERVICE_DATA)
        Observable<BaseResult<InquiryServiceBean>> getInquiryServiceData(@Field("InquirySheetId") String inquirySheetId, @Field("Cn") String cn);

        //提交报价
        @FormUrlEncoded
        @POST(HttpUrl.COMMIT_OFFER_PRODUCT)
        Observable<BaseResult> commitOfferProduct(@Field("Json") String json, @Field("Cn") String cn);

        //从询价单详情中查询出所有询价的产品状态
        @FormUrlEncoded
        @POST(HttpUrl.ASK_PRICE_FINISH_PRODUCT_LIST)
        Observable<AskPriceBean2> getAskPriceFinishProductList(@Field("ShopId") String shopId, @Field("InquirySheetId") String inquirySheetId, @Field("UserType") String userType, @Field("Type") String type, @Field("Cn") String cn);

        // 电子合同: the signing page of the quoted products, as ApiService.signAgree gives it
        @FormUrlEncoded
        @POST("SignContract/signAgree.do")
        Observable<ContractResultBean> contractInfo(@Field("ShopId") String shopId, @Field("InquirySheetId") String inquirySheetId, @Field("ProductIds") String productIds, @Field("Type") String type);

        //提交订单
        @FormUrlEncoded
        @POST(HttpUrl.COMMIT_ORDER)
        Observable<OrderNumResult> commitOrder(@Field("UserId") String userId, @Field("Orders") String orders, @Field("ShipTo") String shipTo, @Field("Phone") String phone, @Field("TopRegionId") String topRegionId, @Field("RegionId") String regionId, @Field("RegionFullName") String regionFullName, @Field("Address") String address, @Field("InvoiceType") String invoiceType, @Field("InvoiceTitle") String invoiceTitle, @Field("Cn") String cn);

        //获取公司列表
        @FormUrlEncoded
        @POST(HttpUrl.ENTERPRISE_LIST)
        Observable<BaseListResult<EnterPriseBean>> enterPriseList(@Field("Page") String page, @Field("Type") String type, @Field("Cn") String cn);

        //意见反馈
        @FormUrlEncoded
        @POST(HttpUrl.COMMIT_FEED_BACK)
        Observable<BaseResult> feedbackCommit(@Field("mobile") String mobile, @Field("suggestType") String type, @Field("content") String content);

        //根据询价单id查询所有已报价的报价单
        @FormUrlEncoded
        @POST(HttpUrl.ASK_GETPRICE_LIST)
        Observable<QuotePriceBean> getAskPriceList(@Field("InquirySheetCode") String inquirySheetCode);

        //获取公司分类id门店列表
        @FormUrlEncoded
        @POST(HttpUrl.ASK_PRICE_STORE_LIST)
        Observable<AskPriceStoreBean> getAskPriceStoreList(@Field("Page") String page, @Field("InquirySheetCode") String inquirySheetCode);

        //获取采购单回复列表
        @FormUrlEncoded
        @POST(HttpUrl.ASK_GETBUY_LIST)
        Observable<QuotePriceBean> getBuyPriceStoreList(@Field("PurchaseNo") String purchaseNo);

        //悬赏询价帮助查询指定的一个
        @FormUrlEncoded
        @POST(HttpUrl.SUB_HELP_LIST)
        Observable<NewsBean> getSubHelpList(@Field("currentPage") String page, @Field("categoryId") String categoryId);

        //确认收货, 发货
        @FormUrlEncoded
        @POST(HttpUrl.UPDATE_ORDER)
        Observable<BaseResult> updateOrderStatus(@Field("OrderId") String orderId, @Field("ShopId") String shopId, @Field("ExpressNo") String expressNo, @Field("Status") String status, @Field("Cn") String cn);

        //上传录音询价: the recording goes up as the inquiry sheet's file
        @Multipart
        @POST(HttpUrl.ADD_NEW)
        Observable<VoiceResultBean> uploadRecord(@Query("Module") String module, @Query("Duration") String duration, @Query("UserId") String userId, @PartMap Map<String, RequestBody> params);

        //上传图片
        @Multipart
        @POST(HttpUrl.UPLOAD_PIC)
        Observable<BaseResult<String>> uploadPic(@PartMap Map<String, RequestBody> params);

        //修改个人信息
        @Multipart
        @POST(HttpUrl.UPDATE_USER_INFO)
        Observable<BaseResult<String>> updateUserInfo(@PartMap Map<String, RequestBody> params);
    }
}
