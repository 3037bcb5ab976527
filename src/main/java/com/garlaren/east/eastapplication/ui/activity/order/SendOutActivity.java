/*
 * Screen opened with no extras that inflates activity_send_out and sets up a toolbar titled from
 * order_write_send. It loads no data and registers no listeners.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

/**
 * Description：去发货
 */
public class SendOutActivity extends BaseActivity {

    public static void launch(Activity from) {
        Intent intent = new Intent(from, SendOutActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_send_out;
    }


    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.order_write_send);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
