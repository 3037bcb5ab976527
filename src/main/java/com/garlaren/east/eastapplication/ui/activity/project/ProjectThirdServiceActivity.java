/*
 * Hosts four ThirdServiceFragment pages in a ViewPager with a TabLayout above it. initView
 * prepares the empty fragment list and plays a sound. initData builds one fragment per type value,
 * adds them in tab order and hands the list to a ThirdServicePagerAdapter, after which the tabs
 * follow the pager.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServicePagerAdapter;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.project.fragment.ThirdServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjectThirdServiceActivity extends BaseActivity {

    /**
     * One fragment per tab, in tab order. Each fragment sends its type as the filter in its own
     * requests, and the types are 3, 4, 1 and 2.
     */
    ThirdServiceFragment thirdServiceFragment1,thirdServiceFragment2,thirdServiceFragment3,thirdServiceFragment4;
    ThirdServicePagerAdapter pagerAdapter;
    List<Fragment> list;
    int type;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_view)
    ViewPager vpView;

    @Override
    public int setLayout() {
        return R.layout.activity_project_third_service;
    }

    @Override
    public void initView() {
        initToolBar();
        // The list is created here because initData adds to it, so initView must run before
        // initData.
        list = new ArrayList<>();
        GlobalApplication.playAudio("j11.mp3");
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_service);
    }

    @Override
    public void initData() {
        thirdServiceFragment1 = new ThirdServiceFragment(3);
        thirdServiceFragment2 = new ThirdServiceFragment(4);
        thirdServiceFragment3 = new ThirdServiceFragment(1);
        thirdServiceFragment4 = new ThirdServiceFragment(2);
        list.add(thirdServiceFragment1);
        list.add(thirdServiceFragment2);
        list.add(thirdServiceFragment3);
        list.add(thirdServiceFragment4);

        pagerAdapter = new ThirdServicePagerAdapter(getSupportFragmentManager(),this,list);
        vpView.setAdapter(pagerAdapter);
        // Builds the tabs from the pager's adapter and keeps tab selection and page swipes in
        // step, so this call must come after setAdapter.
        tabs.setupWithViewPager(vpView);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvTitle, tabs and vpView through the view binder once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
