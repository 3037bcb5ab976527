/*
 * Shows a paged brand list for the current user, filtered by a state value from the fragment
 * arguments, with pull-to-refresh and load-more. onResume and a pull reload page 1 and replace the
 * list; load-more, started by the swipe layout or by the list settling at its bottom, requests the
 * stored page and appends it. Responses go through handleResult into the shared data list and one
 * adapter built lazily around it, and page advances only after a non-empty page. The indicators
 * are switched off by an 800 ms timer, not by the response.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListAdapter;
import com.garlaren.east.eastapplication.bean.BrandDetailBean;
import com.garlaren.east.eastapplication.bean.QueryBrandListBrand;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandFragment extends BaseFragment {
   @BindView(R.id.ll_parent) FrameLayout ll_parent;
   @BindView(R.id.swipe_target) ListView order_list_view; //列表
   @BindView(R.id.empty_order) RelativeLayout empty_order; //空列表
   @BindView(R.id.refreshLayout) SwipeToLoadLayout refreshLayout;
   /**
    * Created by resetData and afterwards only cleared in place, so the adapter keeps seeing the
    * same list object.
    */
   private List<BrandDetailBean> data;
   private BrandListAdapter brandListAdapter;
   /**
    * Next page for load-more: reset to 1 by resetData and raised after each non-empty page, e.g.
    * after pages 1 and 2 arrive it is 3.
    */
   private int page  = 1;//分页
   /**
    * Defaults to 1 when the arguments lack the key, but stays 0 when there are no arguments; it is
    * sent as a string.
    */
   private int mState;

    @Override
    public int setLayout() {
        return  R.layout.fragment_brand_list;
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mState = bundle.getInt("state", 1);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for page 1 with a progress dialog; the indicator stops after 800 ms
                // whatever the request's outcome.
                getData(true,true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run may come after unbind has nulled the view field, hence
                        // the check.
                        if (refreshLayout != null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                },800);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(false,false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null){
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                },800);
            }
        });
        order_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当滑动状态为静止时
                if (scrollState == SCROLL_STATE_IDLE){
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view
                            .getCount() - 1) {
                        // Load-more starts only when scrolling stops with the last item visible
                        // and the list cannot scroll further down, so a partly shown last row does
                        // not trigger it.
                        if (!ViewCompat.canScrollVertically(view, 1)){  // 到达底部
                            if (refreshLayout != null){
                                refreshLayout.setLoadingMore(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

    }

    @Override
    public void initView() {
        order_list_view.setDividerHeight(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment rebuilds the list from page 1.
        getData(true,true);
    }

    @Override
    public void scrollTop() {

    }

    /**
     * 获取数据
     */
    private void getData(final boolean isPullRefresh,boolean showProgress){
        String userId = GlobalSettings.getUserId();
        // A refresh always requests page 1; otherwise the next unseen page. Page size is fixed at
        // 10.
        int requestPage = isPullRefresh ? 1 : page;
        new RequestExecutor<QueryBrandListBrand>()
                .execute(RetrofitClient.getApiService().getBrandList(userId,requestPage, 10,mState+""),
                        new ProgressSubscriber<QueryBrandListBrand>(mActivity,showProgress) {
                            @Override
                            public void onNext(QueryBrandListBrand result) {
                                handleResult(result);
                            }

                            public void handleResult(QueryBrandListBrand result) {
                                // The response may arrive after the fragment is gone; nothing is
                                // touched then.
                                if (isDestory()) {
                                    return;
                                }

                                // Any other code shows the empty view and leaves data and page as
                                // they were.
                                if (result.getCode().equals("000000")){

                                    // A refresh, or the first response before data exists, starts
                                    // over with page 1 and an empty list.
                                    if (isPullRefresh || data == null){
                                        resetData();
                                    }

                                    if (result.getData() == null){
                                        setOrNotifyAdapter();
                                        return;
                                    }

                                    if (result.getData().getData() != null && !result.getData().getData().isEmpty()) {
                                        empty_order.setVisibility(View.GONE);
                                        data.addAll(result.getData().getData());
                                        setOrNotifyAdapter();
                                        page++;
                                    } else {
                                        // An empty page 1 means no brands and shows the empty
                                        // view; an empty later page means the end was reached, so
                                        // only a toast appears and page stays put.
                                        if (1 == page) {
                                            empty_order.setVisibility(View.VISIBLE);
                                            setOrNotifyAdapter();
                                        }else {
                                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                                        }
                                    }
                                }else {
                                    empty_order.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }

    private void resetData(){
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        }
        else {
            data.clear();
        }
    }

    /**
     * Built on the first call around data; later calls only notify, which works because data is
     * never replaced.
     */
    private void setOrNotifyAdapter() {
        if (brandListAdapter == null) {
            brandListAdapter = new BrandListAdapter(mActivity,data);
            order_list_view.setAdapter(brandListAdapter);
        }else {
            brandListAdapter.notifyDataSetChanged();
        }
    }
}
