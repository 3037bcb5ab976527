/*
 * Screen that only supplies its layout, activity_purchase, to BaseActivity, typed with
 * MoreInfoBean; its view, data and listener setup hooks are all left empty.
 */
package com.garlaren.east.eastapplication.ui.activity.buy;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.MoreInfoBean;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class PurchaseActivity extends BaseActivity<MoreInfoBean> {


    @Override
    public int setLayout() {
        return R.layout.activity_purchase;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
