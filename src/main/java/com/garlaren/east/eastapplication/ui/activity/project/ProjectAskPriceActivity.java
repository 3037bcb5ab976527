/*
 * Sets up the toolbar with a fixed Chinese title on a screen that loads no data and registers no
 * listeners.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class ProjectAskPriceActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_project_ask_price;
    }

    @Override
    public String getToolbarTitle() {
        return "设计/工程服务询价单";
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
