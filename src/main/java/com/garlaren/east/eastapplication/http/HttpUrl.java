/*
 * Collects the network endpoints as string constants. Most are relative paths ending in ".do" and
 * are resolved against SERVER_URL or SERVER_URL_QIAN. A few are absolute addresses, upload
 * directory paths or chat account values. As interface fields they are implicitly public, static
 * and final, so callers inline them at compile time. Several constants share a path, and some
 * paths differ only in letter case, so each constant must be edited on its own.
 */
package com.garlaren.east.eastapplication.http;

public interface HttpUrl {
    //验证码
    String GET_CODE="User/sendCode.do";
    String FIND_CODE="User/findCode.do";
    //注册
    String REGISTER="User/register.do";
    //登录
    String LOGIN="User/login.do";
    //retrofitURL
    String SERVER_URL="http://api.market.example/app/";
    //retrofitURL
    String SERVER_URL_QIAN="http://third.market.example/third/";
    //修改密码
    String CHANGEPWD="User/changePwd.do";
    //意见反馈
    String COMMIT_FEED_BACK="Articles/addSuggest.do";
    //切换店铺
    String CHANGE_SELLER_STATE="enterprise/getInfo.do";
    //找回秘密
    String LOST_PWD="User/findPassword.do";
    //地址
    String AREA="Arearegion/getAreaByCity.do";
    String CITY="Arearegion/getCityByProvince.do";
    String PROVINCE="Arearegion/getProvince.do";
    //新闻
    String NEWSDETAIL="Articles/queryNewsById.do";
    //公司信息
    String GETCOMPANYDETAIL="User/enterpriseinfo.do";
    String GETCOMPPICDETAIL="User/queryenterpriseinfoCA.do";
    String NEWS="Articles/newsList.do";
    //品牌
    String BRAND_SEARCH="brand/query.do";
    /**
     * Differs from BRAND_SEARCH only by the plural "brands", so the two constants reach different
     * paths.
     */
    String BRANDLIST_SEARCH="brands/query.do";
    /**
     * Differs from ALL_CATEGORY only in the capital "C"; keep the exact casing of each when
     * editing.
     */
    String CATEGORY="Category/query.do";
    //热门搜索关键字查询
    String HOT_KEY="Set/queryKeyWords.do";
    //获取地址
    String RECEIVING_LIST="address/query.do";
    //删除地址
    String DELETE_ADDRESS="address/remove.do";
    //添加地址
    String ADD_ADDRESS="address/add.do";
    //修改地址
    String CHANGE_ADDRESS="address/update.do";
    //获取首页图片
    String INDEX_BANNER="ad/queryAd.do";
    //获取个人信息
    String GET_USER_INFO="enterprise/get.do";
    //修改个人信息
    String UPDATE_USER_INFO="enterprise/update.do";
    //商品品类查询
    String ALL_CATEGORY="category/query.do";
    //获取产品列表
    String PRODUCT_LIST="product/queryProductList.do";
    //收藏的产品
    String COLLECT_PRODUCT_LIST="Fav/queryFavorites.do";
    //获取商品详情
    String PRODUCT_DETAIL="product/get.do";
    //商品详情参数
    String PRODUCTDETAIL_PARAM="product/get.do";
    //收藏状态
     String STORESTATE="Fav/checkFavorites.do";
    //查询商品评论数
    String PRODUCT_COMMENT="product/queryComments.do";
    //收藏商品
    String FAV_PRODUCT="Fav/addFavorites.do";
    //取消商品收藏
    String REMOVE_FAV_PRODUCT="Fav/removeFavorites.do";
    //添加门店收藏
    String FAV_STORE="fav/addFavoriteshops.do";
    //取消门店收藏
    String REMOVE_FAV_STORE="fav/removeFavoriteshops.do";
    //加入购物车
    String ADD_SHOP_CAR="cart/add.do";
    //获取公司列表
    String ENTERPRISE_LIST="enterprise/query.do";
    /**
     * Same path as ENTERPRISE_LIST apart from the capital "E".
     */
    String ENTERPRISE_LISTNEW="Enterprise/query.do";
    //获取购物车
    String GET_SHOP_CAR="cart/query.do";
    //   获取公司分类id门店列表
    String ASK_PRICE_STORE_LIST="Inquiry/querySellers.do";
    //获取门店收藏列表
    String COLLECT_STORE_LIST="fav/queryFavoriteshops.do";
    //更新购物车
    String UPDATE_SHOP_CAR="cart/update.do";
    //删除购物车产品
    String REMOVE_SHOP_CAR="cart/remove.do";
    //提交订单
    String COMMIT_ORDER="order/addCart.do";
    //确认收货
    String UPDATE_ORDER="Order/updateOrderState.do";
    //从物流到卖家
    String ORDER_SEND_EXPRESS="order/update.do";
    //获取订单详情
    String QUERYDETAIL="Order/queryDetail.do";
    //询价
    String ASK_PRICE="Inquiry/addInquiryBill.do";
    //获取询价单列表
    String ASK_PRICE_LIST="Inquiry/queryInquiryList.do";
    //提交报价
    String COMMIT_OFFER_PRODUCT="inquiry/addSheetQProduct.do";
    //从询价单详情中查询出所有询价的产品状态
    String ASK_PRICE_FINISH_PRODUCT_LIST="inquiry/querySheetQProduct.do";
    //根据询价单id查询所有已报价的报价单
    String ASK_GETPRICE_LIST="Inquiry/queryQuotedBills.do";
    //查询所有已回复报价
    String GET_WAIT_OFFER_LIST="inquiry/querySheetQProduct.do";
    /**
     * ASK_PRICE_FINISH_PRODUCT_LIST and GET_WAIT_OFFER_LIST above share one path, while this one
     * uses querySheetProduct instead.
     */
    String ASK_QUERYSHEETPRODUCT="inquiry/querySheetProduct.do";
    String ASK_QUERYSHEETPRODUCTANDINQURY="Inquiry/querySheetDetail.do";
    String ASK_QUOTEPRODUCTS="Inquiry/queryQuoteProducts.do";

