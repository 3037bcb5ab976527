/*
 * Shows the seller's product lists as swipeable tabs. initData builds one fragment per product
 * state, hands them to the pager adapter, links the tab strip to the pager, and then selects the
 * tab requested by the launching screen. The toolbar title comes from getToolbarTitle.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SellerBrandPagerAdapter;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

import java.util.ArrayList;
import java.util.List;


/**
 * The seller's products in three tabs (approved, waiting for approval, failed), each a
 * MyProductFragment of that state; "productPage" is the 1-based tab to open.
 */
public class SellerProductActivity extends BaseActivity {
    private ViewPager view_pager;
    private PagerSlidingTabStripSup tab_pager;

    /**
     * productPage is 1-based. MineFragment passes 0, which, like 1, opens the first tab.
     */
    public static void launch(Activity activity, int productPage) {
        Intent intent = new Intent(activity, SellerProductActivity.class);
        intent.putExtra("productPage", productPage);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_seller_product;
    }

    @Override
    public void initView() {
        view_pager = findViewById(R.id.view_pager);
        tab_pager = findViewById(R.id.tab_pager);
        initToolBar();
    }

    @Override
    public void initData() {
        List<BaseFragment> list = new ArrayList<>();
        // States 1 to 3 follow tab order, so the fragment at pager index i receives state i + 1 in
        // its "state" argument.
        for (int state = 1; state <= 3; state++) {
            MyProductFragment fragment = new MyProductFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("state", state);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        view_pager.setAdapter(new SellerBrandPagerAdapter(getSupportFragmentManager(), this, list));
        tab_pager.setViewPager(view_pager);
        // Defaults to 1 when the extra is absent. For example, 3 gives setCurrentItem(2), the
        // third tab, and ViewPager clamps any larger value to its last item.
        int page = getIntent().getIntExtra("productPage", 1);
        if (page > 1) {
            view_pager.setCurrentItem(page - 1);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.product_list);
    }
}
