/*
 * Screen that shows the update-phone layout with a toolbar titled from the mine_update_phone
 * string; its data and listener hooks do nothing.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class UpdatePhoneActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_mine_updatephone;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_update_phone);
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
