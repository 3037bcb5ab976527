/*
 * Lets the user pick how to pay for one order and then starts that payment. The order id, product
 * name, price and list position arrive as Intent extras written by launch and read back in
 * initData. Tapping a method row stores its constant in mCurrentStatus and checks only that row's
 * box. Tapping the pay button runs pay, then updateOrderStatus, which starts Alipay or WeChat or
 * opens the order list. Alipay reports back through its listener and WeChat through PayResultEvent
 * in onEvent. On success an OrderUpdateBean is posted on EventBus and a popup shows, whose
 * dismissal opens OrderFormActivity.
 */
package com.garlaren.east.eastapplication.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.OrderUpdateBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.observer.PayResultEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.AlipayUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.WeChatUtils;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity<PayResultEvent> {

    /**
     * These are the values stored in mCurrentStatus and passed as type to updateOrderStatus and
     * onPaySuccess.
     */
    public static final int ALIPAY = 0;
    public static final int WECHAT = 1;
    public static final int BANK = 2;
    public static final int OFFLINE = 3;

    @Bind(R.id.ll_alipay)
    LinearLayout ll_alipay;

    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;

    @Bind(R.id.cb_alipay)
    CheckBox cb_alipay;


    @Bind(R.id.ll_wechat)
    LinearLayout ll_wechat;

    @Bind(R.id.cb_wechat)
    CheckBox cb_wechat;

    @Bind(R.id.ll_brand_card)
    LinearLayout ll_brand_card;

    @Bind(R.id.cb_brand_card)
    CheckBox cb_brand_card;

    @Bind(R.id.ll_offline)
    LinearLayout ll_offline;

    @Bind(R.id.cb_offline)
    CheckBox cb_offline;

    private String orderId, productName, totalPrice;
    /**
     * mCurrentStatus starts at 0, which is ALIPAY, so pressing pay before choosing a row takes the
     * Alipay path. mPosition is only forwarded into OrderUpdateBean.position on success.
     */
    private int mCurrentStatus = 0, mPosition;

    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    /**
     * 跳转
     */
    public static void launch(Activity from, String orderId, String productName, String totalPrice, int position) {
        // The extra keys must match the ones initData reads.
        Intent intent = new Intent(from, PayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productName", productName);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("position", position);
        from.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        // A missing string extra comes back as null, and a missing position defaults to 0.
        orderId = getIntent().getStringExtra("orderId");
        productName = getIntent().getStringExtra("productName");
        totalPrice = getIntent().getStringExtra("totalPrice");
        mPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_pay, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_brand_card, R.id.ll_offline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay: //支付
                pay();
                break;
            case R.id.ll_alipay: //支付宝
                mCurrentStatus = ALIPAY;
                changeCurrentSelete(R.id.ll_alipay);
                break;
            case R.id.ll_wechat: //微信
                mCurrentStatus = WECHAT;
                changeCurrentSelete(R.id.ll_wechat);
                break;
            case R.id.ll_brand_card: //刷卡
                mCurrentStatus = BANK;
                changeCurrentSelete(R.id.ll_brand_card);
                break;
            case R.id.ll_offline: //线下支付
                mCurrentStatus = OFFLINE;
                changeCurrentSelete(R.id.ll_offline);
                break;
            default:

                break;
        }
    }

    /**
     * 切换勾选
     */
    public void changeCurrentSelete(int id) {
        // Exactly one box ends up checked when id is one of the four row ids. Any other id
        // unchecks all four.
        cb_alipay.setChecked(id == R.id.ll_alipay ? true : false);
        cb_wechat.setChecked(id == R.id.ll_wechat ? true : false);
        cb_brand_card.setChecked(id == R.id.ll_brand_card ? true : false);
        cb_offline.setChecked(id == R.id.ll_offline ? true : false);
    }

    /**
     * 支付
     */
    private void pay() {
        // Only ALIPAY, WECHAT and OFFLINE start an action. BANK and any other value fall to
        // default and the tap does nothing.
        switch (mCurrentStatus) {
            case ALIPAY: //支付宝支付
                updateOrderStatus(ALIPAY, "支付宝");
                break;
            case WECHAT: //微信支付
                updateOrderStatus(WECHAT, "微信支付");
                break;
            case OFFLINE: //线下支付
                updateOrderStatus(OFFLINE, "线下支付");
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付参数初始化
     */
    private void wechat() {
        String money = "1";

        // Nothing comes back from this call. onEvent handles every PayResultEvent as the WeChat
        // outcome.
        WeChatUtils.getInstance(mContext).wechatPay(mActivity, productName, money, orderId);
    }

    /**
     * 支付宝支付
     */
    private void alipay() {
        String price = totalPrice;
        // The outcome comes back through the listener. onPayWait does nothing, so a pending
        // payment shows neither popup.
        AlipayUtils.getInstance().alipay(mActivity, productName, orderId, new AlipayUtils.OnPayListener() {
            @Override
            public void onPaySuccess() {
                PayActivity.this.onPaySuccess(ALIPAY);
            }

            @Override
            public void onPayWait() {

            }

            @Override
            public void onPayFail() {
                PayActivity.this.onPayFail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both helpers are singletons, so they are released here before the activity goes away.
        AlipayUtils.getInstance().release();
        WeChatUtils.getInstance(mContext).release();
        super.onDestroy();
    }

    @Override
    public void onEvent(PayResultEvent payResultEvent) {
        super.onEvent(payResultEvent);
        // Status 0 counts as WeChat success and 2 as a user cancel, which only shows a toast. Any
        // other status shows the failure popup.
        if (payResultEvent.status == 0) {
            onPaySuccess(WECHAT);
        } else if (payResultEvent.status == 2) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.cancel_pay));
        } else {
            onPayFail();
        }
    }

    /**
     * 支付成功
     */
    private void onPaySuccess(int type) {
        // This is the same layout the failure popup uses; only the message and the dismiss
        // behaviour differ.
        View view = View.inflate(mContext, R.layout.layout_order_commit, null);
        FrameLayout fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        if (type == OFFLINE) {
            tv_text.setText(getString(R.string.voice_commit_success));
        } else {
            tv_text.setText(getString(R.string.pay_success));
        }
        OrderUpdateBean orderUpdateBean = new OrderUpdateBean();
        // Status 0 is paired with the position received at launch, posted for whichever EventBus
        // subscribers listen for OrderUpdateBean.
        orderUpdateBean.status = 0;
        orderUpdateBean.position = mPosition;
        EventBus.getDefault().post(orderUpdateBean);
        // The popup is centred over ll_parent. Dismissing it by any route, including the
        // fl_content tap below, opens OrderFormActivity with 0.
        final PopupWindow popupWindow = DialogUtils.showViewAtCenter(mContext, view, getWindow(), ll_parent, new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {
                OrderFormActivity.launch(PayActivity.this, 0);
            }
        });
        fl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers showViewAtCenter returning no window.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * 支付失败
     */
    private void onPayFail() {
        View view = View.inflate(mContext, R.layout.layout_order_commit, null);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.pay_fail));

        // The empty dismiss callback leaves the user on this screen, where they can choose again
        // and retry.
        DialogUtils.showViewAtCenter(mContext, view, getWindow(), ll_parent, new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 按支付方式处理订单
     *
     * @param type 支付方式
     */
    private void updateOrderStatus(int type, String typeName) {
        if (type == ALIPAY) {
            alipay();
        } else if (type == WECHAT) {
            wechat();
        } else if (type == OFFLINE) {
            // Offline payment starts no payment flow and goes straight to the order list.
            OrderFormActivity.launch(this, 0);
        }

    }
}
