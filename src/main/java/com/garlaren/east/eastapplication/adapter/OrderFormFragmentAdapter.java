/*
 * Supplies the five pages of an order-status tab pager. Each position is turned into a fragment by
 * OrderFragmentFactory, and the same position picks the tab title from string resources, so the
 * fragment order and the title order must stay matched. As a state pager adapter, it lets
 * fragments of pages far from view be destroyed with their saved state kept.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.fragment.OrderFragmentFactory;

public class OrderFormFragmentAdapter extends FragmentStatePagerAdapter {
    public OrderFormFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return OrderFragmentFactory.getFragment(position) ;
    }

    /**
     * 返回 有多少个界面
     */
    @Override
    public int getCount() {
        // Fixed at five because getPageTitle names only positions 0 to 4; adding a page needs a
        // new title case as well.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Titles are read through GlobalApplication.context rather than a passed-in context; a
        // position outside 0–4 matches no case and gets the empty title.
        switch (position){
            case 0:
                title = GlobalApplication.context.getString(R.string.mine_wait_pay);
                break;
            case 1:
                title = GlobalApplication.context.getString(R.string.mine_wait_send);
                break;
            case 2:
                title = GlobalApplication.context.getString(R.string.mine_wait_get);
                break;
            case 3:
                title = GlobalApplication.context.getString(R.string.mine_finish);
                break;
            case 4:
                title = GlobalApplication.context.getString(R.string.order_closed);

                break;
        }
        return title;
    }
}
