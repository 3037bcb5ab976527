/*
 * Shows a contract detail screen: it supplies the layout and the toolbar title and sets up the
 * toolbar, and it loads no data and sets no listeners.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.contract;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class ContractDetailsActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_contract_details;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pack_detail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
