/*
 * Shows a pay notice screen whose tv_toOrder button only closes it. The activity calls
 * ActivityStack's pushActivity for itself when its views are set up and calls finishActivity for
 * itself in onDestroy, so the two calls come in pairs.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

public class LinePayActivity extends BaseActivity {
    @BindView(R.id.tv_toOrder)
    TextView tv_toOrder;

    @Override
    public int setLayout() {
        return R.layout.activity_line_pay;
    }

    @Override
    public void initView() {
        // This registration with ActivityStack is matched by the finishActivity call in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tv_toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 获取标题
     */
    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay_title);
    }
}