    String TransferInquirySheettype="inquiry/TransferInquirySheettype.do";
    //获取所有订单
    String ORDER_LIST="Order/queryByPagination4Buyer.do";
    //合同
    String CONTRACT_LIST="Purchase/queryPurchaseAgreements.do";
    //更换头像
    String CHANGEUSERIMAGE="User/changeUserImage.do";
    //报价单里根据分类查询采购商品
    String ASK_QUERYBUYPRODUCT="Purchase/queryPurchaseProducts.do";
    //获取采购单
    String BUY_PRICE_LIST="Purchase/queryPurchaseBills.do";
    //采购报价
    String ASK_PRODUCT="Purchase/addPurchaseBill.do";
    //获取采购单回复列表
    String ASK_GETBUY_LIST="Purchase/queryPurchaseQuotedBills.do";
    //获取采购单的报价产品界面
    String BUY_PRICE_QUOTEDPRODUCTS="Purchase/queryPurchaseQuotedProducts.do";
    //账号升级为卖家
    String ENTERPRISE_INSERT="User/insertEnterprise.do";
    //创建新的询价单
    String ADD_NEW="Inquiry/addInquiryBill.do";
    //商家修改
    String ENTERPRISE_UPDATE="User/enterpriseupdate.do";
    //用户信息界面
    String ENTERPRISEINFO="User/enterpriseinfo.do";
    //升级账号上传图片
    String ENTERPRISEUPDATEPIC="User/enterpriseupdatePic.do";
    //创建服务询价单
    String COMMIT_INQUIRY_SERVICE_DATA="Inquiry/addServiceOrder.do";
    /**
     * Uses lowercase "inquiry", while ASK_GETSERVICEORDER and INQUIRY_SERVICE_DATA1 both use
     * "Inquiry/getServiceOrder.do".
     */
    String INQUIRY_SERVICE_DATA="inquiry/getServiceOrder.do";
    String ASK_GETSERVICEORDER="Inquiry/getServiceOrder.do";
    /**
     * Repeats ENTERPRISE_INSERT's path exactly, so changing one constant leaves the other on the
     * old path.
     */
    String INSERTENTERPRISE="User/insertEnterprise.do";
    //支付
    String ALIPAY="Order/toPay.do";
    String WECHAT="Order/toWeChat.do";
    String INQUIRY_SERVICE_ALIPAY="Inquiry/toPay.do";
    String INQUIRY_SERVICE_WECHAT="Inquiry/toWeChat.do";
    String INQUIRY_SERVICE_DATA1="Inquiry/getServiceOrder.do";
           ///询价修改
    String UPDATE_INQUIRY_SERVICE="Inquiry/updateServiceOrder.do";
    String USER_TYPE="User/getUserType.do";
    /**
     * An absolute address, not joined to SERVER_URL; DOWNLOADHTML below is a relative page path
     * without the ".do" suffix.
     */
    String  DOWNLOAD_UTL="http://res.market.example/apps/download.html";
    String  DOWNLOADHTML="Areas/Web/html/app/download.html";
    //获取版本号
    String GET_Version="User/getVersion.do";
    //修改账号信息
    String CHANGEUSERINFO="User/changeUserInfo.do";
   //付款方式
    String ADD_BILLS="Order/sendOrder.do";
    //悬赏询价帮助查询列表
    String HELP_LIST="Articles/queryHelp.do";
    //悬赏询价帮助查询指定的一个
    String SUB_HELP_LIST="Articles/query.do";

