/*
 * Hosts four ThirdServiceFragment tabs in a ViewPager linked to a tab strip, with type 2, 4, 1 and
 * 3 for positions 0 to 3. The filter button opens FilterProductActivity with the current region
 * and city. An UpdateUserBean event delivered on the main thread stores the chosen region and
 * tells only the visible tab to reload for it. list is created in initView and filled in initData,
 * so initView must run first. onDestroy closes every fragment's data and tears down the pager.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServicePagerAdapter;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.home.FilterProductActivity;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务服务(我的服务)
 */
public class ProjectThirdServiceActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStripSup tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Held in fields so onEvent and onDestroy can reach each tab's fragment by its position.
     */
    private ThirdServiceFragment thirdServiceFragment1, thirdServiceFragment2, thirdServiceFragment3, thirdServiceFragment4;

    private Bundle bundle;
    private ThirdServicePagerAdapter pagerAdapter;
    /**
     * These start empty and are replaced by the region chosen in a matching event. regionId and
     * cityId are sent to the filter screen as the current selection.
     */
    private String regionId = "", proviceId = "", cityId = "";
    private List<ThirdServiceFragment> list;

    @Override
    public void initData() {
        // The type given for each position must match the type that onEvent passes to filterArea
        // for the same position.
        thirdServiceFragment1 = tab(0, 2);
        thirdServiceFragment2 = tab(1, 4);
        thirdServiceFragment3 = tab(2, 1);
        thirdServiceFragment4 = tab(3, 3);
        list.add(thirdServiceFragment1);
        list.add(thirdServiceFragment2);
        list.add(thirdServiceFragment3);
        list.add(thirdServiceFragment4);
        pagerAdapter = new ThirdServicePagerAdapter(getSupportFragmentManager(), this, list);
        vpView.setAdapter(pagerAdapter);
        // With four pages and a limit of 3, every page stays attached from any position, so all
        // four fragments keep their views.
        vpView.setOffscreenPageLimit(3);
        tabs.setViewPager(vpView);
    }

    /**
     * The fragment that the pager restored at this position when the screen was recreated, which
     * FragmentPagerAdapter tags with the pager's id and the position; else a new one of this type.
     */
    private ThirdServiceFragment tab(int position, int type) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_view + ":" + position);
        // A restored fragment reads its type back from its arguments, so the type given here is
        // used only for a new one.
        return restored != null ? (ThirdServiceFragment) restored : new ThirdServiceFragment(type);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        tv_title.setText(getString(R.string.mine_service));
        tv_btn.setText(getString(R.string.filter_area));
        GlobalApplication.playAudio("j11.mp3");
    }

    @OnClick({R.id.ll_back, R.id.tv_btn})
    public void onClick(View v) {
        String title;
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                title = getString(R.string.select_area);
                FilterProductActivity.launch(mActivity, regionId, cityId, "", title, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each fragment clears its rows before the pager is torn down.
        if (thirdServiceFragment1 != null) {
            thirdServiceFragment1.closePage();
        }
        if (thirdServiceFragment2 != null) {
            thirdServiceFragment2.closePage();
        }
        if (thirdServiceFragment3 != null) {
            thirdServiceFragment3.closePage();
        }
        if (thirdServiceFragment4 != null) {
            thirdServiceFragment4.closePage();
        }
        if (list != null) {
            list.clear();
            list = null;
        }
        pagerAdapter = null;
        vpView.removeAllViews();
        vpView.clearOnPageChangeListeners();
        vpView = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean updateUserBean) {
        // Events with any other flag_page are ignored.
        if (updateUserBean.flag_page == 1) {
            regionId = updateUserBean.regionId;
            proviceId = updateUserBean.provinceId;
            cityId = updateUserBean.cityId;

            // Only the visible tab reloads with the new region, and the other tabs keep the rows
            // they already had. Each case passes that tab's own type again.
            switch (vpView.getCurrentItem()) {
                case 0:
                    thirdServiceFragment1.filterArea(proviceId, cityId, 2);
                    break;
                case 1:
                    thirdServiceFragment2.filterArea(proviceId, cityId, 4);
                    break;
                case 2:
                    thirdServiceFragment3.filterArea(proviceId, cityId, 1);
                    break;
                case 3:
                    thirdServiceFragment4.filterArea(proviceId, cityId, 3);
                    break;
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_third_service;
    }
}
