/*
 * A screen shell that sets the toolbar title and the layout and calls initToolBar in initView. Its
 * data and listener hooks are empty.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

/**
 * Description :买房  增值税开票
 */
public class AddedTaxBillActivity extends BaseActivity{

    @Override
    public String getToolbarTitle() {
        return "增值税发票";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_added_tax_bill;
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
