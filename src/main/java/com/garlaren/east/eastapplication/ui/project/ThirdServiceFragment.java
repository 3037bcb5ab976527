/*
 * Shows a paged list of enterprises for one type and an optional province and city in a vertical
 * RecyclerView, with pull-to-refresh and load-more. getExpressData requests page number page with
 * 10 rows per page. A refresh starts again at page 1 and clears data only once the response
 * succeeds, while each non-empty page is appended and advances page. An empty first page shows the
 * rl_third placeholder, and an empty later page shows a no-more toast. The hosting activity calls
 * filterArea to change the filter and closePage to clear the rows. Tapping a row opens
 * AreaListActivity with that row's region name.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServiceListAdapter;
import com.garlaren.east.eastapplication.bean.EnterPriseDetailBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ThirdServiceFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.rl_third)
    RelativeLayout rl_third;

    /**
     * Shared with the adapter on its creation. It is null after closePage until resetData or a
     * response creates it again.
     */
    private List<EnterPriseDetailBean.DataBean> data;
    private ThirdServiceListAdapter thirdListAdapter;
    private String proviceId = "", cityId = "";
    /**
     * type is 0 until it is set from the constructor or the arguments. page is the next page
     * number to request and starts at 1.
     */
    private int type, page = 1;

    /**
     * No-arg constructor, which the system uses when it recreates the fragment; type stays 0 here
     * until initView reads it back from the arguments.
     */
    public ThirdServiceFragment() {
    }

    /**
     * Lint is suppressed because type is passed through a constructor argument. It is kept in the
     * arguments too, which the system hands back to the recreated fragment.
     */
    @SuppressLint("ValidFragment")
    public ThirdServiceFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * 获取数据
     */
    private void getExpressData(final boolean isRefresh, boolean shouldShowDialog) {
        // A refresh always asks for the first page.
        if (isRefresh)
            page = 1;
        RequestExecutor<EnterPriseDetailBean> executor = new RequestExecutor<>();
        // Page and type are sent as strings and the page size is fixed at 10. Empty province and
        // city ids are sent until filterArea sets them.
        Observable<EnterPriseDetailBean> listRequest = RetrofitClient.getApiService().queryEnterprises("" + page, 10, type + "", proviceId, cityId);
        // Every call in this class passes false, so no progress dialog is shown.
        executor.execute(listRequest, new ProgressSubscriber(mActivity, shouldShowDialog) {
            public void onSuccess(EnterPriseDetailBean data) {
                if (isDestory()) return;
                if (data.getCode().equals("000000")) {
                    // Clearing only after a successful response means a failed refresh keeps the
                    // rows already shown.
                    if (isRefresh)
                        resetData();
                    // Example: a refresh returns 10 rows, so data holds 10 and page becomes 2. A
                    // load-more that then returns nothing leaves page at 2 and shows the toast. An
                    // empty refresh leaves data cleared and notifies the adapter, so the old rows
                    // disappear behind the placeholder.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        if (1 == page) {
                            rl_third.setVisibility(View.VISIBLE);
                            setOrNotifyAdapter();
                        } else {
                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                        }
                        return;
                    }
                    rl_third.setVisibility(View.GONE);
                    // Covers data having been set to null by closePage.
                    if (ThirdServiceFragment.this.data == null)
                        ThirdServiceFragment.this.data = new ArrayList<>();
                    ThirdServiceFragment.this.data.addAll(data.getData());
                    // page advances only when a page brought rows, so an empty load-more asks for
                    // the same page again next time.
                    page++;
                    setOrNotifyAdapter();
                } else {
                    // A non-success code shows the placeholder without touching the rows.
                    rl_third.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((EnterPriseDetailBean) o);
            }
        });
    }

    private void setOrNotifyAdapter() {
        // The adapter is created once around the current data list, and later calls only notify
        // it.
        if (thirdListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            thirdListAdapter = new ThirdServiceListAdapter(mActivity, data, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(thirdListAdapter);
        } else {
            thirdListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the rows and redraws the list before dropping the reference, so the adapter shows
     * nothing.
     */
    public void closePage() {
        resetData();
        if (thirdListAdapter != null)
            thirdListAdapter.notifyDataSetChanged();
        data = null;
    }

    /**
     * Replaces the filter and reloads from page 1 with no dialog. The caller passes the same type
     * the tab already has.
     */
    public void filterArea(String proviceId, String cityId, int type) {
        this.proviceId = proviceId;
        this.cityId = cityId;
        this.type = type;
        getExpressData(true, false);
    }

    @Override
    public void initData() {
        getExpressData(true, false);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getExpressData(true, false);
                // The indicator is cleared after 800 ms whether or not the response has arrived.
                // The null check covers an unbound view.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // false keeps page, so the next page after the last one loaded is requested.
                getExpressData(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CommonUtils.isScrolledToBottom(recyclerView)) {
                        if (refreshLayout != null) {
                            // When scrolling stops at the bottom of the list, the layout is put
                            // into its loading-more state.
                            refreshLayout.setLoadingMore(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // A fragment recreated through the no-arg constructor gets its type back here from the
        // arguments.
        if (getArguments() != null)
            type = getArguments().getInt("type");
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes into data, the same list the adapter was built on.
        String regionName = data.get(position).getRegionName();
        this.intent = new Intent(mActivity, AreaListActivity.class);
        this.intent.putExtra("regionName", regionName);
        startActivity(this.intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets the next page to 1 and clears the list in place, so the adapter keeps the same list
     * instance.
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
    public int setLayout() {
        return R.layout.fragment_third_service;
    }

    @Override
    public void scrollTop() {

    }
}
