/*
 * Opens the shared order-detail screen for a closed order, passing state 11 and the order id. It
 * shows the close-time row, hides the commit button and both shipping rows, and its bottom button
 * does nothing.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Description：处理中
 */
public class ProcessingOrderActivity extends BaseOrderDetailActivity {


    public static void launch(Activity from, int orderId) {
        Intent intent = new Intent(from, ProcessingOrderActivity.class);
        // 11 is the value of OrderFormActivity.PROCESSING.
        intent.putExtra("state", 11);
        Bundle bundle = new Bundle();
        // The id goes in as a boxed Integer through the bundle, the same key and form the other
        // detail launchers use.
        bundle.putSerializable("orderId", orderId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    //处理中本身就是关闭的订单，要重写方法来更新不同的界面
    @Override
    public void setCurrentViewWithStatus() {
        ll_order_closetime.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.GONE);
        ll_send1.setVisibility(View.GONE);
        ll_send2.setVisibility(View.GONE);
    }

    @Override
    public void bottomButtonCommit(View v) {

    }
}
