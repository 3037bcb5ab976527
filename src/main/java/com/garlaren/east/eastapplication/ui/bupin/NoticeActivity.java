/*
 * Shows a paged list of notices fetched from the API, with pull-to-refresh, loading of further
 * pages when the list is scrolled to the bottom, and opening of a tapped notice in a web view.
 * Every fetch goes through getDecorateEnterprises, whose success callback appends the received
 * page to the shared data list, advances page and then creates or refreshes the adapter. The
 * adapter is built over that same list object, so the list is cleared and refilled in place and
 * never replaced. The first fetch comes from initData; refresh and bottom-of-list scrolling
 * trigger the later ones.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.NoticeAdapter;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告
 */
public class NoticeActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * All notices loaded so far, in page order. It stays null until the first non-empty response,
     * and the adapter and the item-click handler read this same instance.
     */
    private List<DecorateBean.DataExtBean.NoticeListBean> data;
    private NoticeAdapter newsAdapter;
    /**
     * Next page number to request. It starts at 1 and advances only after a non-empty page has
     * arrived, so after two loaded pages it is 3.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {
        getDecorateEnterprises(true,true);
    }

    /**
     * reset restarts from page 1 and replaces the list once the response arrives. Otherwise the
     * next page is appended. isShow is handed to ProgressSubscriber unchanged.
     */
    private void getDecorateEnterprises(boolean reset,boolean isShow) {
        if (reset)
            page = 1;
        new RequestExecutor<DecorateBean>().execute(RetrofitClient.getApiService().getDecorateEnterprises(10, page, 0, ""), new ProgressSubscriber(mActivity,isShow) {
            public void onSuccess(DecorateBean bean) {
                // A response that arrives after the screen is destroyed is dropped, so no view is
                // touched.
                if(isDestory()){
                    return;
                }
                // Only the code "000000" counts as success. Any other code is ignored without a
                // message.
                if (bean.getCode().equals("000000")) {
                    if (bean.getDataExt() != null && bean.getDataExt().getNoticeList() != null && !bean.getDataExt().getNoticeList().isEmpty()) {
                        // On a reset, or on the first load, the old items are cleared before the
                        // new page is added, so the list holds exactly one fresh page.
                        if (reset || data == null) {
                            resetData();
                        }
                        data.addAll(bean.getDataExt().getNoticeList());
                        // Advancing only here means an empty or failed page is requested again on
                        // the next trigger.
                        page++;
                        setOrNotifyAdapter();
                    } else if (page != 1)
                        ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                }
            }

            @Override
            public void onNext(Object o) {
                // The subscriber delivers an untyped object, which is cast and routed to
                // onSuccess.
                onSuccess((DecorateBean) o);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar();
        list_view.setDividerHeight(0);
        // The layout's own load-more gesture is switched off; later pages come from the scroll
        // listener below.
        refreshLayout.setLoadMoreEnabled(false);
    }


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after a fixed 800 ms, whether or not the request has
                // finished. The null check covers views already cleared by unbinding.
                getDecorateEnterprises(true,true);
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
                // Requests the next page with isShow false and keeps the current items.
                getDecorateEnterprises(false,false);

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

        list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This fires only when scrolling stops with the last row visible and the list
                // unable to scroll further down. Each such stop sends one request.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !ViewCompat.canScrollVertically(view, 1)) {
                    getDecorateEnterprises(false,false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into data because the adapter shows that list.
                int msgId = data.get(position).getId();
                WebActivity.launch(mActivity, 3, String.valueOf(msgId), getString(R.string.bp_notic));
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.bp_notice_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first successful load creates the adapter over data. Later loads only notify it, because
     * it already sees the list's changes.
     */
    private void setOrNotifyAdapter(){
        if (newsAdapter == null) {
            newsAdapter = new NoticeAdapter(mActivity, data);
            list_view.setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Resets paging and empties the list in place, or creates it on first use, so the adapter's
     * reference stays valid.
     */
    public void resetData() {
        page = 1;
        if (data == null)
            data = new ArrayList<>();
        else {
            data.clear();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
