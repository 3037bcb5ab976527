/*
 * Address-management screen with a title, an add button, and a swipe-to-refresh list. The refresh
 * and load-more listeners load nothing. Each one only stops its spinner after 800 ms. Scrolling to
 * the bottom and coming to rest switches the layout into its loading-more state, which that same
 * handler then ends. Tapping back finishes the screen, and tapping the add button opens
 * UpdateShipActivity in add mode.
 */
package com.garlaren.east.eastapplication.ui.mine.shipping;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;

public class ShippingAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_Insert;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Convenience entry point: starts this screen from the given activity with no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ShippingAddressActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Pull-to-refresh only resets the spinner after a fixed delay, so no data is reloaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 800 ms delay keeps the refresh animation visible briefly before it is
                // cleared.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is re-read when the runnable runs. It can be null if the view
                        // binding was unbound during the delay, for example after finish.
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same fixed 800 ms pattern as refresh, ending the load-more state without
                // fetching anything.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });
        //滑动到底部触发底拉加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only once scrolling has stopped (SCROLL_STATE_IDLE) and the list reports
                // it is at its bottom, so a fling does not trigger it mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonUtils.isScrolledToBottom(recyclerView)) {
                    if (refreshLayout != null)
                        refreshLayout.setLoadingMore(true);
                }
            }
        });

    }

    @Override
    public void initView() {
        tv_title.setText(getText(R.string.mine_address_manager));
        tv_Insert.setText(getText(R.string.insert));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shipping_address;
    }

    /**
     * Invoked through the binding's debounced listeners for both ids, with one handler chosen by
     * view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                // Passing 0 opens UpdateShipActivity in add mode: it shows the insert title and
                // hides its delete button.
                UpdateShipActivity.launch(mActivity, 0);
                break;
        }
    }
}
