/*
 * Detail screen for orders awaiting payment, built on BaseOrderDetailActivity, where status
 * thresholds at 30, 40 and 60 pick the bottom button's label and action for each seller type. At
 * status 30 or less the button cancels through a confirm dialog. Above 30, type 1 opens
 * LinePayActivity and type 2 opens SellerPostGoodsActivity. A cancel response sets status code 6
 * and finishes whatever code the server returns.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.pay.LinePayActivity;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

/**
 * 待付款
 */
public class WaitPayOrderActivity extends BaseOrderDetailActivity {

    /**
     * There are two entry points: an order id with a "status" extra, or a quote number with an
     * "orderflag" extra.
     */
    public static void launch(Activity activity, int orderCode, int status) {
        Intent intent = new Intent(activity, WaitPayOrderActivity.class);
        intent.putExtra("status", status);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String iqQuoteNumber, int orderFlag) {
        Intent intent = new Intent(activity, WaitPayOrderActivity.class);
        intent.putExtra("orderflag", orderFlag);
        intent.putExtra("quoteNo", iqQuoteNumber);
        activity.startActivity(intent);
    }

    @Override
    public void bottomButtonCommit(View view) {
        if (view.getId() != R.id.tv_commit) return;

        // Seller type 2 goes to shipping above status 30 and otherwise cancels as type 1 does; type 1
        // cancels while status is 30 or less and pays otherwise; other types do nothing.
        switch (GlobalSettings.getSellerType()) {
            case 2://商家发货
                if (status > 30) {
                    SellerPostGoodsActivity.launch(mActivity, orderCode, expressType);
                    break;
                }
                // fall through: the button reads cancel order at status 30 or less
            case 1://取消订单或去支付
                if (status <= 30) {
                    // The cancel button's listener is empty, and only the commit listener calls
                    // cancelOrder.
                    DialogUtils.showTitleCheckboxDialog(mContext, getString(R.string.kindly_info), getString(R.string.cancel_order_info), getString(R.string.cancel), getString(R.string.commit),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelOrder(orderCode);
                                }
                            });
                } else {
                    // LinePayActivity is started with no extras.
                    Intent intent = new Intent(mActivity, LinePayActivity.class);
                    startActivity(intent);
                }

                break;
        }

    }

    @Override
    public void setCurrentViewWithStatus() {
        // Hides everything first and then reveals parts by status, so a section stays hidden
        // unless a branch below shows it. ll_post is also disabled.
        ll_post.setVisibility(View.GONE);
        ll_send1.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        ll_order_closetime.setVisibility(View.GONE);
        ll_post.setEnabled(false);

        // Example: at status 20 any type sees cancel_order. At 40, type 2 sees order_post and
        // others see order_commit_now. At 50 a type 1 button stays hidden, and at 60 or above a
        // type 2 button stays hidden.
        if (status > 30) {
            ll_his_parent.setVisibility(View.VISIBLE);
        } else {
            tv_commit.setText(getString(R.string.cancel_order));
            tv_commit.setVisibility(View.VISIBLE);
        }


        if (GlobalSettings.getSellerType() == 2) {//商家
            if (status >= 40 && status < 60) {
                tv_commit.setText(getString(R.string.order_post));
                tv_commit.setVisibility(View.VISIBLE);
            }
        } else if (status == 40) {
            tv_commit.setText(getString(R.string.order_commit_now));
            tv_commit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderNumber) {
        ApiRepository.getInstance().cancelOrder(mContext, orderNumber, new OnResultListener<BaseResult>() {
            @Override
            public void onResult(String code, String desc, BaseResult data) {
                if (isDestory())
                    return;

                // On failure the toast shows desc, or an empty string when desc is null.
                String str = "";
                switch (code) {
                    case "000000":
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.cancel_order_succ));
                        break;
                    default:
                        str = desc == null ? str : desc;
                        ToastUtils.getInstance().showErrorToast(str);
                }

                // Runs after every response code, so a failed cancel also sets status code 6 and
                // closes the screen.
                EnterpriseInfo.getInstance().setStatusCode(6);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
