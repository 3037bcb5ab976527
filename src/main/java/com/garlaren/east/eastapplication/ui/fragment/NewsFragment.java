/*
 * Shows a paged news list inside a SwipeToLoadLayout that supports pull-to-refresh and load-more.
 * initData and each return from the hidden state load page 1. A pull-down reloads page 1. A
 * pull-up, or stopping a scroll at the very bottom, loads the next page. getNewsList keeps the
 * next page number in page and, on a successful reply, appends the items to data, the list handed
 * to NewsAdapter, then either creates the adapter or notifies it. The spinners close on an 800 ms
 * timer, not when the reply arrives.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;
import android.widget.ImageView;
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
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment{

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    @BindView(R.id.swipe_target)
    ListView list_view;
    /**
     * Number of the next page to request: it starts at 1, goes up by one for each non-empty page
     * received, and returns to 1 on refresh.
     */
    private int page = 1;
    /**
     * Items shown in the list; it is only cleared in place, never replaced, so it stays the same
     * object that was passed to NewsAdapter.
     */
    private List<NewsListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private NewsAdapter newsAdapter;
    @BindView(R.id.imgStatusBar)
    ImageView imgStatusBar;

    @Override
    public int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public void initData() {
        getNewsList(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsList(true);
                // The spinner is stopped 800 ms later whether or not the request has finished; the
                // null check covers a binding that was unbound, clearing refreshLayout, before the
                // delay ran out.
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
                // false keeps the current page value, so the next page is appended after the items
                // already shown.
                getNewsList(false);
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

        /**
         *  加载更多
         */
        list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling has stopped, the last item is visible and the list
                // cannot move further down. With an empty list, getLastVisiblePosition() and
                // getCount() - 1 are both -1, so an idle scroll can trigger it there too.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE //停止滑动时
                        && view.getLastVisiblePosition() == view.getCount() - 1 //显示到列表底部
                        && !ViewCompat.canScrollVertically(view, 1)) { //判断是否允许滑动
                    if (refreshLayout != null) {
                        // Switching the layout into loading-more lets reaching the bottom of the
                        // list fetch more without a pull-up gesture.
                        refreshLayout.setLoadingMore(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void initView() {
        // From API 21 up, the status-bar strip gets a plain white background; older versions show
        // the index_bg_top image instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgStatusBar.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        } else {
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.index_bg_top, imgStatusBar);
        }

        list_view.setDividerHeight(0);
    }

    @Override
    public void scrollTop() {

    }

    /**
     * Hiding goes through onPause, and showing goes through onResume and then reloads page 1, so
     * every switch back to this fragment starts a new first-page request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog.logInfo(getClass(),"NewsFragment:onHiddenChanged()");
        if (hidden) {
            onPause();
        } else {
            onResume();
            getNewsList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo(getClass(),"NewsFragment:onResume()");
    }

    /**
     * refresh true restarts from page 1; false requests the page already stored in page, with a
     * page size of 10.
     */
    private void getNewsList(final boolean refresh){
        // Saved so that a failed refresh can restore the position. Example: after pages 1 and 2
        // have loaded, page is 3; a refresh sets it to 1, and if the request fails it goes back to
        // 3, so load-more still asks for page 3.
        final int lastPage = page;
        if (refresh){
            page =1;
        }
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getNewsList(page,10,1),new ProgressSubscriber(mActivity){

            @Override
            public void onError(Throwable e) {
                if (refresh){
                    // A failed load-more needs no restore, because page only goes up after a
                    // successful non-empty reply.
                    page = lastPage;
                }
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                handleNewsList((NewsListBean) o);
            }

            public void handleNewsList(NewsListBean bean){
                // Replies that arrive after the fragment is destroyed are dropped before they
                // touch the list or the adapter.
                if (NewsFragment.this.isDestory()){
                    return;
                }
                // Only code "000000" is handled; any other code falls through with no change to
                // page, data or the adapter.
                switch (bean.getCode()){
                    case "000000":
                        // The old items are cleared only once the reply arrives, so they stay
                        // visible while a refresh is in flight.
                        if (refresh){
                            resetData();
                        }
                        // Example: a request for page 2 that returns 10 items appends them after
                        // the first page's items, and page becomes 3.
                        if (bean.getData()!=null&&bean.getData().getData()!=null&&!bean.getData().getData().isEmpty()){
                            data.addAll(bean.getData().getData());
                            page++;
                            setOrNotifyAdapter();
                        }else {
                            // An empty first page still sets the adapter, so an empty list is
                            // shown. An empty later page only shows a toast and leaves page
                            // unchanged, so the next load-more asks for the same page again.
                            if (1 == page){
                                setOrNotifyAdapter();
                            }else {
                                ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Creates the adapter on the first call only; later calls just notify it, which relies on data
     * still being the list object the adapter was given.
     */
    private void setOrNotifyAdapter(){
        if (newsAdapter==null){
            newsAdapter = new NewsAdapter(mActivity,data);
            list_view.setAdapter(newsAdapter);
        }else {
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also sets page to 1, so it can be called outside getNewsList; the null branch only runs if
     * data was set to null elsewhere, because the field starts with a list.
     */
    public void resetData(){
        page =1;
        if (null==data){
            data = new ArrayList<>();
        }else {
            data.clear();
        }
    }


}
