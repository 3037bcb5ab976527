/*
 * Hosts the order list as six tabbed pages. Each page is an OrderFragment whose state argument
 * selects the orders it lists. The launch extra picks the first page shown. After that, the shared
 * status code in EnterpriseInfo can move the pager: toPage reads it on every resume and on each
 * UpdateUserBean event with update 1, then clears it after a jump. Selecting a page makes that
 * page's fragment reload through brashData.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.OrderListPagerAdapter;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单主页面
 */

public class OrderFormActivity extends BaseActivity {
    //订单全部状态
    public static final int ALL = 0;
    //状态：1
    public static final int WAIT_SIGN = 1;
    //状态：2
    public static final int TRADE = 2;
    //状态：3
    public static final int FINISH = 3;
    //状态：4
    public static final int CLOSE = 4;


    //待发货订单
    public static final int T_WAIT_POST = 1;
    //待收货订单
    public static final int T_WAIT_GET = 2;
    //已收货订单
    public static final int T_GETED = 3;
    //已完成订单
    public static final int T_FINISH = 4;
    //已关闭订单
    public static final int T_CLOSE = 5;

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_pager)
    PagerSlidingTabStripSup tab_pager;

    /**
     * Page order is fixed. Indexes 0 to 5 hold the ALL, T_WAIT_POST, T_WAIT_GET, T_GETED, T_FINISH
     * and T_CLOSE fragments, matching the titles array and the cases in toPage and onPageSelected.
     */
    private List<BaseFragment> list;

    private OrderFragment orderFragment1;
    private OrderFragment orderFragment2;
    private OrderFragment orderFragment3;
    private OrderFragment orderFragment4;
    private OrderFragment orderFragment5;
    private OrderFragment orderFragment6;

    private int mState;
    //返回时是否回到个人中心
    private boolean toMyPage = true;

    public static void launch(Activity activity, int state) {
        launch(activity, state, true);
    }


    /**
     * state is used as a page index from 0 to 5. Passing false for toMyPage stops back from
     * storing status code 4.
     */
    public static void launch(Activity activity, int state, boolean toMyPage) {
        Intent intent = new Intent(activity, OrderFormActivity.class);
        intent.putExtra("status", state);
        intent.putExtra("toMyPage", toMyPage);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_form;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    /**
     * Maps the shared status code to a page: codes 1 to 4 select pages 0 to 3, and 6 selects page
     * 5. Code 5, 0 and any other unmatched code return early and stay stored. Only a successful
     * jump resets the code to 0, so the same jump is not repeated on the next resume.
     */
    private void toPage() {
        int code = EnterpriseInfo.getInstance().getStatusCode();
        switch (code) {
            case 1:
                view_pager.setCurrentItem(0);
                break;
            case 2:
                view_pager.setCurrentItem(1);
                break;
            case 3:
                view_pager.setCurrentItem(2);
                break;
            case 4:
                view_pager.setCurrentItem(3);
                break;
            case 6:
                view_pager.setCurrentItem(5);
                break;
            default:
                return;
        }
        EnterpriseInfo.getInstance().setStatusCode(0);
    }

    /**
     * When toMyPage is true (the default), status code 4 is stored in the shared EnterpriseInfo
     * before the base back handling runs.
     */
    @Override
    public void back() {
        if (toMyPage) {
            EnterpriseInfo.getInstance().setStatusCode(4);
        }
        super.back();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_order_center);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing status extra defaults to ALL and a missing toMyPage to true, matching the
        // one-argument launch.
        mState = intent.getIntExtra("status", ALL);
        toMyPage = intent.getBooleanExtra("toMyPage", true);

        // Titles are in the same order as the fragments added to list below, so tab i labels page
        // i.
        String[] titles = new String[]{getString(R.string.order_all), getString(R.string.wait_post),
                getString(R.string.wait_send), getString(R.string.order_signed),
                getString(R.string.mine_finish), getString(R.string.order_closed)};
        list = new ArrayList<>();
        orderFragment1 = new OrderFragment();
        orderFragment2 = new OrderFragment();
        orderFragment3 = new OrderFragment();
        orderFragment4 = new OrderFragment();
        orderFragment5 = new OrderFragment();
        orderFragment6 = new OrderFragment();
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        Bundle b3 = new Bundle();
        Bundle b4 = new Bundle();
        Bundle b5 = new Bundle();
        Bundle b6 = new Bundle();
        b1.putInt("state", ALL);
        b2.putInt("state", T_WAIT_POST);
        b3.putInt("state", T_WAIT_GET);
        b4.putInt("state", T_GETED);
        b5.putInt("state", T_FINISH);
        b6.putInt("state", T_CLOSE);
        orderFragment1.setArguments(b1);
        orderFragment2.setArguments(b2);
        orderFragment3.setArguments(b3);
        orderFragment4.setArguments(b4);
        orderFragment5.setArguments(b5);
        orderFragment6.setArguments(b6);
        list.add(orderFragment1);
        list.add(orderFragment2);
        list.add(orderFragment3);
        list.add(orderFragment4);
        list.add(orderFragment5);
        list.add(orderFragment6);
        view_pager.setAdapter(new OrderListPagerAdapter(getSupportFragmentManager(), list, titles));
        tab_pager.setViewPager(view_pager);

        // mState is used as a page index, so launching with 2 opens page 2, the T_WAIT_GET
        // fragment. ALL is page 0, which the pager already shows, so it needs no call.
        if (mState != ALL) {
            view_pager.setCurrentItem(mState);
        }
    }

    @Override
    public void initListener() {
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // The newly selected page's fragment reloads through brashData. Index i follows list
            // order, so cases 0 to 5 cover all six pages.
            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        orderFragment1.brashData();
                        break;
                    case 1:
                        orderFragment2.brashData();
                        break;
                    case 2:
                        orderFragment3.brashData();
                        break;
                    case 3:
                        orderFragment4.brashData();
                        break;
                    case 4:
                        orderFragment5.brashData();
                        break;
                    case 5:
                        orderFragment6.brashData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because toPage changes the pager. Clearing update on the event
     * object keeps a subscriber that handles the same object later from jumping again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean update) {
        if (update.update == 1) {
            toPage();
            update.update = 0;
        }
    }

    /**
     * toPage runs on every resume, so a status code stored while this screen was away switches the
     * tab when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActivityStack.getInstance().finishAllActivities();
        //跳转分页
        toPage();
    }

    /**
     * Clears the fragment fields, empties the pager and removes its page-change listener before
     * the base teardown runs. view_pager is null after this, so later code in this activity must
     * not use it.
     */
    @Override
    protected void onDestroy() {
        orderFragment1 = null;
        orderFragment2 = null;
        orderFragment3 = null;
        orderFragment4 = null;
        orderFragment5 = null;
        orderFragment6 = null;
        view_pager.removeAllViews();
        view_pager.clearOnPageChangeListeners();
        view_pager = null;
        super.onDestroy();
    }
}
