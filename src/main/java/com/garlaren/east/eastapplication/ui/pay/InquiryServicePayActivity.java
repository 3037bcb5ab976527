/*
 * Lets the user pick a payment method for an order, asks the server to create a service order,
 * then hands the returned order code to the Alipay or WeChat pay helper, or shows a bottom popup
 * for the offline choice. The launch methods put the order id, price and optional product name
 * into the Intent, and initData reads them back. Clicking a row only changes mCurrentStatus and
 * the check boxes; the pay button runs pay, then createOrder, then alipay or wechat. Alipay
 * reports through a callback, while WeChat results arrive later as IntHolder events; both can end
 * in onPaySuccess, which closes the page.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.holder.CounterHolder;
import com.garlaren.east.eastapplication.holder.IntHolder;
import com.garlaren.east.eastapplication.bean.SubOrderPriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AlipayHelper;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.WechatPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 支付页面
* */

public class InquiryServicePayActivity extends BaseActivity {

    /**
     * These values are stored in mCurrentStatus and passed on as payType through createOrder and
     * onPaySuccess; pay turns only ALIPAY, WECHAT and OFFLINE into an order request.
     */
    public static final int ALIPAY = 0;     // 支付宝
    public static final int WECHAT = 1;     // 微信
    public static final int BANK = 2;       // 银行卡
    public static final int OFFLINE = 3;    // 线下支付

    // 当前支付状态
    private int mCurrentStatus = ALIPAY;

