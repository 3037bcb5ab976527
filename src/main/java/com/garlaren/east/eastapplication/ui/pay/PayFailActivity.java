/*
 * Failure page that shows the order id and amount it was launched with, plus a link back.
 * PayActivity opens it through launch and leaves itself open underneath. Null extras are shown as
 * empty text, and tapping tv_toOrder closes only this page.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

/**
 * 支付失败的跳转页
 */

public class PayFailActivity extends BaseActivity {

    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.tv_totalCost)
    TextView tv_totalCost;
    @BindView(R.id.tv_toOrder)
    TextView tv_toOrder;

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void launch(final Activity mActivity, String orderId, String totalCost) {
        Intent intent = new Intent(mActivity, PayFailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("totalCost", totalCost);
        mActivity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_payfail;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay_title);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String orderCode = intent.getStringExtra("orderId");
        String totalCost = intent.getStringExtra("totalCost");
        // getStringExtra returns null for a missing key, so null becomes an empty string before
        // setText.
        tv_orderCode.setText(orderCode == null ? "" : orderCode);
        tv_totalCost.setText(totalCost == null ? "" : totalCost);
    }

    @Override
    public void initListener() {
        tv_toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this page closes; the payment screen below is not finished here.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        initToolBar();
    }
}
