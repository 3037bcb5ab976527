/*
 * Declares the Retrofit endpoints the app calls on its backend: each abstract method binds one
 * relative path to query, form or multipart parameters, and Retrofit generates the implementation
 * at runtime from the annotations. Every method returns an RxJava 2 Observable, so no request is
 * sent until a caller subscribes, and each subscription issues its own request. The reply body is
 * turned into the named bean or generic wrapper by whatever converter the Retrofit instance
 * registers. Paths carry no leading slash and resolve against the base URL, except the two @Url
 * methods, which take the whole address from the caller. Several paths are bound by more than one
 * method with different parameters or result types, and the interface itself holds no state.
 */
package com.garlaren.east.eastapplication.http;

import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.BankBean;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseListResultData;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BaseResultData;
import com.garlaren.east.eastapplication.bean.BranchBankBean;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.bean.BrandForStrBean;
import com.garlaren.east.eastapplication.bean.BupinCategoryBean;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.CartCountBean;
import com.garlaren.east.eastapplication.bean.CaseList;
import com.garlaren.east.eastapplication.bean.CateAdBean;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.CategoryIndexBean;
import com.garlaren.east.eastapplication.bean.CategoryScendBean;
import com.garlaren.east.eastapplication.bean.CollectProductBean;
import com.garlaren.east.eastapplication.bean.CommentResultBean;
import com.garlaren.east.eastapplication.bean.CompListBean;
import com.garlaren.east.eastapplication.bean.CompanyInfoBean;
import com.garlaren.east.eastapplication.bean.CountOrderBean;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.bean.DepthCategory;
import com.garlaren.east.eastapplication.bean.EnterPriseDetailBean;
import com.garlaren.east.eastapplication.bean.FinalStepBean;
import com.garlaren.east.eastapplication.bean.GetCompPicBean;
import com.garlaren.east.eastapplication.bean.GetCountBean;
import com.garlaren.east.eastapplication.bean.GetIntegralBean;
import com.garlaren.east.eastapplication.bean.GetNewCommentBean;
import com.garlaren.east.eastapplication.bean.GetNewCommentInfoBean;
import com.garlaren.east.eastapplication.bean.HelpListBean;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.bean.IndexCategory;
import com.garlaren.east.eastapplication.bean.IndexInfoBean;
import com.garlaren.east.eastapplication.bean.IntegralBean;
import com.garlaren.east.eastapplication.bean.InvoiceInfoBean;
import com.garlaren.east.eastapplication.bean.InvoiceItemBean;
import com.garlaren.east.eastapplication.bean.JyLoginBean;
import com.garlaren.east.eastapplication.bean.LoginBean;
import com.garlaren.east.eastapplication.bean.LoginThirdBean;
import com.garlaren.east.eastapplication.bean.MessageListBean;
import com.garlaren.east.eastapplication.bean.MsgDetailBean;
import com.garlaren.east.eastapplication.bean.MsgUnreadBean;
import com.garlaren.east.eastapplication.bean.MyProdListBean;
import com.garlaren.east.eastapplication.bean.NewsListBean;
import com.garlaren.east.eastapplication.bean.OrderListInfoBean;
import com.garlaren.east.eastapplication.bean.PatentListBean;
import com.garlaren.east.eastapplication.bean.ProductListItemBean;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;
import com.garlaren.east.eastapplication.bean.ProtocolBean;
import com.garlaren.east.eastapplication.bean.ProtocolLineBean;
import com.garlaren.east.eastapplication.bean.ProtocolListBean;
import com.garlaren.east.eastapplication.bean.ProtocolNumBean;
import com.garlaren.east.eastapplication.bean.QueryBrandListBrand;
import com.garlaren.east.eastapplication.bean.QueryBrandsBean;
import com.garlaren.east.eastapplication.bean.QueryDetailBean;
import com.garlaren.east.eastapplication.bean.QueryPingjiaBean;
import com.garlaren.east.eastapplication.bean.QuoteNumBean;
import com.garlaren.east.eastapplication.bean.QuoteProductsBean;
import com.garlaren.east.eastapplication.bean.RegInfoBean;
import com.garlaren.east.eastapplication.bean.SaveActivityUserBean;
import com.garlaren.east.eastapplication.bean.SelectCityBean;
import com.garlaren.east.eastapplication.bean.SellerParamNumBean;
import com.garlaren.east.eastapplication.bean.ShopCartList;
import com.garlaren.east.eastapplication.bean.ShopProducts;
import com.garlaren.east.eastapplication.bean.SubOrderPriceBean;
import com.garlaren.east.eastapplication.bean.SupplierCerDetailBean;
import com.garlaren.east.eastapplication.bean.SuppliersListItemBean;
import com.garlaren.east.eastapplication.bean.SysUserListBean;
import com.garlaren.east.eastapplication.bean.ThirdCompBean;
import com.garlaren.east.eastapplication.bean.ThirdTypeBean;
import com.garlaren.east.eastapplication.bean.TopicDetailBean;
import com.garlaren.east.eastapplication.bean.TradeListBean;
import com.garlaren.east.eastapplication.bean.UpdateHeaderBean;
import com.garlaren.east.eastapplication.bean.UserInfoBean;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.bean.VersionBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongbean.GroupListBean;
import com.garlaren.east.eastapplication.ui.rongbean.RongUserTypeBean;
import com.garlaren.east.eastapplication.ui.rongbean.StartChatBean;
import com.garlaren.east.eastapplication.ui.rongbean.TokenBean;
import com.garlaren.east.eastapplication.ui.rongbean.UserBean;
import com.garlaren.east.eastapplication.view.hotlist.SortModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络请求ApiService
 */

public interface ApiService {

    // 发票信息
    @GET("InvoiceManage/invoiceList.do")
    Observable<InvoiceInfoBean> getInvoiceInfo(@Query("companyId") String companyId);

    /**
     * Takes the whole address from the caller: a relative string is resolved against the base URL
     * and an absolute one replaces it, so the caller owns any query string it carries. The reply
     * is always parsed as FinalStepBean, whichever endpoint was hit.
     */
    @GET
    Observable<FinalStepBean> getFinalStep(@Url String url);