    /**
     * All three are filled from Intent extras in initData and stay null when an extra is absent;
     * for example, the three-argument launch never sets productName.
     */
    private String orderId;     //订单号
    private String productName; // 商品名称
    private String totalPrice;  //应付金额
    private TextView tv_submit;
    /**
     * Created in initView and used only by showBottomMenu to build the popup.
     */
    private PopupHelper dialogUtils;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Holds the popup from showBottomMenu so that the submit button and onDestroy can dismiss it.
     */
    private PopupWindow popupWindow = null;
    /**
     * Read from the "position" extra with default 0; neither launch overload puts that extra, so
     * it is 0 when the page is opened through launch.
     */
    private int mPosition;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.ll_brand_card)
    LinearLayout ll_brand_card;
    @BindView(R.id.cb_brand_card)
    CheckBox cb_brand_card;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.cb_offline)
    CheckBox cb_offline;
    @BindView(R.id.v_offline)
    View v_offline;
    @BindView(R.id.ll_large_pay)
    LinearLayout ll_large_pay;

    /*启动本页
     * activity 上下文
     *orderId  订单号
     *totalPrice  应付金额
     * */
    public static void launch(Activity activity, String orderId, String totalPrice) {
        // This overload sends no productName, so the Alipay and WeChat helpers later receive null
        // as the product name.
        Intent intent = new Intent(activity, InquiryServicePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("totalPrice", totalPrice);
        activity.startActivity(intent);
    }

    /*启动本页
     * activity 上下文
     *orderId  订单号
     *productName  商品名称
     *totalPrice  应付金额
     * */
    public static void launch(Activity activity, String orderId, String productName, String totalPrice) {
        Intent intent = new Intent(activity, InquiryServicePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productName", productName);
        intent.putExtra("totalPrice", totalPrice);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        initToolBar();
        dialogUtils = new PopupHelper(mContext);
    }

    @Override
    public void initData() {
        // The values are used exactly as received: orderId and totalPrice go straight into
        // addServiceOrder with no checks.
        orderId = getIntent().getStringExtra("orderId");
        productName = getIntent().getStringExtra("productName");
        totalPrice = getIntent().getStringExtra("totalPrice");
        mPosition = getIntent().getIntExtra("position", 0);
        // 隐藏线下支付
        ll_offline.setVisibility(View.GONE);
        v_offline.setVisibility(View.GONE);
        // The large-payment section is hidden together with the offline row and its separator.
        ll_large_pay.setVisibility(View.GONE);
    }


    @Override
    public void initListener() {
    }


    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.tv_pay, R.id.ll_brand_card, R.id.ll_offline})
    public void onClick(View v) {
        // Selecting a row sends nothing to the server; only tv_pay starts an order, and it uses
        // whichever method was selected last, which is Alipay by default.
        int id = v.getId();
        switch (id) {
            case R.id.ll_alipay:
                mCurrentStatus = ALIPAY;
                changeCurrentSelete(R.id.ll_alipay);
                break;
            case R.id.ll_wechat:
                mCurrentStatus = WECHAT;
                changeCurrentSelete(R.id.ll_wechat);
                break;
            case R.id.ll_brand_card:
                mCurrentStatus = BANK;
                changeCurrentSelete(R.id.ll_brand_card);
                break;
            case R.id.ll_offline:
                mCurrentStatus = OFFLINE;
                changeCurrentSelete(R.id.ll_offline);
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay);
    }

    /**
     * Each box is checked only if its row id matches, so one of the four row ids leaves exactly
     * one box checked and any other id unchecks all of them. For example, passing ll_wechat checks
     * only cb_wechat.
     */
    public void changeCurrentSelete(int id) {
        cb_alipay.setChecked(id == R.id.ll_alipay);
        cb_wechat.setChecked(id == R.id.ll_wechat);
        cb_brand_card.setChecked(id == R.id.ll_brand_card);
        cb_offline.setChecked(id == R.id.ll_offline);
    }

    /**
     * Maps the selected method to the payType used after the response and to the brand label sent
     * to the server.
     */
    private void pay() {
        int payType;
        String brand = "";
        switch (mCurrentStatus) {
            case ALIPAY:
                payType = ALIPAY;
                brand = "支付宝";
                break;
            case WECHAT:
                payType = WECHAT;
                brand = "微信支付";
                break;
            case OFFLINE:
                payType = OFFLINE;
                brand = "线下支付";
                break;
            // Bank card, and any value outside the four constants, return here without sending a
            // request.
            case BANK:
                return;
            default:
                return;
        }
        createOrder(payType, brand);
    }

    //创建订单
    private void createOrder(final int payType, String brand) {
        // The last argument of addServiceOrder is always an empty string here; the
        // ProgressSubscriber receives the result untyped, so onNext casts it to SubOrderPriceBean.
        RequestExecutor<SubOrderPriceBean> createOnLineOrder = new RequestExecutor<>();
        createOnLineOrder.execute(RetrofitClient.getApiService().addServiceOrder(orderId, totalPrice, brand, ""),
                new ProgressSubscriber(mActivity, true) {
                    @Override
                    public void onNext(Object result) {
                        onSuccess((SubOrderPriceBean) result);
                    }

                    public void onSuccess(SubOrderPriceBean subOrderPriceBean) {
                        // The response can arrive after the page has been destroyed; returning
                        // here keeps it from starting a payment or touching views of a dead
                        // activity.
                        if (isDestory()) {
                            return;
                        }
                        // Only the exact code "000000" continues to payment; any other code shows
                        // the server's description as an error toast and leaves the page open.
                        if (subOrderPriceBean.getCode().equals("000000")) {
                            // The pay SDKs get the serviceOrderCode returned by the server, not
                            // the orderId this page was launched with.
                            String payOrderCode = subOrderPriceBean.getData().getServiceOrderCode();
                            if (payType == ALIPAY) {
                                alipay(payOrderCode, productName);
                            } else if (payType == WECHAT) {
                                wechat(payOrderCode, productName);
                            } else {
                                // OFFLINE is the only payType that reaches this branch; the popup
                                // is shown and finish is requested in the same step.
                                showBottomMenu();
                                finish();
                            }
                        } else {
                            ToastUtils.getInstance().showErrorToast(subOrderPriceBean.getDesc());
                        }

                    }
                });


    }

    /**
     * Success goes to the shared onPaySuccess with ALIPAY, failure shows an error toast, and
     * cancel does nothing, so the page stays open for another try.
     */
    private void alipay(final String payOrderCode, String productName) {
        AlipayHelper alipayHelper = AlipayHelper.getInstance();
        alipayHelper.payWithAlipay(mActivity, productName, payOrderCode,
                new AlipayHelper.PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        InquiryServicePayActivity.this.onPaySuccess(ALIPAY);
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayFailure() {
                        onPayFail();
                    }
                });
    }

    /**
     * Shows a toast chosen by payType, plays a sound, posts a CounterHolder with total 1 on the
     * default EventBus for any subscribers, and then closes the page.
     */
    private void onPaySuccess(int payType) {
        if (payType == OFFLINE) {
            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
        } else {
            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.pj_scuss));
        }
        GlobalApplication.playAudio("j15.mp3");
        CounterHolder counter = new CounterHolder();
        counter.total = 1;
        EventBus.getDefault().post(counter);
        finish();
    }

    private void onPayFail() {
        ToastUtils.getInstance().showErrorToast(getString(R.string.pay_fail));
    }

    /**
     * No callback is passed; the WeChat result comes back later through onEvent as an IntHolder.
     */
    private void wechat(final String payOrderCode, String productName) {
        WechatPayHelper.getInstance(mContext).payByWechat(mActivity, productName, payOrderCode);
    }

    /**
     * Both pay helpers are released even if no payment was started, and the popup is dismissed
     * before super.onDestroy tears down the window.
     */
    @Override
    protected void onDestroy() {
        AlipayHelper.getInstance().release();
        WechatPayHelper.getInstance(mContext).release();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        super.onDestroy();
    }

    /**
     * Returning true makes BaseActivity register this page, and onEvent depends on that
     * registration to receive IntHolder events.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Handles any IntHolder posted while the page is registered, on the main thread so that toasts
     * and finish are safe. Index 0 counts as a WeChat success, 2 as a cancel, and any other value,
     * such as -1, is logged and treated as a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder index) {
        if (index.index == 0) {
            onPaySuccess(WECHAT);
        } else if (index.index == 2) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.cancel_pay));
        } else {
            AppLog.logInfo(mActivity.getClass(), "aaa" + index.index);
            onPayFail();
        }
    }

    /**
     * The click listener uses popupWindow, which is assigned only after the listener is set; this
     * works because the button can only be clicked once showBottomPopup has returned and the popup
     * is showing.
     */
    public void showBottomMenu() {
        View view = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(getResources().getColor(R.color.col_red2));
                popupWindow.dismiss();
                finish();
            }
        });
        popupWindow = dialogUtils.showBottomPopup(view, mActivity.getWindow(), ll_parent);

    }


}
