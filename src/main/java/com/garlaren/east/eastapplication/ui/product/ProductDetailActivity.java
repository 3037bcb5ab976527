/*
 * Shows one product's details as two vertically paged fragments, an upper summary and a lower web
 * detail, under a bottom bar of cart, buy-now, favorite and share actions. launch puts the product
 * id and a flag into the intent; initData reads them, builds the pager and asks the server for
 * favorite state, while getProductDetail fills the top fragment, keeps the bean in productDetail
 * and hands its detail text to the bottom fragment. Cart and buy-now both go through addToCar,
 * which needs productDetail for the enterprise id. Add-to-cart first collects a quantity in a
 * bottom popup, then plays a fly-to-cart animation that updates the badge with the count the
 * server returned. isCollect mirrors the server's favorite state and setIsCollect redraws the
 * favorite icon and label from it; every network callback returns early once the activity is
 * destroyed.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SellerProdPagerAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.GetCountBean;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.holder.EmptyStub;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.EditChangedListener;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ShareDialog;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.red_shopping)
    TextView red_shopping;
    @BindView(R.id.img_cart)
    ImageView img_cart;
    @BindView(R.id.tvShopping)
    TextView tvShopping;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.img_call_kefu)
    ImageView img_call_kefu;
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.view_pager)
    VerticalViewPager view_pager;
    @BindView(R.id.ll_btm_menu)
    LinearLayout ll_btm_menu;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    /**
     * Read from the "id" extra in initData and sent with every favorite, detail and cart request,
     * and also appended to the share URL.
     */
    public String productId;
    protected ProductDetailBottomFragment bottomFragment;
    protected ProductDetailTopFragment topFragment;
    private List<BaseFragment> list;

    /**
     * Flag from the "mflag" extra, default 0; this class only passes it on to the top fragment
     * together with the loaded bean.
     */
    private int mflag = 0;
    private ImageView buyImg;
    public ViewGroup root;
    private ShareDialog shareDialog;
    /**
     * Non-null only while the quantity popup is showing; its dismiss listener sets it back to
     * null.
     */
    private PopupWindow popupWindow = null;
    private EditText et_mass_num;
    private EditChangedListener editChangedListener;
    private PopupHelper dialogUtils;
    private BtnMovable btnMovable;
    private BtnMovable btnMovable1;
    private TranslateAnimation ta;
    /**
     * Screen pixel coordinates, x at index 0 and y at index 1, where the fly-to-cart image starts
     * and ends; refilled on each startAnim call.
     */
    private int[] start_location = new int[2];
    private int[] end_location = new int[2];
    /**
     * Cart count from the last successful addToCar, written into the badge when the animation
     * ends.
     */
    private int cartCount2;
    /**
     * True while the server reports this product as a favorite; collect() reads it to choose
     * between adding and deleting.
     */
    private boolean isCollect = false;
    /**
     * Null until getProductDetail succeeds; addToCar, showBottomMenu and the share action all read
     * fields from it, so they need the detail to be loaded first.
     */
    private ProductDetailBean productDetail;

    /**
     * Same as the three-argument launch with flag 0.
     */
    public static void launch(Activity activity, String productId) {
        launch(activity, productId, 0);
    }

    public static void launch(Activity activity, String productId, int flag) {
        // A null or empty id starts nothing, so the activity is never opened without a product.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("mflag", flag);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        // Registers on ActivityStack so finishAllActivities can close this screen; onDestroy
        // removes it again.
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        view_pager.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        this.productId = intent.getStringExtra("id");
        mflag = intent.getIntExtra("mflag", 0);
        topFragment = new ProductDetailTopFragment();
        bottomFragment = new ProductDetailBottomFragment();
        list = new ArrayList<>();
        // The top fragment is page 0 and the bottom fragment page 1; changePage uses these
        // positions.
        list.add(topFragment);
        list.add(bottomFragment);
        view_pager.setAdapter(new SellerProdPagerAdapter(getSupportFragmentManager(), mActivity, list));

        // Runs after productId has been read, because the favorite check sends it.
        storeState();
    }

    private void storeState() {
        // Checks favorite type "0" for the current user. Code "040003" counts as already collected
        // and redraws the icon; any other code only clears the flag and leaves the icon as it is.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().checkFavoriteExists(GlobalSettings.getUserId(), productId, "0"),
                new ProgressSubscriber<BaseResult>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (isDestory()) return;
                        if (baseResult.code.equals("040003")) {
                            isCollect = true;
                            setIsCollect();
                        } else
                            isCollect = false;
                    }
                });
    }

    protected void getProductDetail() {
        // On "000000" the bean goes to the top fragment, is stored, refreshes the favorite icon
        // and its detail goes to the bottom fragment. "100001" closes the screen with no message;
        // any other code shows desc and then closes.
        ApiRepository.getInstance().loadProductDetail(mContext, productId, true, new OnResultListener<ProductDetailBean>() {
            @Override
            public void onResult(String code, String desc, ProductDetailBean bean) {
                if (isDestory()) return;
                switch (code) {
                    case "000000":
                        String detail = bean.getDetail();
                        topFragment.setProductDetail(bean, mflag);
                        productDetail = bean;
                        setIsCollect();
                        bottomFragment.setWeb(detail);
                        // Returning here is what keeps the successful case from reaching the
                        // finish() below.
                        return;
                    case "100001":
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(desc);
                        break;
                }
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        // Created lazily so repeated initListener calls reuse the same drag listener and its drag
        // state.
        if (btnMovable == null)
            btnMovable = new BtnMovable();
        iv_call_kf.setOnTouchListener(btnMovable);

        if (btnMovable1 == null)
            btnMovable1 = new BtnMovable();
        img_call_kefu.setOnTouchListener(btnMovable1);
    }

    @OnClick({R.id.iv_bt_back, R.id.iv_call_kf, R.id.ll_shopping, R.id.ll_to_shopping, R.id.ll_to_buy, R.id.ll_collect, R.id.ll_share, R.id.img_call_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.iv_call_kf:
                // clickable() separates a drag from a tap, so only a real tap dials.
                if (btnMovable.clickable()) //判断是拖动还是点击
                    CommonUtils.callPhone(mContext, "4000000000");
                break;

            case R.id.ll_shopping: //购物车
                // Without a login the user is redirected and nothing else happens.
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true))
                    return;
                // Seller type 2 gets a toast instead of the cart.
                if (GlobalSettings.getSellerType() == 2) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_seller_info));
                } else {
                    // Records status code 3 in EnterpriseInfo and then closes every activity on
                    // ActivityStack, this one included.
                    EnterpriseInfo.getInstance().setStatusCode(3);
                    ActivityStack.getInstance().finishAllActivities();
                }
                break;
            case R.id.ll_to_shopping://加入购物车
                // Sellers are stopped here before the type check; the login check for this path is
                // done inside showBottomMenu.
                if (GlobalSettings.isSeller()) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_seller_info));
                    return;
                }
                if (GlobalSettings.getSellerType() == 2) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_seller_info));
                } else {
                    showBottomMenu();
                }
                break;
            case R.id.ll_to_buy: //立即采购
                if (!GlobalSettings.checkLoginOrRedirect(mActivity, true))
                    return;
                if (GlobalSettings.getSellerType() == 2) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_seller_info));
                } else {
                    // Buy-now sends quantity "1" with type 1 and a visible progress, so a success
                    // goes down the same leave-the-screen path as the cart button.
                    addToCar("1", 1, true);
                }
                break;
            case R.id.ll_collect: //收藏
                collect();
                break;
            case R.id.ll_share: //分享
                // The URL is built by appending the id and the page suffix, so "123" gives a path
                // ending in get123.whtml; the share text is the product name.
                if (!TextUtils.isEmpty(productId)) {
                    String url = "http://www.shop.example/product/get" + productId + ".whtml";
                    AppLog.logError("材料详情Url：", url);
                    ShareDataBean shareDataBean = new ShareDataBean();
                    shareDataBean.setShareTitle(getString(R.string.detail_product));
                    shareDataBean.setShareText(productDetail.getName());
                    shareDataBean.setShareTitleUrl(url);
                    shareDataBean.setShareSiteUrl(url);
                    shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle, shareDataBean);
                    shareDialog.show();
                }
                break;
            case R.id.img_call_kefu:
                break;
        }
    }

    //加入购物车或立即采购
    private void addToCar(String quantity, final int addCartType, boolean isShow) {
        // quantity is sent as the given string. addCartType 0 plays the cart animation on success
        // and any other value records status 3 and closes all stacked activities; isShow decides
        // whether the progress indicator appears.
        String userId = GlobalSettings.getUserId();
        int eId = productDetail.getEnterpriseId();
        new RequestExecutor<GetCountBean>().execute(RetrofitClient.getApiService().addToProductCar(userId, productId, eId, quantity),
                new ProgressSubscriber<GetCountBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(GetCountBean getCountBean) {
                        if (isDestory()) return;
                        switch (getCountBean.getCode()) {
                            case "000000":
                                // The same count goes to EnterpriseInfo and, after the animation,
                                // to the badge.
                                cartCount2 = getCountBean.getData().getProductCarCount();
                                EnterpriseInfo.getInstance().setPendingStatus(cartCount2);
                                if (addCartType == 0) { //加入购物车
                                    startAnim(img_cart, tvShopping);
                                } else { //立即采集
                                    EnterpriseInfo.getInstance().setStatusCode(3);
                                    ActivityStack.getInstance().finishAllActivities();
                                }
                                break;
                            // "060004" only shows a quantity toast, and "020030" opens the offline
                            // dialog; codes not listed here give no visible response.
                            case "060004"://添加购物车时量多
                                ToastUtils.getInstance().showErrorToast(getString(R.string.startmass_max));
                                break;
                            case "020030"://商品已下架
                                String info = getString(R.string.product_offline_info);
                                String toast = getString(R.string.to_previous);
                                String toast2 = getString(R.string.to_here);
                                // The first button closes this screen; the second button's
                                // listener does nothing here.
                                DialogUtils.showColumnCheckboxDialog(mContext, info, toast, toast2, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                break;
                        }
                    }
                });
    }

    //加入购物车动画的位置
    private View addViewFromAnimLayout(View view, int[] location) {
        // Places the view at the given point through FrameLayout margins and returns the same
        // view. For location {540, 960} the image sits 540 px from the left and 960 px from the
        // top of the decor view it was added to.
        int x = location[0];
        int y = location[1];
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Position 0 shows the top fragment and 1 the bottom one, following the order used in
     * initData.
     */
    public void changePage(int pos) {
        view_pager.setCurrentItem(pos);
    }

    public void collect() {
        // Favorites need a login; without one the user is redirected and no request is sent.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true))
            return;
        //isCollect为true时,现在是已收藏 需要取消
        if (!isCollect) {
            // Adds favorite type "0". Success sets the flag, redraws and toasts; "020030" shows
            // the same offline dialog as addToCar; any other code shows the server's desc.
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().addFavorite(GlobalSettings.getUserId(), productId, "0"),
                    new ProgressSubscriber<BaseResult>(mContext, true) {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            if (isDestory()) return;
                            switch (baseResult.code) {
                                case "000000":
                                    isCollect = true;
                                    setIsCollect();
                                    ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_success));
                                    break;
                                case "020030":
                                    String info = getString(R.string.product_offline_info);
                                    String toast = getString(R.string.to_previous);
                                    String toast2 = getString(R.string.to_here);
                                    DialogUtils.showColumnCheckboxDialog(mContext, info, toast, toast2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                    break;
                                default:
                                    ToastUtils.getInstance().showErrorToast(baseResult.desc);
                            }

                        }
                    });
        } else {
            // Deleting resets the flag and icon only when the code is "000000"; otherwise the
            // state stays collected and desc is shown.
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deleteFavorite(GlobalSettings.getUserId(), productId, "0"),
                    new ProgressSubscriber<BaseResult>(mContext, true) {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            if (isDestory()) return;
                            if (baseResult.code.equals("000000")) {
                                ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.product_store_cancel));
                                isCollect = false;
                                setIsCollect();
                                // Posts an EmptyStub after a removal so subscribers elsewhere can
                                // react to the changed favorites.
                                EventBus.getDefault().post(new EmptyStub());
                            } else
                                ToastUtils.getInstance().showErrorToast(baseResult.desc);
                        }
                    });

        }
    }

    /**
     * Only draws the current isCollect value; callers must change the flag first and then call
     * this.
     */
    public void setIsCollect() {
        if (isCollect) {
            iv_collect.setImageResource(R.mipmap.index_icon_collect_sel);
            tv_collect.setText(getResources().getString(R.string.product_stored));
        } else {
            iv_collect.setImageResource(R.mipmap.index_icon_collect);
            tv_collect.setText(getResources().getString(R.string.product_store));
        }
    }

    /**
     * 根据类型判断 底部菜单是否对卖家显示
     */
    private void showMenu() {
        // Seller types 2 and 3 hide the whole bottom bar and every other type shows it. Being
        // called from onStart, it is re-evaluated each time the screen comes back into view.
        switch (GlobalSettings.getSellerType()) {
            case 2:
                ll_btm_menu.setVisibility(View.GONE);
                break;
            case 3:
                ll_btm_menu.setVisibility(View.GONE);
                break;
            default:
                ll_btm_menu.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the share dialog, the stack entry, the popup and its helper, and the fragment
        // list before calling super.onDestroy().
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        ActivityStack.getInstance().finishActivity(this);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        ll_parent = null;
        if (dialogUtils != null)
            dialogUtils.dismissPopups();
        if (editChangedListener != null)
            editChangedListener = null;
        if (list != null) {
            list.clear();
            list = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showMenu();
    }

    /**
     * 起采量 popupWindow
     * <p>
     */
    public void showBottomMenu() {
        // This login check also covers the add-to-cart button, which does not check login itself.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true))
            return;
        // The helper is created once and reused for later popups; onDestroy dismisses its popups.
        if (dialogUtils == null)
            dialogUtils = new PopupHelper(mContext);

        // A new layout is inflated on every call, so et_mass_num always points at the field of the
        // popup shown last.
        View bindView = View.inflate(mActivity, R.layout.layout_product_startmass, null);
        et_mass_num = (EditText) bindView.findViewById(R.id.et_mass_num);
        TextView tv_cancel = (TextView) bindView.findViewById(R.id.tv_cancel);
        TextView tv_submit = (TextView) bindView.findViewById(R.id.tv_submit);
        TextView iv_unit = (TextView) bindView.findViewById(R.id.iv_unit);
        TextView prod_mass_info = (TextView) bindView.findViewById(R.id.prod_mass_info);
        KeyboardUtils.toggleKeyboard(et_mass_num, true);

        editChangedListener = new EditChangedListener(mContext, et_mass_num, 20, EditChangedListener.TYPE_NUMBER);
        et_mass_num.addTextChangedListener(editChangedListener);

        // Reading productDetail here means this popup needs the detail to be loaded first.
        final int startMass = productDetail.getStartMass();
        String examTime = productDetail.getVerifyTime();  //备案认证时间
        // A null unit becomes an empty string so the labels never show "null".
        final String unit = productDetail.getUnit() == null ? "" : productDetail.getUnit();
        iv_unit.setText(unit);

        String info = "";
        // True when the verify time is on or after a fixed cut-off date. Then the field is
        // prefilled with the start mass and smaller amounts are refused; otherwise it is prefilled
        // with 1 and the label says the amount is negotiable.
        final boolean isBig = DateUtils.getInstance().isDateAfterOrEqual(examTime, "2017-08-01");
        if (isBig) {
            String startmass = String.valueOf(startMass);
            info = getString(R.string.product_startmass) + startmass + unit;
            et_mass_num.setText(startmass);
            et_mass_num.setSelection(startmass.length());
        } else {
            info = getString(R.string.product_startmass) + getString(R.string.startmass_talk) + "/" + unit;
            et_mass_num.setText("1");
            et_mass_num.setSelection("1".length());
        }

        prod_mass_info.setText(info);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is turned into "0" and written back to the field. With isBig and a
                // start mass of 5, "0" or "3" fails the minimum check first; with no minimum, "0"
                // reaches the zero check below.
                String mass = et_mass_num.getText().toString().trim();
                if (TextUtils.isEmpty(mass)) {
                    mass = "0";
                    et_mass_num.setText(mass);
                    et_mass_num.setSelection(mass.length());
                }
                if (isBig) {
                    if (Double.valueOf(mass) < startMass) {
                        ToastUtils.getInstance().showErrorToast(getString(R.string.prod_toast_info));
                        return;
                    }
                }
                if (mass.equals("0")) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.start_input_num));
                    return;
                }
                // The popup is dismissed before the request, which runs with type 0 and no
                // progress indicator.
                popupWindow.dismiss();
                addToCar(mass, 0, false);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The dismiss listener hides the keyboard and clears popupWindow, however the popup is
        // closed.
        popupWindow = dialogUtils.showBottomPopup(bindView, mActivity.getWindow(), ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popup) {
                KeyboardUtils.clearFocusAndHide(et_mass_num);
                popupWindow = null;
            }
        });
    }

    /**
     * Each call adds a new ImageView to the window's decor view and flies it from the screen
     * centre towards the lower left, where the cart sits.
     */
    public void startAnim(View viewStart, View viewEnd) { //加入购物车动画
        buyImg = new ImageView(mActivity);
        buyImg.setImageResource(R.mipmap.cartconsult);
        root = (ViewGroup) mActivity.getWindow().getDecorView();
        root.addView(buyImg);

        int shopWidth = GlobalApplication.mScreenWidth;
        int shopHeight = GlobalApplication.mScreenHeight;
        // With a 1080 x 1920 screen the start is (540, 960) and the end is (324, 1910), so endX is
        // -216 and endY is 950.
        start_location[0] = shopWidth / 2;
        start_location[1] = shopHeight / 2;
        end_location[0] = shopWidth * 3 / 10;
        end_location[1] = shopHeight - 10;
        View viewAdd = addViewFromAnimLayout(buyImg, start_location);

        int endX = 0 + end_location[0] - start_location[0];
        int endY = end_location[1] - start_location[1];
        // A linear horizontal move combined with an accelerating vertical fall makes the image
        // drop along a curve.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0,
                endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        // false lets each child keep its own interpolator; the 800 ms duration is applied to both
        // moves.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(800);

        buyImg.setVisibility(View.VISIBLE);
        viewAdd.startAnimation(set);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends the image is hidden and the badge shows the count saved
                // by addToCar.
                buyImg.setVisibility(View.GONE);
                red_shopping.setText(String.valueOf(cartCount2));
                red_shopping.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
