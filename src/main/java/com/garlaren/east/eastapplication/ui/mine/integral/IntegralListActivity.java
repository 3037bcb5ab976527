/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. initData and
 * pull-to-refresh call getIntegralList(true), which restarts at page 1. Load-more, reached by
 * pulling or by scrolling to the end, calls it with false to fetch the current page number.
 * Successful pages are filtered and appended to the shared data list and page advances.
 * setOrNotifyAdapter creates the adapter once and only notifies it afterwards.
 */
package com.garlaren.east.eastapplication.ui.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.githang.statusbar.StatusBarCompat;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.IntegralListAdapter;
import com.garlaren.east.eastapplication.bean.IntegralBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralListActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.tv_total_integral)
    TextView tv_total_integral;
    @BindView(R.id.tv_available_integral)
    TextView tv_available_integral;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Stays null until the first successful response creates it; setOrNotifyAdapter hands
     * this list to the adapter.
     */
    private List<IntegralBean.DataBean.DataBean2> data;
    private IntegralListAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty successful page, so
     * a failed request retries the same page.
     */
    private int page = 1;


    /**
     * availableIntegral is shown in both point counters. Without the extra, getIntExtra yields -1
     * and both counters show "-1".
     */
    public static void launch(Activity context, int availableIntegral) {
        Intent intent = new Intent(context, IntegralListActivity.class);
        intent.putExtra("availableIntegral", availableIntegral);
        context.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_integral_list;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.integral_list);
    }

    @Override
    public void initView() {
        initToolBar();
        tv_total_integral.setText("0");
        list_view.setDividerHeight(0);
        String str = String.valueOf(getIntent().getIntExtra("availableIntegral", -1));
        tv_available_integral.setText(str);
        tv_total_integral.setText(str);
        GlobalApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                StatusBarCompat.setLightStatusBar(getWindow(), true);
            }
        }, 300);
    }

    @Override
    public void initData() {
        getIntegralList(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIntegralList(true);
                // The spinner is stopped after a fixed 800 ms whether or not the response has
                // arrived, so it does not track the request.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getIntegralList(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });

        // start loading more once the list is scrolled to its very end
        list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This fires only when scrolling stops with the last row visible and nothing left
                // to scroll down.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!ViewCompat.canScrollVertically(view, 1)) {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(true);
                        }
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * isRes true restarts from page 1 and, on success, clears earlier rows before adding; false
     * keeps page and appends. Example: after two successful loads page is 3, so a load-more
     * requests "3", while a refresh requests "1" and replaces the list. Responses with any code
     * other than "000000" change nothing.
     */
    private void getIntegralList(final boolean isRes) {
        if (isRes) {
            page = 1;
        }
        new RequestExecutor<IntegralBean>().execute(RetrofitClient.getApiService().getPointDetails(GlobalSettings.getUserId(), page + ""), new ProgressSubscriber<IntegralBean>(mActivity) {
            @Override
            public void onNext(IntegralBean rt) {
                if (isDestory()) {
                    return;
                }
                switch (rt.getCode()) {
                    case "000000":
                        if (isRes) {
                            resetData();
                        }
                        // An empty first page shows the empty view and still refreshes the adapter
                        // so that cleared rows disappear. An empty later page only reports that
                        // there is no more, leaving page unchanged.
                        if (rt.getData() == null || rt.getData().getData().isEmpty()) {
                            if (page == 1) {
                                rl_empty.setVisibility(View.VISIBLE);
                                setOrNotifyAdapter();
                            } else {
                                ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                            }
                            return;
                        }
                        rl_empty.setVisibility(View.GONE);
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Only entries with positive credits are listed. page still advances when
                        // a page had entries but all were filtered out, so the list can grow by
                        // zero rows.
                        for (IntegralBean.DataBean.DataBean2 beanItem : rt.getData().getData()) {
                            if (beanItem.getCredits() > 0) {
                                data.add(beanItem);
                            }

                        }
                        page++;
                        setOrNotifyAdapter();
                        break;
                }
            }

        });

    }


    @OnClick({R.id.tv_convert})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_convert:
                ToastUtils.getInstance().showInfoToast(getString(R.string.integral_wait));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the adapter with data on first use and only notifies it afterwards. resetData and the
     * load loop change data in place rather than assigning a new list.
     */
    private void setOrNotifyAdapter() {
        if (null == adapter) {
            adapter = new IntegralListAdapter(mActivity, data);
            list_view.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties data in place, creating it if no response has done so yet, and sets page back to 1.
     */
    public void resetData() {
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }


    @Override
    protected void onDestroy() {
        // Drops the list reference before the base class finishes teardown.
        list_view = null;
        super.onDestroy();
    }

}
