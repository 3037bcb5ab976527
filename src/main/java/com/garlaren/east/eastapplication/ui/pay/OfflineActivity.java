/*
 * Shows an order code and total cost that were handed over through launch. launch stores them
 * under the "orderId" and "totalCost" keys, and initData reads the same keys and puts the values
 * into two text views, so the keys in both places must be changed together.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class OfflineActivity extends BaseActivity {


    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.tv_totalCost)
    TextView tv_totalCost;

    @Override
    public int setLayout() {
        return R.layout.activity_offline;
    }


    public static void launch(Activity activity, String orderCode, String totalCost) {
        Intent intent = new Intent(activity, OfflineActivity.class);
        // The order code is stored under "orderId", not "orderCode"; initData reads it under that
        // same key.
        intent.putExtra("orderId", orderCode);
        intent.putExtra("totalCost", totalCost);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String orderCode = intent.getStringExtra("orderId");
        String totalCost = intent.getStringExtra("totalCost");
        // A missing extra is replaced with an empty string, so the text view shows nothing instead
        // of receiving null.
        if (orderCode == null)
            orderCode = "";
        if (totalCost == null)
            totalCost = "";

        tv_orderCode.setText(orderCode);
        tv_totalCost.setText(totalCost);
    }

    @Override
    public void initListener() {

    }


    /**
     * 获取标题
     */
    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay_title);
    }
}