    // 通用
    @GET
    Observable<BaseResult> getBaseResultByUrl(@Url String url);

    @GET("SignContract/getProtocolListByUserId.do")
    Observable<ProtocolListBean> getProtocolList(@Query("userId") String userId);

    /**
     * Uses the same userId key as getProtocolList; the list and the count are separate requests,
     * so they can reflect the server at different moments.
     */
    @GET("SignContract/getProtocolNumByUserId.do")
    Observable<ProtocolNumBean> getProtocolNum(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("PublishTopic/getNewCommentInfo.do")
    Observable<GetNewCommentInfoBean> getNewCommentInfo(@Field("publisherId") String publisherId);

    /**
     * The query key is lowercase userid, unlike the userId used by most GET endpoints here; keys
     * are sent exactly as written in the annotation, and the Java parameter name has no effect on
     * the request.
     */
    @GET("User/queryIndexConutByUserId.do")
    Observable<BaseResult<SellerParamNumBean>> getSellerParamNum(@Query("userid") String userId);

    // 检查品牌是否存在
    @GET("brands/queryBrandsExist.do")
    Observable<BaseResult> checkBrandExists(@Query("brandsName") String brandName);

    // 检查申请品牌名是否重复
    @GET("brands/queryBrandsapplyExist.do")
    Observable<BaseResult> checkBrandApplyExists(@Query("brandsName") String brandName);

    // 获取证件照
    @GET("DecorateArea/getCertificateByEnterpriseCode.do")
    Observable<BaseListResult<String>> getCertificatesByEnterpriseCode(@Query("fcode") String enterpriseCode);

    // 公司列表
    @GET("User/enterpriseinfolist.do")
    Observable<BaseListResult<CompListBean>> getCompanyList(@Query("userId") String userId);

    /**
     * Loads a user's profile by id; the id travels in the query string, so Retrofit
     * percent-encodes any reserved characters before sending.
     */
    @GET("User/queryUserInfo.do")
    Observable<BaseResult<UserInfoBean>> mallUserInfo(@Query("id") String id);

    // 团队成员
    @GET("GroupChat/queryGroupUserListByGroupId.do")
    Observable<BaseListResult<GroupInfoBean>> getGroupUserList(@Query("groupId") String groupId);

    // 取消订单
    @FormUrlEncoded
    @POST("Order/cancelOrder.do")
    Observable<BaseResult> cancelOrder(@Field("orderNo") String orderNo);

    /**
     * Query key userId; the result is the UserBean from the chat bean package, wrapped in
     * BaseResult.
     */
    @GET("GroupChat/queryBindingSysUser.do")
    Observable<BaseResult<UserBean>> getBindingSysUser(@Query("userId") String userId);

    // 查询品牌
    @GET("brands/queryBrandsByUserId.do")
    Observable<BaseResult<QueryBrandsBean>> getBrandsByUserId(@Query("userId")String userId);

    // 获取三级分销默认企业信息
    @GET("Enterprise/getMyDefaultTrdEnterpriseInfo.do")
    Observable<BaseResult<ThirdCompBean>> getDefaultEnterprise(@Query("userId")String userId);

    /**
     * Sends ids as a single query value; a caller holding several ids has to join them into that
     * one string, since the parameter is a String and not an array.
     */
    @GET("Fav/chargeLower.do")
    Observable<BaseResult> chargeLower(@Query("ids") String ids);

    // 商品分类
    @GET("Category/queryIndexShow.do")
    Observable<CategoryIndexBean> getCategoryIndex();

    // 删除动态评论
    @FormUrlEncoded
    @POST("PublishTopic/deleteComment.do")
    Observable<BaseResult> deleteComment(@Field("id") int commentId);

    // 获取系统用户
    @GET("GroupChat/querySysUserList.do")
    Observable<SysUserListBean> getSysUserList(@Query("currentPage") int page, @Query("pagesize") int pagesize);

    // 文章列表
    @GET("Articles/queryNewList2.do")
    Observable<NewsListBean> getNewsList(@Query("currentPage") int currentPage, @Query("pagesize") int pagesize, @Query("newsFlag") int newsFlag);

    // 动态列表
    @FormUrlEncoded
    @POST("PublishTopic/getListByPage.do")
    Observable<BaseResultData<TradeListBean>> getTradeList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("topicType") int topicType, @Field("publisherId") String userId);

    // 发表评论
    @FormUrlEncoded
    @POST("PublishTopic/publishComment.do")
    Observable<CommentResultBean> publishComment(@Field("topicId") int topicId, @Field("criticUserId") int userId, @Field("forWho") int forWho, @Field("content") String content, @Field("showOn") int showOn, @Field("commentId") String commentId);

    // 保存分享记录
    @FormUrlEncoded
    @POST("regionalPartner/saveShareHistory.do")
    Observable<BaseResult> saveShareHistory(@Field("partnerId") int partnerId, @Field("shareType") int shareType, @Field("shareUrl") String shareUrl, @Field("shareDest") int shareDest);

    // 消息中心消息列表
    @FormUrlEncoded
    @POST("message/queryMessageList.do")
    Observable<MessageListBean> getMessageList(@Field("pages") int page, @Field("userId") String userId);

    /**
     * Batch add: tids is one string carrying all target ids, and ttype is an int, so it is always
     * sent, even as 0. Compare addFavorite, which sends a single tid and a String ttype that is
     * left out when null.
     */
    @FormUrlEncoded
    @POST("Fav/batchAddFav.do")
    Observable<BaseResult> addFavorites(@Field("ttype") int type, @Field("tids") String ids, @Field("userId") String userId);

    /**
     * Form POST with only cellPhone; a null phone leaves the body empty rather than sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST("User/getUserType.do")
    Observable<UserTypeBean> getUserType(@Field("cellPhone") String cellPhone);

    // 采购单详情
    @FormUrlEncoded
    @POST("Purchase/getPurchaseByCode.do")
    Observable<BuyPriceDetailBean> getPurchaseDetail(@Field("code") String code, @Field("status") int statusType);

    /**
     * All three values go in the query string; the two ints are always present, so callers cannot
     * leave userType or groupChatStatus unset. getGroupCount takes the same three keys and returns
     * only a count.
     */
    @GET("GroupChat/queryGroupListByChatUser.do")
    Observable<BaseListResult<GroupListBean>> getGroupListByChatUser(@Query("userId") String userId, @Query("userType") int userType, @Query("groupChatStatus") int groupChatStatus);

