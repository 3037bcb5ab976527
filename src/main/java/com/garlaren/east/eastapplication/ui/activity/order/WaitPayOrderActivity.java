/*
 * Shows the shared order-detail screen for several order statuses and offers payment only when the
 * status is 40. The first launch passes state 1 with the status; the second passes a protocol code
 * and flag instead and sets neither state nor status. Tapping the commit button starts PayActivity
 * with the order code, the trimmed project name, the total price and the list position.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.activity.pay.PayActivity;

/**
 * Description：待付款的订单
 */
public class WaitPayOrderActivity extends BaseOrderDetailActivity {


    public static void launch(Activity from, int orderId, int status) {
        Intent intent = new Intent(from, WaitPayOrderActivity.class);
        intent.putExtra("state", 1);
        intent.putExtra("status", status);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Unlike the first launch, this one sets no "state" or "status" extra.
     */
    public static void launch(Activity from, String mProtocolCode, int orderId, int flag) {

        Intent intent = new Intent(from, WaitPayOrderActivity.class);
        intent.putExtra("protocolCode", mProtocolCode);
        intent.putExtra("flag", flag);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public void setCurrentViewWithStatus() {
        ll_send1.setVisibility(View.GONE);
        ll_send2.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        // Everything is hidden first so that only the pay button can reappear below.
        ll_order_closetime.setVisibility(View.GONE);
        //待付款状态下显示支付按钮
        if (status == OrderFormActivity.STATUS_NOPAY) {
            tv_commit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bottomButtonCommit(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The order code and total price become strings by concatenation with an empty
                // string.
                PayActivity.launch(mActivity, "" + orderCode, tv_projectName.getText().toString().trim(),
                        "" + totalPrice, mPosition);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flag == 1) {
        }

    }
}
