/*
 * Shows a paged news list in a ListView inside a pull-to-refresh, load-more layout. Every refresh
 * or load-more goes through getNewsList, which builds a new subscriber and keeps it as the current
 * request. Responses delivered to any other subscriber are ignored. Pages are appended to one
 * shared list, page advances by one for each non-empty page, and a refresh resets it to 1. The
 * swipe spinners stop after a fixed 800 ms whether or not the request has finished.
 */
package com.garlaren.east.eastapplication.ui.news;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.NewsAdapter;
import com.garlaren.east.eastapplication.bean.NewsListBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    /**
     * Next page to request, starting at 1; it rises only after a non-empty page is appended.
     */
    private int page = 1;
    /**
     * Stays null until the first successful response. The adapter holds this same list, so it is
     * only ever cleared or appended to, never replaced.
     */
    private List<NewsListBean.DataBeanX.DataBean> data;
    private NewsAdapter newsAdapter;
    /**
     * The most recently started request; onSuccess compares itself against it to discard responses
     * from earlier requests, and onDestroy dismisses its progress dialog.
     */
    private ProgressSubscriber<NewsListBean> mCurRequestObservable;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.newstitle);
    }

    @Override
    public void initData() {
        getNewsList(true, true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from page 1 with the progress dialog shown; the spinner is stopped 800
                // ms later regardless of the response.
                getNewsList(true, true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新结束。
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page without resetting it and with false for isShow.
                getNewsList(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载结束。
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });


        list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // 当不滚动时
                        // 判断滚动到底部:判断最后一个可见的位置的item是否是最后一个
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            // Direction 1 asks whether the list can still move down; false means
                            // the bottom is fully shown, so the layout is put into its
                            // loading-more state.
                            boolean isBottom = !ViewCompat.canScrollVertically(view, 1);
                            if (isBottom) {
                                if (refreshLayout != null)
                                    refreshLayout.setLoadingMore(true);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    @Override
    public void initView() {
        initToolBar();
        // Divider height 0 removes the gap between rows.
        list_view.setDividerHeight(0);
    }

    @Override
    protected void onDestroy() {
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int setLayout() {
        return R.layout.activity_news;
    }


    /**
     * 获取相关新闻资讯
     */
    private void getNewsList(final boolean refresh, boolean isShow) {
        // A refresh restarts at page 1 before the request is built, so the page sent is 1.
        if (refresh) {
            page = 1;
        }

        // Only the previous request's dialog is dismissed; its response may still arrive but is
        // dropped by the identity check.
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }

        mCurRequestObservable = new ProgressSubscriber(mActivity, isShow) {
            public void onSuccess(NewsListBean model) {
                // Example: a refresh starts while a load-more is in flight; the load-more
                // subscriber is no longer current, so its page is not appended to the refreshed
                // list.
                if (isDestory() || this != mCurRequestObservable) return;
                if (model.getCode().equals("000000")) {
                    // The list is cleared only on a refresh, or created on the first success; a
                    // load-more appends to what is already there.
                    if (refresh || data == null) {
                        resetData();
                    }
                    // On page 1 an empty or missing page still builds or notifies the adapter, so
                    // a cleared list shows as empty. On a later page only the no-more toast
                    // appears and page stays put. Example: the first call returns 10 items and
                    // page becomes 2; a load-more that returns none leaves page at 2 and shows the
                    // toast.
                    if (model.getData() == null || model.getData().getData() == null || model.getData().getData().isEmpty()) {
                        if (1 == page) {
                            setOrNotifyAdapter();
                        } else {
                            ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                        }
                        return;
                    }
                    data.addAll(model.getData().getData());
                    page++;
                    setOrNotifyAdapter();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((NewsListBean) o);
            }
        };
        // Sends page together with the fixed arguments 10 and 1; onSuccess ignores responses whose
        // code is not the success code.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getNewsList(page, 10, 1), mCurRequestObservable);
    }

    /**
     * 相关新闻适配器
     */
    private void setOrNotifyAdapter() {
        // The adapter is created once with the same list object that later successes clear and
        // append to, so later calls only need to notify it.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(mActivity, data);
            list_view.setAdapter(newsAdapter);

        } else {
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets page to 1 and reuses the existing list instance when there is one, so the adapter's
     * reference stays valid.
     */
    public void resetData() {
        page = 1;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }


}
