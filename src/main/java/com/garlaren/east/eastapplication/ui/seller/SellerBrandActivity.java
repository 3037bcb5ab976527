/*
 * Shows the seller's brands in three tabs, one BrandFragment for each review state, which is
 * passed in its "state" argument. The "brandPage" extra from launch picks the starting tab when it
 * is non-zero. On each resume, toPage can move to a tab stored in EnterpriseInfo.accountType and
 * then clears it. The add button opens AddBrandActivity.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.SellerBrandPagerAdapter;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺品牌
 */

public class SellerBrandActivity extends BaseActivity {

    /*审核中*/
    public static final int WAITPASS = 1;
    /*审核完成*/
    public static final int SUCCESS = 0;
    /*审核失败*/
    public static final int FAIL = 2;
    /**
     * Starting tab index from the "brandPage" extra; for example, 2 opens the FAIL tab, because
     * the list order is SUCCESS, WAITPASS, FAIL.
     */
    private int mState;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_pager)
    PagerSlidingTabStripSup tab_pager;

    private BrandFragment brandFragment1;
    private BrandFragment brandFragment2;
    private BrandFragment brandFragment3;
    /**
     * Pages in tab order; index i here is tab i in the pager.
     */
    private List<BaseFragment> list;

    public static void launch(Activity activity, int brandPage) {
        Intent intent = new Intent(activity, SellerBrandActivity.class);
        intent.putExtra("brandPage", brandPage);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_seller_brand;
    }

    @Override
    public void initData() {
        mState = getIntent().getIntExtra("brandPage", 0);
        Bundle bundle = new Bundle();
        brandFragment1 = new BrandFragment();
        // Tab order follows the pager titles: approved (0), waiting (1), failed (2).
        bundle.putInt("state", SUCCESS);
        brandFragment1.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        brandFragment2 = new BrandFragment();
        bundle1.putInt("state", WAITPASS);
        brandFragment2.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        brandFragment3 = new BrandFragment();
        bundle2.putInt("state", FAIL);
        brandFragment3.setArguments(bundle2);

        list = new ArrayList<>();
        list.add(brandFragment1);
        list.add(brandFragment2);
        list.add(brandFragment3);

        view_pager.setAdapter(new SellerBrandPagerAdapter(getSupportFragmentManager(), this, list));
        tab_pager.setViewPager(view_pager);

        // Tab 0 is already the default, so only non-zero values move the pager.
        if (mState != 0) {
            view_pager.setCurrentItem(mState);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();
    }

    @OnClick({ R.id.iv_bt_back, R.id.tv_Add_Brand })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_Add_Brand:
                startActivity(new Intent(mActivity, AddBrandActivity.class));
                break;
        }
    }

    /**
     * 切换到记录的页面，然后清除该记录
     */
    private void toPage() {

        // Stored values are one higher than the tab index, so 1 selects tab 0 and 3 selects tab 2,
        // while 0 or less means no pending switch.
        int accountType = EnterpriseInfo.getInstance().accountType;
        if (accountType > 0) {
            view_pager.setCurrentItem(accountType - 1);
            // Resetting to 0 makes the switch happen only once instead of on every resume.
            EnterpriseInfo.getInstance().accountType = 0;
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.mine_my_brand);
    }

    @Override
    protected void onDestroy() {
        // Views and page listeners are cleared from the pager before the base class tears the
        // activity down.
        view_pager.removeAllViews();
        view_pager.clearOnPageChangeListeners();
        view_pager = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        toPage();
    }
}
