/*
 * Screen shown after an order is submitted, offering two exits. initData sets the global refresh
 * flag to 1. Both buttons end in toPrice, which closes the buy-flow pages tracked by ActivityStack
 * and then this activity. The order button first selects main tab index 2, starts
 * OrderFormActivity with the ALL filter, and calls finishOrderPages before toPrice.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalState;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

public class OrderSuccActivity extends BaseActivity{

    @BindView(R.id.tv_toPrice)
    TextView tv_toPrice;
    @BindView(R.id.tv_toOrder)
    TextView tv_toOrder;

    @Override
    public int setLayout() {
        return R.layout.activity_order_succ;
    }

    @Override
    public void initData() {
        GlobalState.getInstance().setRefreshFlag(1);
    }

    @Override
    public void initListener() {
        tv_toPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPrice();
            }
        });
        tv_toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.getInstance().setMainTabIndex(2);
                // The order list is started before any pages are closed, so a target screen exists
                // when the stack is trimmed.
                OrderFormActivity.launch(mActivity, OrderFormActivity.ALL);
                ActivityStack.getInstance().finishOrderPages();
                toPrice();
            }
        });
    }

    /**
     * Shared exit: closes the buy-flow pages and then this screen.
     */
    private void toPrice(){
        ActivityStack.getInstance().finishBuyPages();
        finish();
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.ask_order_info1);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