    /**
     * Rebinds a user in one form POST of eight fields. Keys come from the annotations, so the
     * server receives bindindUserId, bindindUserType, oldBindindUserId and oldBindindUserType
     * spelled as written, while bindingUserName and bindingUserPortraitUri use another stem; copy
     * these keys exactly when editing. The four ints are always sent, and a null name or portrait
     * is omitted.
     */
    @FormUrlEncoded
    @POST("GroupChat/changeBindingSysUser.do")
    Observable<BaseResult<StartChatBean>> changeBindingSysUser(@Field("userId") String userId, @Field("userType") int userType, @Field("bindindUserId") int bindindUserId, @Field("bindindUserType") int bindindUserType, @Field("bindingUserName") String bindingUserName, @Field("bindingUserPortraitUri") String bindingUserPortraitUri, @Field("oldBindindUserId") int oldBindindUserId, @Field("oldBindindUserType") int oldBindindUserType);

    // 品牌公司查询品牌列表
    @GET("brands/queryBrandListByQueryBrands.do")
    Observable<QueryBrandListBrand> getBrandList(@Query("userid") String userid, @Query("currentPage") int currentPage, @Query("pagesize") int pagesize, @Query("auditStatus") String auditStatus);

    // 用户融云token
    @GET("GroupChat/queryChatUserByParam.do")
    Observable<BaseResult<TokenBean>> getChatUserByParam(@Query("userId") String userId, @Query("userType") int userType, @Query("userName") String userName, @Query("portraitUri") String portraitUri);

    // 企业查询
    @FormUrlEncoded
    @POST("Enterprise/query.do")
    Observable<EnterPriseDetailBean> queryEnterprises(@Field("pages") String pages, @Field("pageSize") int pageSize, @Field("type") String type, @Field("provinceId") String provinceId, @Field("cityId") String cityId);

    // 校验验证码
    @FormUrlEncoded
    @POST("User/checkSmsCode.do")
    Observable<BaseResult> checkSmsCode(@Field("cellPhone") String phone, @Field("smsCode") String smsCode);

    // 注册
    @FormUrlEncoded
    @POST("User/fastRegisterAndLogin.do")
    Observable<JyLoginBean> fastRegisterAndLogin(@Field("cellPhone") String phone, @Field("smsCode") String smsCode, @Field("userType") int userType, @Field("registerWay") int registerWay);

    // 产品
    @GET("product/queryEnterpriseProduct.do")
    Observable<ProductListItemBean> getEnterpriseProducts(@Query("enterpriseId") String enterpriseId, @Query("categoryId") String categoryId, @Query("pcFlag") int pcFlag, @Query("currentPage") int currentPage, @Query("pagesize") int pagesize);

    // 加入购物车
    @FormUrlEncoded
    @POST("product/addToProductCar.do")
    Observable<GetCountBean> addToProductCar(@Field("userId")String userId, @Field("productId")String productId, @Field("enterpriseInfoId")int enterpriseId, @Field("addCount")String addCount);

    // 获取验证码
    @FormUrlEncoded
    @POST("User/sendCode_app_h5.do")
    Observable<BaseResult> sendSmsCode(@Field("cellPhone") String phone, @Field("imei") String imei, @Field("IMEIToken") String imeiToken);

    // 意见
    @FormUrlEncoded
    @POST("Articles/addSuggest.do")
    Observable<BaseResult> addSuggestion(@Field("mobile") String mobile, @Field("suggestType") String type, @Field("content") String content, @Field("source") int source);

