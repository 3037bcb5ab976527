/*
 * Opens the shared order-detail screen for an order awaiting receipt, passing state 2, the order
 * id and the caller's list position. Only the first shipping row is shown, and the bottom button
 * has no action.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Description：待收货的订单
 */
public class WaitGetOrderActivity extends BaseOrderDetailActivity {


    public static void launch(Activity from, int orderId, int position) {

        Intent intent = new Intent(from, WaitGetOrderActivity.class);
        intent.putExtra("state", 2);
        // The caller's row position, kept so the detail screen can refer back to that row.
        intent.putExtra("mPosition", position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public void setCurrentViewWithStatus() {
        ll_send1.setVisibility(View.VISIBLE);
        ll_send2.setVisibility(View.GONE);
        ll_order_closetime.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
    }

    @Override
    public void bottomButtonCommit(View v) {

    }

}