    //询价评价
    String INQUIRY_COMMENT="Inquiry/addInquireComment.do";

    //询价评价详情
    String QUERY_INQUIRE_COMMENT="Inquiry/queryInquireComment.do";

    //我的积分
    String GET_INTEGRAL="MemberPoint/query.do";

    //积分流水
    String INTEGRAL_LIST="MemberPoint/queryDetails.do";

    /**
     * 图片的链接地址
     */
    static final String IMAGE_URL = "http://images.example/upload";
    /**
     * Same value as IMAGE_URL and as the prefix used in GlobalParam.getImageUrl. It has no
     * trailing slash, so appended paths must start with "/".
     */
    static final String EAST_IMAGE_URL = "http://images.example/upload";
    String EastJianCai="http://www.buildmall.example/";

    /**
     * APP下载地址
     */
    String DOWNLOAD_APK = "https://res.market.example/apps/app-release.apk";

    /**
     * 客服轻聊ID
     */
    String KF_NAME = "support_agent";

    /**
     * 轻聊默认密码
     */
    String HX_PWD = "YOUR_HX_PASSWORD";

    /**
     * 上传头像地址
     */
    String USER_AVATAR_PATH = "/user/user/member";

    /**
     * 上传询价单图片地址
     */
    String ASK_PRICE_PATH = "/Storage/User/inquirySheet";

    /**
     * 上传图片地址
     */
    String UPLOAD_PIC = "picture/upload.do";

    //消息
    String MSG_READSTATE="message/queryMessageById.do";
    String MSG_DELMESSAGE="message/removeMessage.do";
    String QUERY_MESSAGELIST="message/queryMessageList.do";
    //查询未读消息笔数
    String QUERY_UNREADCOUNT="message/queryUnreadCount.do";

    //评价买家
    String BUYER_COMMENT="Order/addOrderComments.do";
    //卖家评价商品
    String SELLER_COMMENT="Order/addOrderComments.do";
    /**
     * BUYER_COMMENT and SELLER_COMMENT above point at the same path, so the path alone does not
     * separate the two roles.
     */
    String  COUNTBYTOTAL="Order/countByTotal4Buyer.do";

}
