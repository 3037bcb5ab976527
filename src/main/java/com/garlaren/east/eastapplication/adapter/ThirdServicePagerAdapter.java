/*
 * Supplies a fixed list of fragments to a ViewPager, and titles each tab from a string array
 * resource at the same index.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlaren.east.eastapplication.R;

import java.util.List;

/**
 * The service-type tabs of the third-party service directory, titled from R.array.third_service_types.
 */
public class ThirdServicePagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> list;
    private final String[] titles;

    public ThirdServicePagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> list) {
        super(fm);
        this.list = list;
        // Titles are read once here, so fragment n takes the n-th string of third_service_types.
        titles = context.getResources().getStringArray(R.array.third_service_types);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array must have at least as many entries as there are fragments, or this index goes
        // out of bounds.
        return titles[position];
    }
}
