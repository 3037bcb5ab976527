/*
 * Feeds a ViewPager with a fixed list of prebuilt fragments and labels five pages, in order, with
 * the order_all, prod_issell, prod_wait_pass, prod_out and prod_fail strings. Paging state is
 * handled by FragmentStatePagerAdapter.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseFragment;

import java.util.List;

public class SellerProdPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> list;
    private String[] titles;
    private Context context;
    public SellerProdPagerAdapter(FragmentManager mm, Context context, List<BaseFragment> list) {
        super(mm);
        this.context = context;
        this.list = list;
        // Titles are read once here; page i of the pager gets titles[i].
        titles = new String[]{context.getString(R.string.order_all), context.getString(R.string.prod_issell),context.getString(R.string.prod_wait_pass), context.getString(R.string.prod_out), context.getString(R.string.prod_fail)};
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for a fragment when it has to create a page, and gets the instance
        // already in the list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Only positions 0 to 4 have a title, so the fragment list is expected to hold at most five
     * entries, in the same order as the titles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
