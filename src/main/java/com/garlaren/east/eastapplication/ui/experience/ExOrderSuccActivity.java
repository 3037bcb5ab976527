/*
 * Confirmation screen after an order. Its tv_toOrder label opens the order list, and initView
 * registers the activity on the shared ActivityStack before setting up the toolbar.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

public class ExOrderSuccActivity extends BaseActivity {
    @BindView(R.id.tv_toOrder)
    TextView tv_toOrder;

    @Override
    public void initListener() {
        tv_toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes orderPage 2, so ExOrderFormActivity opens on page index 2, the fragment
                // given state 6; the third argument goes in as the "f" extra.
                ExOrderFormActivity.launch(mActivity, 2,1);
            }
        });
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();

    }

    @Override
    public int setLayout() {
        return R.layout.ex_activity_order_succ;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.ask_order_info1);
    }
}