    /**
     * Paging values are Strings here, so a null currentPage or pagesize is simply left out of the
     * body, whereas int paging parameters elsewhere are always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("Fav/queryFav.do")
    Observable<CollectProductBean> queryFavorites(@Field("userId") String userId, @Field("ttype") String type, @Field("currentPage") String currentPage, @Field("pagesize") String pagesize);

    // 找回密码
    @FormUrlEncoded
    @POST("User/findPassword.do")
    Observable<BaseResult> findPassword(@Field("cellPhone") String cellPhone, @Field("passWord") String passWord, @Field("smsCode") String smsCode, @Field("IMEIToken") String imeiToken, @Field("imei") String imei);

    // 第三方登陆
    @FormUrlEncoded
    @POST("User/saveUserForThirdLogin.do")
    Observable<LoginThirdBean> saveUserForThirdLogin(@Field("authLabel") String authLabel, @Field("authCode")String authCode, @Field("cellPhone")String cellPhone, @Field("smsCode")String smsCode, @Field("nick")String nick, @Field("userType") int userType, @Field("registerWay") int registerWay);

    // 登陆
    @FormUrlEncoded
    @POST("User/login.do")
    Observable<LoginBean> login(@Field("userName")String userName, @Field("passWord")String passWord, @Field("cellPhone")String cellPhone, @Field("smsCode")String smsCode, @Field("platType") String platType, @Field("loginType") String loginType);

    // 报名活动
    @FormUrlEncoded
    @POST("activity/saveActivityUser.do")
    Observable<SaveActivityUserBean> saveActivityUser(@Field("code")String code, @Field("name")String name, @Field("cellPhone")String phone, @Field("partakeTimeStr")String timeStr, @Field("address")String address, @Field("remark")String remark, @Field("loginFlag")String flag);

    // 供应商列表
    @FormUrlEncoded
    @POST("product/queryProductList.do")
    Observable<SuppliersListItemBean> getSuppliersList(@Field("type")String type, @Field("queryKey")String queryKey, @Field("brandIds")String brandIds, @Field("categoryId")String categoryId, @Field("currentPage")String currentPage, @Field("pagesize")String pagesize, @Field("provinceId") String provinceId, @Field("cityId") String cityId);

    // 商品列表
    @FormUrlEncoded
    @POST("product/queryProductList.do")
    Observable<ProductListItemBean> getProductList(@Field("queryKey")String queryKey, @Field("type")String type, @Field("brandIds")String brandIds, @Field("birthArea")String birthArea, @Field("startMass")String startMass, @Field("categoryId")String categoryId, @Field("priceMin")String priceMin, @Field("priceMax")String priceMax, @Field("currentPage")String currentPage, @Field("pagesize")String pagesize, @Field("sortFlag") String sortFlag, @Field("timeFlag") int timeFlag, @Field("provinceId") String provinceId, @Field("cityId") String cityId);

    // 新增或修改发票
    @FormUrlEncoded
    @POST("InvoiceManage/insertOrUpdateInvoice.do")
    Observable<BaseResult> insertOrUpdateInvoice(@Field("userId") String userId, @Field("companyName") String companyName, @Field("companyAddress") String companyAddress,
                                        @Field("identificationNo") String identificationNo, @Field("mobile") String mobile, @Field("depositBank") String depositBank,
                                        @Field("bankAccount") String bankAccount, @Field("invoiceType") String invoiceType, @Field("bank") String bank,
                                        @Field("bankProvince") String bankProvince, @Field("bankCity") String bankCity, @Field("bankArea") String bankArea);

    /**
     * Submits an order as a form of twenty-one String fields, all positional, so match each
     * argument by its annotation key rather than by place. The key for additional is addtional,
     * the key for quoteIds is quotedIds, and ReceiverMobile starts with a capital letter; only
     * these keys reach the server. Any argument passed as null is omitted from the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("Order/sendOrder.do")
    Observable<BaseResult> sendOrder(@Field("purchaseNo")String purchaseNo, @Field("addtional") String additional, @Field("shipTo")String shipTo,
                                      @Field("shipTo1")String shipTo1, @Field("idNo1")String idNo1, @Field("ReceiverMobile")String ReceiverMobile,
                                      @Field("contanctPhone1")String contanctPhone1, @Field("shipTo2")String shipTo2, @Field("idNo2")String idNo2,
                                      @Field("contanctPhone2")String contanctPhone2, @Field("openBank")String openBank, @Field("bankCardNo")String bankCardNo,
                                      @Field("bankUserName")String bankUserName, @Field("buyUser")String buyUser, @Field("buyCompany")String buyCompany,
                                      @Field("role")String role, @Field("recognizeCode")String recognizeCode, @Field("companyPhone")String companyPhone,
                                      @Field("companyAddr")String companyAddr, @Field("ticketName")String ticketName, @Field("quotedIds")String quoteIds);

    // 删除消息
    @FormUrlEncoded
    @POST("message/removeMessage.do")
    Observable<BaseListResult> removeMessages(@Field("userId") String userId, @Field("id") String... id);

    // 修改头像
    @Multipart
    @POST("User/changeUserImage.do")
    Observable<UpdateHeaderBean> changeUserImage(@PartMap Map<String, RequestBody> params);

    // 批量删除动态
    @FormUrlEncoded
    @POST("PublishTopic/batchDelete.do")
    Observable<BaseResult> batchDeleteTopics(@Field("topicIds") int... topicIds);

    /**
     * Parameterless; the result arrives in the BaseListResultData wrapper, the same wrapper
     * getCategoryAds uses.
     */
    @GET("index/getIndexCategory.do")
    Observable<BaseListResultData<IndexCategory>> getIndexCategories();

    // 动态详情
    @GET("PublishTopic/getDetailById.do")
    Observable<BaseResultData<TopicDetailBean>> getTopicDetail(@Query("id") int topicId);

    /**
     * Same path as getNewsList, but sends categoryId in place of newsFlag; both replies are parsed
     * as NewsListBean.
     */
    @GET("Articles/queryNewList2.do")
    Observable<NewsListBean> getNewsListByCategory(@Query("currentPage") int currentPage, @Query("pagesize") int pagesize, @Query("categoryId") int categoryId);

    /**
     * Parameter order is pageSize then currentPage, the reverse of most paging methods here;
     * swapping the two ints compiles without complaint and requests the wrong page. A null keyWord
     * is left out of the query.
     */
    @GET("DecorateArea/getDecorateEnterprises.do")
    Observable<DecorateBean> getDecorateEnterprises(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("categoryId") int categoryId, @Query("keyWord") String keyWord);

    /**
     * orderId is an int and always sent; quoteNo is dropped when null, so the request then carries
     * orderId alone.
     */
    @GET("Order/queryDetail.do")
    Observable<QueryDetailBean> getOrderDetail(@Query("orderId") int orderId, @Query("quoteNo") String quoteNo);

    /**
     * Posts the device imei and returns the result in a plain BaseResult; sendSmsCode and
     * findPassword each send an IMEIToken field next to imei.
     */
    @FormUrlEncoded
    @POST("security/getIMEIToken.do")
    Observable<BaseResult> getImeiToken(@Field("imei") String imei);

    // 发票列表
    @GET("InvoiceManage/invoiceList.do")
    Observable<BaseListResultData<InvoiceItemBean>> getInvoiceList(@Query("userId") String userId, @Query("invoiceType") int invoiceType);

    /**
     * Same three keys as getGroupListByChatUser, returning only an Integer inside BaseResult
     * instead of the list.
     */
    @GET("GroupChat/queryGroupCount.do")
    Observable<BaseResult<Integer>> getGroupCount(@Query("userId") String userId, @Query("userType") int userType, @Query("groupChatStatus") int groupChatStatus);

