/*
 * Inflates a list-and-empty-view layout for an order tab, hides the list dividers and enables
 * pull-up loading. It reads the tab state from its arguments but loads no data, sets no listeners
 * and does nothing on scrollTop.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.widget.RelativeLayout;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class OrderFragment extends BaseFragment {

    @Bind(R.id.order_list_view)
    PullToRefreshListView order_list_view;

    @Bind(R.id.empty_order)
    RelativeLayout empty_order;

    private int mState;

    @Override
    public int setLayout() {
        return R.layout.fragment_chulizhong;
    }

    @Override
    public void initView() {
        order_list_view.getRefreshableView().setDividerHeight(0);
        order_list_view.setPullLoadEnabled(true);
        // getArguments() has to be non-null, so the fragment must be created with an arguments
        // bundle; a missing "state" key gives 0.
        mState = getArguments().getInt("state", 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void scrollTop() {
    }

}
