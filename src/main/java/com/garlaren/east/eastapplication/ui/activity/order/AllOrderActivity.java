/*
 * Order detail screen for the all-orders view: it opens with state 0 and hides both the express
 * section and the bottom button.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Description: 买家订单详情页面-全部订单
 */
public class AllOrderActivity extends BaseOrderDetailActivity {


    public static void launch(Activity from, int orderId) {
        Intent intent = new Intent(from, AllOrderActivity.class);
        intent.putExtra("state",0);
        Bundle bundle = new Bundle();
        // The int orderId is boxed into an Integer and stored in a Bundle merged into the intent
        // extras.
        bundle.putSerializable("orderId", orderId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public void setCurrentViewWithStatus() {
        rl_express.setVisibility(View.GONE);//没有物流信息
        tv_commit.setVisibility(View.GONE);//没有底部按钮

    }

    @Override
    public void bottomButtonCommit(View view) {

    }
}