    // 我的产品列表
    @GET("product/getProductList.do")
    Observable<MyProdListBean> getMyProductList(@Query("userid") String userId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * Form POST of authLabel and authCode returning LoginThirdBean, the same type
     * saveUserForThirdLogin returns; this call sends neither phone nor sms code.
     */
    @FormUrlEncoded
    @POST("User/queryUserByUserAuthority.do")
    Observable<LoginThirdBean> queryUserByUserAuthority(@Field("authLabel") String authLabel, @Field("authCode") String authCode);

    // 动态评论列表
    @FormUrlEncoded
    @POST("PublishTopic/getNewComment.do")
    Observable<GetNewCommentBean> getNewComments(@Field("publisherId")String puserId, @Field("unReadCount")String count, @Field("currentPage")int page, @Field("pageSize")int size);

    /**
     * The three int fields are always sent; the String phone and sms code are omitted if null. The
     * result type JyLoginBean is shared with fastRegisterAndLogin.
     */
    @FormUrlEncoded
    @POST("GroupChat/chatLogin.do")
    Observable<JyLoginBean> chatLogin(@Field("cellPhone")String cellPhone, @Field("smsCode")String smsCode, @Field("userType") int userType, @Field("appType") int appType, @Field("registerWay") int registerWay);

    /**
     * All three fields are Strings, so ttype travels as text; addFavorite and deleteFavorite use
     * the same userId, tid and ttype keys, so one set of values can drive the check, the add and
     * the delete.
     */
    @FormUrlEncoded
    @POST("Fav/favExist.do")
    Observable<BaseResult> checkFavoriteExists(@Field("userId") String userId, @Field("tid") String tid, @Field("ttype") String type);

    // 根据品牌名获取品牌产品
    @GET("brands/queryProductListByProductName.do")
    Observable<BrandForStrBean> searchBrandProducts(@Query("queryKey") String queryKey, @Query("type") String type, @Query("currentPage") String currentPage, @Query("pagesize") String pagesize);

    // 询价评价
    @FormUrlEncoded
    @POST("Inquiry/addInquireComment.do")
    Observable<BaseResult<String>> addInquireComment(@Field("inquirySheetCode") String code, @Field("customerId") String cusId, @Field("quotationSpeed") String speed, @Field("serviceAttitude") String attitude, @Field("suggestion") String suggestion, @Field("level")String level);

    //修改企业图片
    @Multipart
    @POST("User/enterpriseupdatePic.do")
    Observable<BaseResult> updateEnterprisePic(@PartMap Map<String, RequestBody> params);

    /**
     * Parameterless GET; since each subscription issues a fresh request, subscribing twice loads
     * the ads twice.
     */
    @GET("index/getCateAd.do")
    Observable<BaseListResultData<CateAdBean>> getCategoryAds();

    /**
     * The query key is lowercase enterpriseid, while getEnterprisePatents and getSuccessCases send
     * enterpriseId; the int is always sent.
     */
    @GET("DecorateArea/getDecorateEnterpriseDetail.do")
    Observable<RegInfoBean> getDecorateEnterpriseDetail(@Query("enterpriseid") int enterpriseid);

    /**
     * Posts userId to User/enterpriseinfo.do for a single CompanyInfoBean; getCompanyList uses GET
     * on User/enterpriseinfolist.do for the list.
     */
    @FormUrlEncoded
    @POST("User/enterpriseinfo.do")
    Observable<CompanyInfoBean> getEnterpriseInfo(@Field("userId") String userId);

    /**
     * unionid is an int query value, so it is always present, even as 0; a null token is left out
     * of the URL.
     */
    @GET("thirdLogin/getQQResult.do")
    Observable<BaseResult> getQqLoginResult(@Query("access_token") String token, @Query("unionid") int unionid);

    // 积分明细
    @FormUrlEncoded
    @POST("MemberPoint/queryDetails.do")
    Observable<IntegralBean> getPointDetails(@Field("userId")String userId, @Field("pageIndex") String pageIndex);

    /**
     * Returns a list of ShopProducts. A null companyId or categoryId is left out of the query
     * while both paging ints are always sent; for example ("12", null, 1, 20) yields
     * companyId=12&currentPage=1&pageSize=20.
     */
    @GET("DecorateArea/getDecorateEnterpriseProducts.do")
    Observable<BaseListResult<ShopProducts>>
    getDecorateProducts(@Query("companyId") String companyId,
                        @Query("categoryId") String categoryId,
                        @Query("currentPage") int currentPage,
                        @Query("pageSize") int pageSize);

    /**
     * Single-item add using the keys described at checkFavoriteExists; unlike addFavorites, tid
     * holds one id and ttype is a String.
     */
    @FormUrlEncoded
    @POST("Fav/addFav.do")
    Observable<BaseResult> addFavorite(@Field("userId") String userId, @Field("tid") String tid, @Field("ttype") String type);

    /**
     * Form POST of four String fields; the Java names shorten the keys, so iserviceCost goes out
     * as inquiryServiceCost and pname as paymentTypeName.
     */
    @FormUrlEncoded
    @POST("Inquiry/addServiceOrder.do")
    Observable<SubOrderPriceBean> addServiceOrder(@Field("inquirySheetCode") String code, @Field("inquiryServiceCost") String iserviceCost, @Field("paymentTypeName") String pname, @Field("remark") String remark);

    /**
     * Multipart: each map entry becomes one part named by its key, with the content type the
     * caller gave its RequestBody. Retrofit rejects a null map or a null value before sending, and
     * an empty map leaves OkHttp with no parts, which makes building the body throw.
     */
    @Multipart
    @POST("User/insertEnterprise.do")
    Observable<BaseResult> insertEnterprise(@PartMap Map<String, RequestBody> params);

    /**
     * Parameterless; the index payload is a single IndexInfoBean inside BaseResult.
     */
    @GET("index/getIndexInfo.do")
    Observable<BaseResult<IndexInfoBean>> getIndexInfo();

    /**
     * parentId is an int, so it is always sent; whatever value the caller uses for the top level
     * goes out literally.
     */
    @GET("DecorateArea/getDecorateCategories.do")
    Observable<BaseListResult<BupinCategoryBean>> getDecorateCategories(@Query("parentId") int parentId);

    /**
     * Form POST of type only; the result is VersionBean rather than a BaseResult wrapper.
     */
    @FormUrlEncoded
    @POST("User/getVersion.do")
    Observable<VersionBean> getVersion(@Field("type") String type);

    // 设为默认企业
    @FormUrlEncoded
    @POST("User/enterpriseIsDefault.do")
    Observable<BaseResult> setDefaultEnterprise(@Field("userId") String userId, @Field("id") int id);

    // 修改真实姓名
    @FormUrlEncoded
    @POST("User/changeUserInfo.do")
    Observable<BaseResult> changeRealName(@Field("id")String userId, @Field("realName")String realName);

    /**
     * Removes one favorite using the same keys as addFavorite; a null ttype drops the field rather
     * than sending an empty one.
     */
    @FormUrlEncoded
    @POST("Fav/delFav.do")
    Observable<BaseResult> deleteFavorite(@Field("userId") String userId, @Field("tid") String tid, @Field("ttype") String type);

    // 支行列表
    @GET("bank/getBranchList.do")
    Observable<BranchBankBean> getBranchBanks(@Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("areaId") String areaId, @Query("bankCode") String bankCode);

    /**
     * Seller counterpart of updateEnterprisePic on its own path; the map rules described at
     * insertEnterprise apply here too.
     */
    @Multipart
    @POST("User/enterpriseupdatePic4Seller.do")
    Observable<BaseResult> updateSellerEnterprisePic(@PartMap Map<String, RequestBody> params);

    // 帮助文章列表
    @GET("Articles/queryHelp.do")
    Observable<BaseListResultData<HelpListBean>> getHelpList();

    // 企业专利列表
    @GET("DecorateArea/getEnterprisePatents.do")
    Observable<BaseListResult<PatentListBean>> getEnterprisePatents(@Query("enterpriseId") int enterpriseId);

    /**
     * The form key is UserId with a capital U, unlike the userId used elsewhere; keys are sent as
     * written, so this spelling is what the server sees.
     */
    @FormUrlEncoded
    @POST("message/queryUnreadCount.do")
    Observable<MsgUnreadBean> getUnreadCount(@Field("UserId") String userId);

    /**
     * appType is an int and always sent; chatLogin sends an appType field as well.
     */
    @GET("GroupChat/getUserTypeByCellphone.do")
    Observable<BaseResult<RongUserTypeBean>> getUserTypeByCellphone(@Query("cellPhone") String cellPhone, @Query("appType") int appType);

    /**
     * Form POST of userId and userName; a null userName omits that field and only userId is sent.
     */
    @FormUrlEncoded
    @POST("User/updateUserName.do")
    Observable<BaseResult> updateUserName(@Field("userId") String userId, @Field("userName") String userName);

    // 修改手机号
    @FormUrlEncoded
    @POST("User/changeUserInfo.do")
    Observable<BaseResult> changeUserPhone(@Field("id")String userId, @Field("cellPhone")String phone, @Field("smsCode") String smsCode);

    /**
     * Multipart with the same map rules as insertEnterprise, posted to the seller path
     * User/insertEnterprise4Seller.do.
     */
    @Multipart
    @POST("User/insertEnterprise4Seller.do")
    Observable<BaseResult> insertSellerEnterprise(@PartMap Map<String, RequestBody> params);

    // 银行列表
    @GET("bank/getBankList.do")
    Observable<BankBean> getBankList();

    // 删除专利
    @FormUrlEncoded
    @POST("DecorateArea/deletePatent.do")
    Observable<BaseResult> deletePatent(@Field("patentId") int id);

    /**
     * Posts userId and returns the point summary as GetIntegralBean; getPointDetails returns the
     * paged IntegralBean entries.
     */
    @FormUrlEncoded
    @POST("MemberPoint/query.do")
    Observable<GetIntegralBean> getPointInfo(@Field("userId") String userId);

    // 消息详情
    @FormUrlEncoded
    @POST("message/queryMessageById.do")
    Observable<MsgDetailBean> getMessageById(@Field("userId")String userId, @Field("messageId")String messageId);

    // 修改密码
    @FormUrlEncoded
    @POST("User/changePwd.do")
    Observable<BaseResult> changePassword(@Field("userId") String userId,
                                 @Field("oldPwd") String oldPassword,
                                 @Field("newPwd") String newPassword);

    // 保存品牌申请
    @Multipart
    @POST("brands/saveBrandsapply.do")
    Observable<BaseResult> saveBrandApply(@PartMap Map<String, RequestBody> params);

    /**
     * Parameterless category list; getCategoriesByParentId returns the same ProductTypeBean
     * wrapper for one parent's children.
     */
    @GET("Category/cateList.do")
    Observable<BaseListResultData<ProductTypeBean>> getProductCategories();

    // 企业成功案例列表
    @GET("DecorateArea/getSuccessCases.do")
    Observable<BaseListResult<CaseList>> getSuccessCases(@Query("enterpriseId") int enterpriseId);

    /**
     * userId query; a null id is left out of the URL and the request still goes out.
     */
    @GET("Inquiry/personStatistic.do")
    Observable<QuoteNumBean> getQuoteStatistic(@Query("userId") String userId);

    /**
     * Same path as getSuppliersList and getProductList, but sends only type and enterpriseId; no
     * paging or filter fields are in this body.
     */
    @FormUrlEncoded
    @POST("product/queryProductList.do")
    Observable<SuppliersListItemBean> getEnterpriseSupplierProducts(@Field("type") String type, @Field("enterpriseId") String enterpriseId);

    // 订单列表
    @GET("Order/queryByPagination4Buyer.do")
    Observable<OrderListInfoBean> getBuyerOrders(@Query("currentPage")String currentPage, @Query("userid")String userid, @Query("statusAlias")String statusAlias);

    // 发布询价单
    @Multipart
    @POST("Inquiry/addInquiryBill.do")
    Observable<pubDanBean> addInquiryBill(@PartMap Map<String, RequestBody> params);

    // 获取省
    @GET("Arearegion/getProvince.do")
    Observable<BaseListResultData<SelectCityBean>> getProvinces();

    // 删除指定成功案例
    @FormUrlEncoded
    @POST("DecorateArea/deleteSuccessCase.do")
    Observable<BaseResult> deleteSuccessCase(@Field("itemId") int id);

    // 订单数量
    @GET("Order/getStatistic.do")
    Observable<CountOrderBean> getOrderStatistic(@Query("userId") String userId);

    // 微信支付
    @FormUrlEncoded
    @POST("Order/toWeChat.do")
    Observable<BaseResult<String>> payOrderByWeChat(@Field("orderId")String orderId, @Field("productName")String productName);

    /**
     * Seller twin of getBuyerOrders: same three String query keys, different path, and the same
     * OrderListInfoBean result.
     */
    @GET("Order/queryByPagination4seller.do")
    Observable<OrderListInfoBean> getSellerOrders(@Query("currentPage")String currentPage, @Query("userid")String userid, @Query("statusAlias")String statusAlias);

    /**
     * Posts to the same path as submitPurchaseBill with the same map and result types; the two
     * differ only by Java name, and the map rules match insertEnterprise.
     */
    @Multipart
    @POST("Purchase/addPurchaseBill.do")
    Observable<pubDanBean> addPurchaseBill(@PartMap Map<String, RequestBody> params);

    // 获取类型
    @GET("Enterprise/getEntCateListForAll.do")
    Observable<BaseListResultData<ThirdTypeBean>> getEnterpriseCategories();

    /**
     * Returns DepthCategory items for an int parent that is always sent; getCategoriesByParentId
     * posts an id field to a different path and yields ProductTypeBean children.
     */
    @GET("Category/querySubCategory.do")
    Observable<BaseListResult<DepthCategory>> getSubCategories(@Query("parentId") int parentId);

    // 商品详情
    @FormUrlEncoded
    @POST("product/get.do")
    Observable<BaseResult<ProductDetailBean>> getProductDetail(@Field("Id") String productId);

    // 微信询价订单支付
    @FormUrlEncoded
    @POST("Inquiry/toWeChat.do")
    Observable<BaseResult<String>> payInquiryByWeChat(@Field("orderId") String orderId, @Field("productName") String productName);

    // 采购单
    @FormUrlEncoded
    @POST("Purchase/queryPurchaseBills.do")
    Observable<BuyOrderListBean> getPurchaseBills(@Field("page")String page, @Field("userId")String userId, @Field("companyId")String companyId);

    /**
     * Multipart update of an inquiry with the map rules of insertEnterprise; the result is a plain
     * BaseResult, unlike addInquiryBill, which returns pubDanBean.
     */
    @Multipart
    @POST("Inquiry/modifyInquiry.do")
    Observable<BaseResult> modifyInquiry(@PartMap Map<String, RequestBody> params);

    // 根据父类别id获取下级类别
    @FormUrlEncoded
    @POST("Category/queryByParentId.do")
    Observable<BaseListResultData<ProductTypeBean>> getCategoriesByParentId(@Field("id") int parentId);

    // 购物车数量
    @GET("product/queryProductCarCount.do")
    Observable<CartCountBean> getCartCount(@Query("userId") String userId);

    /**
     * Form POST of orderId and productName; payOrderByWeChat sends the same two keys to
     * Order/toWeChat.do, and both return their payload as a String inside BaseResult.
     */
    @FormUrlEncoded
    @POST("Order/toPay.do")
    Observable<BaseResult<String>> payOrder(@Field("orderId")String orderId, @Field("productName")String productName);

    // 删除购物车信息
    @FormUrlEncoded
    @POST("product/delProductCar.do")
    Observable<BaseResult> deleteCartProducts(@Field("userId") String userId, @Field("id") String id, @Field("delIds") String ids);

    /**
     * Multipart purchase update whose path ends in _app; map rules as for insertEnterprise.
     */
    @Multipart
    @POST("Purchase/modifyPurchase_app.do")
    Observable<BaseResult> modifyPurchase(@PartMap Map<String, RequestBody> params);

    // 获取市
    @GET("Arearegion/getCityByProvince.do")
    Observable<BaseListResultData<SelectCityBean>> getCitiesByProvince(@Query("province") int province);

    /**
     * POSTs a form field id to the path that getCompanyCertificateDetail reads with GET and a
     * query id; the two parse the reply into different beans.
     */
    @FormUrlEncoded
    @POST("User/queryenterpriseinfoCA.do")
    Observable<GetCompPicBean> getCompanyPics(@Field("id") String id);

    // 询价单支付
    @FormUrlEncoded
    @POST("Inquiry/toPay.do")
    Observable<BaseResult<String>> payInquiry(@Field("orderId") String orderId, @Field("productName") String productName);

    // 更改购物车产品数量
    @FormUrlEncoded
    @POST("product/updateProductCar.do")
    Observable<BaseResult> updateCartCount(@Field("userId") String userId, @Field("id") String id, @Field("addCount") String count);

    /**
     * Same path, parts and result type as addPurchaseBill, so either method sends an identical
     * request for the same map.
     */
    @Multipart
    @POST("Purchase/addPurchaseBill.do")
    Observable<pubDanBean> submitPurchaseBill(@PartMap Map<String, RequestBody> params);

    /**
     * The parameter is named userId but goes out under the key id; getCompanyPics reaches this
     * path with POST instead.
     */
    @GET("User/queryenterpriseinfoCA.do")
    Observable<SupplierCerDetailBean> getCompanyCertificateDetail(@Query("id") String userId);

    /**
     * Uses GET with both values in the query string; a null orderNo is left out and the request is
     * still sent.
     */
    @GET("Order/confirmReceipt.do")
    Observable<BaseResult> confirmReceipt(@Query("userId") String userId, @Query("orderNo") String orderNo);

    // 绑定邮箱
    @FormUrlEncoded
    @POST("mail/bundingEmail.do")
    Observable<BaseResult> bindEmail(@Field("userId") String userId, @Field("mailUrl") String mailUrl, @Field("mailCode") String mailCode);

    /**
     * Multipart seller send with the map rules of insertEnterprise; the result is a plain
     * BaseResult.
     */
    @Multipart
    @POST("transfer/sendProduct4Seller.do")
    Observable<BaseResult> sendProduct(@PartMap Map<String, RequestBody> params);

    // 加载热门品牌
    @GET("index/getHotBrandList.do")
    Observable<BaseListResult<HotBrand>> getHotBrands(@Query("categoryId") String categoryId);

    // 发送邮件
    @FormUrlEncoded
    @POST("mail/sendMail.do")
    Observable<BaseResult> sendMail(@Field("userId") String userId, @Field("mailUrl") String mailUrl);

    // 团队消息
    @FormUrlEncoded
    @POST("GroupChat/sendMessage.do")
    Observable<BaseResult> sendGroupMessage(@Field("groupId") String groupId, @Field("userId") String userId, @Field("userType") String userType);

    /**
     * Multipart like sendProduct, posted to transfer/reachProduct4Seller.do, with the same map
     * rules.
     */
    @Multipart
    @POST("transfer/reachProduct4Seller.do")
    Observable<BaseResult> reachProduct(@PartMap Map<String, RequestBody> params);

    /**
     * Same path and query as getSortedBrands; this one parses the reply as BrandBean, the other as
     * a list of SortModel.
     */
    @GET("brands/queryBrandsList.do")
    Observable<BrandBean> getBrandsByCategory(@Query("categoryId") String categoryId);

    // 检查邮箱是否存在
    @FormUrlEncoded
    @POST("mail/existEmail.do")
    Observable<BaseResult> checkEmailExists(@Field("userId") String userId, @Field("mailUrl") String mailUrl);

    // 上传文件
    @Multipart
    @POST("upload/uploadFile.do")
    Observable<BaseListResult<String>> uploadFile(@PartMap Map<String, RequestBody> params);

    /**
     * Identical request to getBrandsByCategory with a different result mapping, so a change in the
     * server reply affects both methods at once.
     */
    @GET("brands/queryBrandsList.do")
    Observable<BaseListResult<SortModel>> getSortedBrands(@Query("categoryId") String categoryId);

    /**
     * Multipart, with the map rules described at insertEnterprise.
     */
    @Multipart
    @POST("User/identifyLogo.do")
    Observable<BaseResult> identifyLogo(@PartMap Map<String, RequestBody> params);

    /**
     * Form POST keyed enterpriseId; a null value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("Category/queryCategoryByEnterpriseId.do")
    Observable<CategoryBean> getCategoriesByEnterprise(@Field("enterpriseId") String enterpriseId);

    // 发布微里头条
    @Multipart
    @POST("PublishTopic/publishTopic.do")
    Observable<BaseResult> publishTopic(@PartMap Map<String, RequestBody> params);

    // 查询类型信息
    @GET("Category/query.do")
    Observable<CategoryScendBean> getCategory(@Query("Id") String id);

    /**
     * Adds a decorate enterprise from multipart parts; updateDecorateEnterprise takes the same map
     * type on the update path.
     */
    @Multipart
    @POST("DecorateArea/addDecorateEnterpriseInfo.do")
    Observable<BaseResult> addDecorateEnterprise(@PartMap Map<String,RequestBody> params);

    // 询价明细
    @FormUrlEncoded
    @POST("Inquiry/querySheetDetail.do")
    Observable<AskPriceDetailBean> getInquirySheetDetail(@Field("code") String code);

    /**
     * Map rules as for insertEnterprise; the path differs from addDecorateEnterprise only in
     * update versus add.
     */
    @Multipart
    @POST("DecorateArea/updateDecorateEnterpriseInfo.do")
    Observable<BaseResult> updateDecorateEnterprise(@PartMap Map<String, RequestBody> params);

    /**
     * The Java parameter quoteBillCode is sent under the key sheetCode.
     */
    @FormUrlEncoded
    @POST("Inquiry/queryInquireComment.do")
    Observable<QueryPingjiaBean> getInquireComments(@Field("sheetCode") String quoteBillCode);

    // 添加或修改企业专利
    @Multipart
    @POST("DecorateArea/addOrEditPatent.do")
    Observable<BaseResult> saveDecoratePatent(@PartMap Map<String, RequestBody> params);

    // 查看合同
    @GET("SignContract/viewContract.do")
    Observable<ProtocolBean> viewContract(@Query("protocolNo") String protocolNo);

    // 添加或修改成功案例
    @Multipart
    @POST("DecorateArea/addOrSuccessCase.do")
    Observable<BaseResult> saveSuccessCase(@PartMap Map<String, RequestBody> params);

    /**
     * Same protocolNo query key as viewContract, returning ProtocolLineBean instead of
     * ProtocolBean.
     */
    @GET("SignContract/getProtocolInfoByProtocolNo.do")
    Observable<ProtocolLineBean> getProtocolInfo(@Query("protocolNo") String protocolNo);

    // 添加产品
    @Multipart
    @POST("product/saveProduct.do")
    Observable<BaseResult> saveProduct(@PartMap Map<String, RequestBody> params);

    /**
     * The parameter quoteBillCode goes out as quoteNo here, while getInquireComments sends a
     * parameter of the same name as sheetCode; the key differs per endpoint.
     */
    @FormUrlEncoded
    @POST("Inquiry/getQuoteStatisticByCode.do")
    Observable<QuoteProductsBean> getQuoteProducts(@Field("quoteNo") String quoteBillCode);

    // 编辑产品信息
    @Multipart
    @POST("product/updateProduct.do")
    Observable<BaseResult> updateProduct(@PartMap Map<String, RequestBody> params);

    /**
     * Same path as getPurchaseDetail but without the status field; the server receives only code.
     */
    @FormUrlEncoded
    @POST("Purchase/getPurchaseByCode.do")
    Observable<BuyPriceDetailBean> getPurchaseByCode(@Field("code") String code);

    /**
     * Multipart save of trade enterprise details; map rules as for insertEnterprise.
     */
    @Multipart
    @POST("Enterprise/saveMyTrdEnterpriseInfo.do")
    Observable<BaseResult> saveTradeEnterprise(@PartMap Map<String, RequestBody> params);

    // 同意签约
    @POST("SignContract/signAgree.do")
    Observable<BaseResult> signAgree(@Query("orderNo") String orderNo);

    // 购物车
    @GET("product/queryProductCarList.do")
    Observable<ShopCartList> getCartList(@Query("carUserId") String userId);

    // 是否有新消息
    @GET("User/userHasMsg.do")
    Observable<BaseResult> hasUnreadMessages(@Query("userId") String userId);
}
