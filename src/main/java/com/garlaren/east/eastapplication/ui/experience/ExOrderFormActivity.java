/*
 * Shows orders in five tabs, each an ExOrderFragment told which order state to list through its
 * "state" argument, inside a ViewPager linked to a PagerSlidingTabStrip. Callers start it with
 * launch and an "orderPage" extra, which initData reads to choose the first page. The shared
 * EnterpriseInfo status code also steers the page: an UpdateUserBean event with update 1 runs
 * toPage, which moves to the page for codes 1 to 4 and then resets the code to 0, while back
 * stores 4.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.OrderListPagerAdapter;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExOrderFormActivity extends BaseActivity {

    /**
     * Page indices for the orderPage extra; they follow the tab order built in initData, not the
     * "state" values handed to the fragments.
     */
    public static final int ALL = 0;
    public static final int WAIT_SIGN = 1;
    public static final int WAIT_PAY = 2;
    public static final int FINISH = 3;
    public static final int CLOSE = 4;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_pager)
    PagerSlidingTabStrip tab_pager;

    private int mState;
    private List<BaseFragment> list;
    private BaseFragment orderFragment1;
    private BaseFragment orderFragment2;
    private BaseFragment orderFragment3;
    private BaseFragment orderFragment5;
    private BaseFragment orderFragment6;


    /**
     * orderPage is a tab index from 0 to 4; any non-zero value is passed straight to
     * setCurrentItem in initData.
     */
    public static void launch(Activity activity, int orderPage) {
        Intent intent = new Intent(activity, ExOrderFormActivity.class);
        intent.putExtra("orderPage", orderPage);
        activity.startActivity(intent);
    }

    /**
     * The extra "f" is put in the intent, but this class reads only "orderPage".
     */
    public static void launch(Activity activity, int orderPage, int f) {
        Intent intent = new Intent(activity, ExOrderFormActivity.class);
        intent.putExtra("orderPage", orderPage);
        intent.putExtra("f", f);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
    }

    /**
     * Codes 1 to 4 select pages 0 to 3; for example, code 3 shows page 2. Any other code,
     * including 0, returns before the reset, so it stays stored. Only a matched code is cleared to
     * 0, so a later event does not repeat the same jump.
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
            default:
                return;
        }
        EnterpriseInfo.getInstance().setStatusCode(0);
    }

    @Override
    public void back() {
        super.back();
        // Stores code 4 after the parent's back handling; a later toPage call would then pick page
        // 3.
        EnterpriseInfo.getInstance().setStatusCode(4);
    }

    @Override
    public void initData() {
        // Falls back to ALL (0) when the extra is absent.
        mState = getIntent().getIntExtra("orderPage", 0);
        // The five titles line up with the five fragments added to list below, so both must change
        // together.
        String[] tabs = {getString(R.string.order_all), getString(R.string.wait_sign), getString(R.string.order_business), getString(R.string.order_complite), getString(R.string.order_close)};
        Bundle bundle1 = new Bundle();
        orderFragment1 = new ExOrderFragment();
        bundle1.putInt("state", 0);
        orderFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        orderFragment2 = new ExOrderFragment();
        bundle2.putInt("state", 1);
        orderFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        orderFragment3 = new ExOrderFragment();
        // The per-tab state values are 0, 1, 6, 4, 5, so a fragment's state is not its tab index.
        bundle3.putInt("state", 6);
        orderFragment3.setArguments(bundle3);

        Bundle bundle5 = new Bundle();
        orderFragment5 = new ExOrderFragment();
        bundle5.putInt("state", 4);
        orderFragment5.setArguments(bundle5);
        Bundle bundle6 = new Bundle();
        orderFragment6 = new ExOrderFragment();
        bundle6.putInt("state", 5);
        orderFragment6.setArguments(bundle6);
        list = new ArrayList<>();
        list.add(orderFragment1);
        list.add(orderFragment2);
        list.add(orderFragment3);
        list.add(orderFragment5);
        list.add(orderFragment6);
        OrderListPagerAdapter fragmentStatePagerAdapter = new OrderListPagerAdapter(getSupportFragmentManager(), list, tabs);

        view_pager.setAdapter(fragmentStatePagerAdapter);
        // The strip takes its tabs from the pager's adapter, so the adapter has to be set first.
        tab_pager.setViewPager(view_pager);
        // Example: launch(activity, 2, 1) gives mState 2, so page index 2 opens, the fragment
        // given state 6. Page 0 is already the pager's default, so ALL needs no call.
        if (mState != ALL) {
            view_pager.setCurrentItem(mState);
        }

    }

    @Override
    public void initListener() {

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        view_pager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.ex_activity_order_form;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_order_center);
    }

    /**
     * Runs on the main thread because it changes the pager. It resets the flag on the posted bean,
     * so code that sees this same object afterwards finds update 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean updateUserBean) {
        if (updateUserBean.update == 1) {
            toPage();
            updateUserBean.update = 0;
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
