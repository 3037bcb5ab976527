/*
 * Shows one product in a vertical two-page pager and handles the bottom menu's cart, share,
 * favourite, customer-service and add-to-cart actions. initData reads the product id from the
 * launching intent, builds the top and bottom pages, and asks the server whether the product is
 * already a favourite. The isCollect flag is shared by storeState, collect and setIsCollect;
 * setIsCollect turns it into the favourite icon and label. getProductDetail sends the product to
 * the top page and its HTML detail to the bottom page, and closes the activity on error, cancel or
 * a non-success code.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductDetailPagerAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.HomeEventBean;
import com.garlaren.east.eastapplication.bean.ProductParams;
import com.garlaren.east.eastapplication.bean.ProductParamsBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.huanxin.XiaoNeng;
import com.garlaren.east.eastapplication.observer.CollectEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.mine.ShopCartActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ShareDialog;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.ViewUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.view.PagerSlidingTabStrip;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<CollectEvent> {
    @Bind(R.id.tab_pager)
    PagerSlidingTabStrip tab_pager;
    @Bind(R.id.ll_btm_menu)
    LinearLayout ll_btm_menu;
    @Bind(R.id.view_pager)
    VerticalViewPager view_pager;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.tv_collect)
    TextView tv_collect;

    /**
     * Set to the brand name when getProductParams succeeds.
     */
    private String clbrand;

    /**
     * Comes from the "productId" intent extra; launch never starts the activity with an empty id.
     */
    protected String productId;
    protected ProductDetailTopFragment topFragment;
    protected ProductDetailBottomFragment bottomFragment;

    /**
     * Pager pages in order, index 0 top and index 1 bottom; emptied and dropped in onDestroy.
     */
    private List<BaseFragment> list;

    /**
     * Stays false until a server response in storeState or collect sets it true.
     */
    private boolean isCollect = false;

    /**
     * Null until getProductDetail succeeds, which is why the tv_kefu click checks for null before
     * reading the name.
     */
    private ProductParamsBean.DataBean productDetail;

    @Override
    public int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void onEvent(CollectEvent message) {
        super.onEvent(message);
    }

    @Override
    public void initView() {
        initToolBar();
        ViewUtils.setElevation(ll_btm_menu);
        // Keeps both pages of the two-page pager in memory, so switching between them does not
        // rebuild either fragment.
        view_pager.setOffscreenPageLimit(2);
    }

    /**
     * Page numbers follow the list order from initData: 0 is the top fragment and 1 is the bottom
     * fragment.
     */
    public void changePage(int page) {
        view_pager.setCurrentItem(page);
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list.clear();
            list = null;
        }
    }

    @Override
    public void initData() {
        // The key must match the one that launch puts into the intent.
        productId = getIntent().getStringExtra("productId");
        topFragment = new ProductDetailTopFragment();
        bottomFragment = new ProductDetailBottomFragment();
        list = new ArrayList<>();
        list.add(topFragment);
        list.add(bottomFragment);
        // The adapter takes the list in order, so topFragment becomes page 0 and bottomFragment
        // page 1.
        view_pager.setAdapter(new ProductDetailPagerAdapter(getSupportFragmentManager(), mActivity, list));
        // Has to run after productId is read, because the request is built from it.
        storeState();
    }

    /**
     * 判断商品是否被收藏
     */
    private void storeState() {
        RxHttp<BaseResult> http = new RxHttp<>();
        http.send(ApiManager.getService().storeState(productId, GlobalParam.getUserId()), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult result) {
                super.onNext(result);
                // Code "040003" means the product is already a favourite. Any other code sets the
                // flag false without redrawing, so the icon stays as the layout drew it.
                if (result.code.equals("040003")) {
                    isCollect = true;
                    setIsCollect();
                } else {
                    isCollect = false;
                }
            }
        });
    }

    /**
     * 获取商品参数
     */
    private void getProductParams() {
        RxHttp<ProductParams> http = new RxHttp<>();
        http.send(ApiManager.getService().productParams(productId), new Response<ProductParams>(mContext) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ProductParams result) {
                super.onNext(result);
                if (result.IsSuccess) {
                    ProductParams.LpcvBean lpcv0 = new ProductParams.LpcvBean();
                    lpcv0.ColumnName = getResources().getString(R.string.product_category);
                    lpcv0.Value = result.CategoryName;
                    ProductParams.LpcvBean lpcv1 = new ProductParams.LpcvBean();
                    lpcv1.ColumnName = getResources().getString(R.string.product_type);
                    lpcv1.Value = result.TypeName;
                    ProductParams.LpcvBean lpcv2 = new ProductParams.LpcvBean();
                    lpcv2.ColumnName = getResources().getString(R.string.product_brand);
                    lpcv2.Value = result.BrandName;

                    // Each insert goes to index 0, so the final order is the reverse of the insert
                    // order. For example, [A] becomes [brand, A], then [category, brand, A], then
                    // [type, category, brand, A]. result.Lpcv must not be null here.
                    result.Lpcv.add(0, lpcv2);
                    result.Lpcv.add(0, lpcv0);
                    result.Lpcv.add(0, lpcv1);

                    clbrand = result.BrandName;
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result.Message);
                }
            }
        });
    }

    /**
     * 获取商品详情
     */
    protected void getProductDetail() {
        RxHttp<ProductParamsBean> http = new RxHttp<>();
        // Cancelling the request closes the activity, so the user is not left on a page with no
        // product.
        http.send(ApiManager.getService().productDetail(productId), new Response<ProductParamsBean>(mContext, true, new Response.onCancelRequestListener() {
            @Override
            public void onCancelRequest() {
                finish();
            }
        }) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ProductParamsBean result) {
                super.onNext(result);
                // "000000" is the success code. The top page gets the data first, then the cached
                // copy is stored and the favourite icon is redrawn.
                if (result.getCode().equals("000000")) {
                    String detail = result.getData().getDetail();
                    topFragment.setProductDetail(result.getData());
                    productDetail = result.getData();
                    setIsCollect();
                    // String.valueOf turns a null productId into the text "null" rather than
                    // throwing.
                    XiaoNeng.productInfo(String.valueOf(productId), productDetail.getName(), 0);
                    // The bottom page is loaded only when the detail HTML is non-empty; otherwise
                    // it keeps whatever it showed before.
                    if (!TextUtils.isEmpty(detail)) {
                        bottomFragment.setWeb(detail);
                    }
                } else {
                    // On any other code, the server's description is shown and the activity
                    // closes.
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result.getDesc());
                    finish();
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * These six ids are the same ones the view binder wires to this method.
     */
    @OnClick({R.id.iv_shop_car, R.id.ll_collect, R.id.tv_buy, R.id.ll_kefu, R.id.tv_kefu, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_car://购物车
                // Opens the cart only when isLogin returns true for the current user.
                if (GlobalParam.isLogin(mContext, true)) {
                    intent = new Intent(mActivity, ShopCartActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_share://分享
                ShareDialog dialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle);
                dialog.show();
                break;
            case R.id.ll_collect://收藏
                collect();
                break;
            case R.id.ll_kefu://客服
                CommonUtils.callKeFu(mContext);
                break;
            case R.id.tv_buy://加入购物车
                addShopCar();
                break;
            case R.id.tv_kefu:
                // If the product detail has not loaded yet, an empty name is passed.
                XiaoNeng.adviceNative(mContext, productId, productDetail == null ? "" : productDetail.getName(), "");
                break;
        }
    }

    /**
     * 加入购物车
     */
    private void addShopCar() {
        if (GlobalParam.isLogin(mContext, true)) {
            // The quantity comes from the top page. Zero shows the add-failed toast, and a
            // quantity above stock shows the stock-lack toast; for example, buyNum 5 against stock
            // 3 is refused.
            int buyNum = topFragment.getBuyNum();
            if (buyNum == 0) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString
                        (R.string.add_shopcar_fail));
            } else if (buyNum > topFragment.getProductStock()) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString
                        (R.string.stock_lack));
            } else {
                // The quantity is sent as a string. The HomeEventBean with showStockCircle set is
                // posted right after this call, whatever ShopCarController's result.
                ShopCarController.addShopCar(mContext, topFragment.getProductGuide(), productId, buyNum + "");
                HomeEventBean bean = new HomeEventBean();
                bean.showStockCircle = true;
                EventBus.getDefault().post(bean);
            }
        }
    }

    /**
     * 收藏商品
     */
    public void collect() {
        if (GlobalParam.isLogin(mContext, true)) {
            // isCollect picks the direction: false sends an add-favourite request, true sends a
            // remove request.
            if (!isCollect) {
                RxHttp<BaseResult> http = new RxHttp<>();
                http.send(ApiManager.getService().collectProduct(productId, GlobalParam.getUserId()), new
                        Response<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        // The flag flips only on "000000"; on failure it keeps its old value and
                        // the server's desc is shown.
                        if (result.code.equals("000000")) {
                            ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R
                                    .string.product_store_success));
                            isCollect = true;
                            setIsCollect();
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result.desc);
                        }
                    }
                });
            } else {
                RxHttp<BaseResult> http = new RxHttp<>();
                http.send(ApiManager.getService().removeCollectProduct(productId, GlobalParam.getUserId()), new
                        Response<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        if (result.code.equals("000000")) {
                            ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R
                                    .string.product_store_cancel));
                            isCollect = false;
                            setIsCollect();
                            // Only removal posts a CollectEvent, so subscribers hear about a
                            // product leaving the favourites but not about one being added.
                            EventBus.getDefault().post(new CollectEvent());
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, result.desc);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置是否被收藏，图标和文字根据状态改变
     */
    public void setIsCollect() {
        // Uses the bound iv_collect and tv_collect, so it must not run before the views are bound.
        if (isCollect) {
            iv_collect.setImageResource(R.drawable.sc2);
            tv_collect.setText(getResources().getString(R.string.product_stored));
        } else {
            iv_collect.setImageResource(R.drawable.icon_shoucang);
            tv_collect.setText(getResources().getString(R.string.product_store));
        }
    }

    public static void launch(Activity from, String productId) {
        // An empty or null id starts nothing.
        if (!TextUtils.isEmpty(productId)) {
            Intent intent = new Intent(from, ProductDetailActivity.class);
            intent.putExtra("productId", productId);
            from.startActivity(intent);
        }
    }
}
