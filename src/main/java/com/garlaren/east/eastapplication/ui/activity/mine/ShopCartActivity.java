/*
 * Purchase screen that hosts a StockFragment. setLayout supplies the layout, onCreate binds
 * flShopCart after the superclass has run, and initView sets up the toolbar, whose title comes
 * from getToolbarTitle. initView then places a new fragment in the fl_shopCart container.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.fragment.StockFragment;

public class ShopCartActivity extends BaseActivity {

    @Bind(R.id.fl_shopCart)
    FrameLayout flShopCart;

    StockFragment stockFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_shopcart;
    }

    @Override
    public void initView() {

        initToolBar();
        stockFragment = new StockFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in the container, so each initView call leaves one
        // new StockFragment there.
        fragmentManager.beginTransaction().replace(R.id.fl_shopCart,stockFragment).commit();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.purchase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

    }


}
