/*
 * Serves a list of fragments supplied by the caller to a pager, one page per entry, and a null
 * list gives zero pages. destroyItem only forwards to the state-saving base class.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;


    public MyFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //调用父类方法实现Item的销毁
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance as is, so the list must hold a fragment at every position
        // below getCount.
        return list.get(position);
    }

}
