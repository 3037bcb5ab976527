/*
 * Lets the user pick one of four payment methods through checkbox rows and starts the matching
 * payment flow for one order. The launch overloads put the order id, the product name and either a
 * position or a total cost into the intent, and initData reads them back. Row taps only record the
 * choice in mCurrentStatus and sync the checkboxes; the pay button runs pay, then
 * updateOrderStatus, then the chosen helper or OfflineActivity. Results come back through the
 * AlipayHelper callback or, for WeChat, an IntHolder EventBus event on the main thread. The
 * activity joins ActivityStack in initView and releases both helpers and leaves the stack in
 * onDestroy.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.holder.IntHolder;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AlipayHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.WechatPayHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {

    /**
     * Payment method codes: onClick stores them in mCurrentStatus, and pay, updateOrderStatus and
     * onPaySuccess switch on them.
     */
    public static final int ALIPAY = 0;
    public static final int WECHAT = 1;
    public static final int BANK = 2;
    public static final int OFFLINE = 3;

    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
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

    /**
     * Read from intent extras in initData; a key the launcher did not put is null, e.g. totalCost
     * after the position overload of launch.
     */
    private String orderId;

    private String totalCost;

    private String productName;

    /**
     * Defaults to ALIPAY, so a pay tap before any row is tapped runs alipay().
     */
    private int mCurrentStatus = ALIPAY;

    private int mPosition;

    /**
     * The callback is an anonymous class with its own no-argument onPaySuccess, so the outer
     * onPaySuccess(int) must be called through PayActivity.this. A cancel runs no code and leaves
     * the user on this screen.
     */
    private void alipay() {
        AlipayHelper instance = AlipayHelper.getInstance();
        instance.payWithAlipay(mActivity, productName, orderId, new AlipayHelper.PayCallback() {
            @Override
            public void onPaySuccess() {
                PayActivity.this.onPaySuccess(ALIPAY);
            }

            @Override
            public void onPayFailure() {
                onPayFail();
            }

            @Override
            public void onPayCancel() {

            }
        });
    }

    /**
     * Both launch overloads put the same orderId and productName extras; this one adds the int
     * "position", which initData reads into mPosition.
     */
    public static void launch(final Activity mActivity, String orderId, String productName, int position) {
        Intent intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productName", productName);
        intent.putExtra("position", position);
        mActivity.startActivity(intent);
    }

    public static void launch(final Activity mActivity, String orderId, String productName, String totalCost) {
        Intent intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productName", productName);
        intent.putExtra("totalCost", totalCost);
        mActivity.startActivity(intent);
    }

    /**
     * 支付失败页面
     */
    private void onPayFail() {
        // Opens the failure page with the order id and cost but does not finish this activity, so
        // it stays underneath.
        PayFailActivity.launch(mActivity, orderId, totalCost);
    }

    /**
     * OFFLINE only shows a toast. Other types set the enterprise status code to 4 and open
     * PaySuccActivity. In both cases finish() closes this screen.
     */
    private void onPaySuccess(int payType) {
        if (payType == OFFLINE) {
            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
        } else {
            EnterpriseInfo.getInstance().setStatusCode(4);
            PaySuccActivity.launch(mActivity, orderId, totalCost);
        }
        finish();
    }

    /**
     * Maps mCurrentStatus to a payType and a label, then hands both on. BANK and any unknown value
     * return with no action. Example: WECHAT gives payType WECHAT and the label 微信支付, so wechat()
     * runs.
     */
    private void pay() {
        String currType;
        int payType;
        switch (mCurrentStatus) {
            case ALIPAY:
                payType = ALIPAY;
                currType = "支付宝";
                break;
            case WECHAT:
                payType = WECHAT;
                currType = "微信支付";
                break;
            case BANK:
                return;
            case OFFLINE:
                payType = OFFLINE;
                currType = "线下支付";
                break;
            default:
                return;
        }
        updateOrderStatus(payType, currType);
    }

    /**
     * OFFLINE opens OfflineActivity with the order id and cost instead of calling a payment
     * helper; this screen stays open.
     */
    private void updateOrderStatus(int payType, String currType) {
        if (payType == ALIPAY) {
            alipay();
        } else if (payType == WECHAT) {
            wechat();
        } else if (payType == OFFLINE) {
            OfflineActivity.launch(mActivity, orderId, totalCost);
        }
    }

    /**
     * This call returns no result. onEvent handles the IntHolder event that arrives afterwards as
     * the WeChat result.
     */
    private void wechat() {
        WechatPayHelper instance = WechatPayHelper.getInstance(mContext);
        instance.payByWechat(mActivity, productName, "1", orderId);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay);
    }

    /**
     * Missing string extras come back null; a missing position defaults to 0.
     */
    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        productName = getIntent().getStringExtra("productName");
        totalCost = getIntent().getStringExtra("totalCost");
        mPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Paired with finishActivity in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
    }

    /**
     * Row taps only change the selection; only tv_pay starts a payment.
     */
    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.ll_brand_card, R.id.ll_offline, R.id.tv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_alipay: {
                mCurrentStatus = ALIPAY;
                changeCurrentSelete(R.id.ll_alipay);
            }
            break;
            case R.id.ll_wechat: {
                mCurrentStatus = WECHAT;
                changeCurrentSelete(R.id.ll_wechat);
            }
            break;
            case R.id.ll_brand_card: {
                mCurrentStatus = BANK;
                changeCurrentSelete(R.id.ll_brand_card);
            }
            break;
            case R.id.ll_offline: {
                mCurrentStatus = OFFLINE;
                changeCurrentSelete(R.id.ll_offline);
            }
            break;
            case R.id.tv_pay: {
                pay();
            }
            break;
        }
    }

    /**
     * 切换支付方式
     */
    public void changeCurrentSelete(int id) {
        if (id == R.id.ll_alipay) {
            cb_alipay.setChecked(true);
        } else {
            cb_alipay.setChecked(false);
        }
        if (id == R.id.ll_wechat) {
            cb_wechat.setChecked(true);
        } else {
            cb_wechat.setChecked(false);
        }
        if (id == R.id.ll_brand_card) {
            cb_brand_card.setChecked(true);
        } else {
            cb_brand_card.setChecked(false);
        }
        if (id == R.id.ll_offline) {
            cb_offline.setChecked(true);
        } else {
            cb_offline.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both helper singletons, which this screen obtained, before it leaves
        // ActivityStack and calls super.onDestroy().
        AlipayHelper.getInstance().release();
        WechatPayHelper.getInstance(mContext).release();
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Opts this activity into EventBus delivery, which onEvent relies on to receive the WeChat
     * result.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so it can open activities and show toasts. Index 0 is treated
     * as WeChat success, 2 shows the cancel toast, and any other value opens the failure page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder holder) {
        if (holder.index == 0) {
            onPaySuccess(WECHAT);
        } else if (holder.index == 2) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.cancel_pay));
        } else {
            onPayFail();
        }
    }
}
