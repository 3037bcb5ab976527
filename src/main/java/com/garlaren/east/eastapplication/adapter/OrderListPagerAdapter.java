/*
 * Backs a tabbed order list with a caller-supplied list of fragments and a parallel array of
 * titles. Page count follows the fragment list, and a null list gives zero pages. instantiateItem
 * and destroyItem only log the position before delegating to the state-saving base class.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.AppLog;

import java.util.List;

//订单列表的适配器
public class OrderListPagerAdapter extends FragmentStatePagerAdapter{
    private List<BaseFragment> list;
    private String[] titles;


    public OrderListPagerAdapter(FragmentManager fm, List<BaseFragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles=titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppLog.logError("FragmentStatePagerAdapter删除", "" +position);
        //调用父类方法实现Item的销毁
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (list == null)return 0;
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment as is, so the list needs an entry for every position below
        // getCount.
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by the same position as the fragment list. It must have at least
        // getCount entries, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Logged at error level, like destroyItem, so page creation and destruction show up in the
        // log stream.
        AppLog.logError("FragmentStatePagerAdapter添加", "" +position);
        return super.instantiateItem(container, position);
    }
}
