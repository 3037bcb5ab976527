/*
 * Lists the current user's purchase inquiries page by page from getPurchaseBills, with
 * pull-to-refresh, load-more and an empty-state view. Every load goes through getAskPriceList,
 * which shares the page counter, the data list, the single adapter and the response field.
 * response holds only the latest request, so a reply to an earlier one is dropped. Reloads from
 * page 1 also come from an EventBus WithMsgBean with needUpdate set, and from onResume when
 * EnterpriseInfo's verify step is 1.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BuyPriceListAdapter;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.WithMsgBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的询价列表
 */
public class BuyListActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    private BuyPriceListAdapter productAdapter;
    /**
     * Next page to request; a successful non-empty load moves it up by one, and resetData puts it
     * back to 1.
     */
    private int page = 1;
    private List<BuyOrderListBean.DataBean.DataBean2> data;
    /**
     * Subscriber of the newest request; replies compare themselves to it, and onDestroy clears it.
     */
    private ProgressSubscriber<BuyOrderListBean> response;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.iv_empty_txt)
    TextView iv_empty_txt;
    @BindView(R.id.tv_create)
    TextView tv_create;

    @Override
    public int setLayout() {
        return R.layout.fragment_buy_list;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.more_buy);
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        initToolBar();
        list_view.setDividerHeight(0);

        String word = "j12.mp3";
        GlobalApplication.playAudio(word);

    }

    @Override
    public void initData() {
        getAskPriceList(true, true);
    }


    @Override
    public void initListener() {
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sellers get an error toast instead of the inquiry form.
                boolean isSeller = GlobalSettings.isSeller();
                if (isSeller) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.home_buy1));
                } else {
                    WriteInquiryActivity.launch(mActivity, 1, 1);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 without a progress dialog; the spinner is stopped on a fixed 800
                // ms timer, whether or not the reply has arrived.
                getAskPriceList(true, false);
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
                // Requests the current page number, which after a successful load is the next page
                // not yet shown.
                getAskPriceList(false, false);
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
                // Enters the layout's loading-more state only when scrolling has stopped on the
                // last row and the list cannot move further down.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        //已经到底部了
                        if (!ViewCompat.canScrollVertically(view, 1)) {
                            if (refreshLayout != null)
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
     * isRefresh starts over at page 1; isDialog is passed to ProgressSubscriber together with the
     * activity.
     */
    public void getAskPriceList(boolean isRefresh, boolean isDialog) {
        String userId = GlobalSettings.getUserId();
        if (isRefresh)
            page = 1;
        // Any earlier request's dialog is dismissed and its subscriber replaced, so only the reply
        // to this call is applied.
        if (response != null) {
            response.dismissProgressDialog();
            response = null;
        }
        response = new ProgressSubscriber<BuyOrderListBean>(mActivity, isDialog) {
            @Override
            public void onNext(BuyOrderListBean t) {
                onSuccess(t);
            }

            public void onSuccess(BuyOrderListBean t) {
                // A response that arrives after the activity is destroyed, or after a newer
                // request has replaced this one, is ignored.
                if (isDestory() || response != this)
                    return;
                // Only the exact code "000000" is handled; any other code, like onError, leaves
                // the list and page untouched.
                if (t.getCode().equals("000000")) {
                    // A refresh sends page 1; if, say, 20 items come back, the list is replaced
                    // and page becomes 2. The next load-more sends 2, appends its items and sets
                    // page to 3.
                    if (t.getData() != null && !t.getData().getData().isEmpty()) {
                        if (rl_empty != null)
                            rl_empty.setVisibility(View.GONE);
                        if (isRefresh || data == null) {
                            resetData();
                        }
                        // data is created by resetData, also when the first refresh failed and
                        // this is a load-more.
                        data.addAll(t.getData().getData());
                        page++;
                        setOrNotifyAdapter();
                    } else if (1 == page) {
                        if (rl_empty != null)
                            rl_empty.setVisibility(View.VISIBLE);
                        resetData();
                        setOrNotifyAdapter();
                    } else {
                        ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // The page goes as a string, along with the user id and a fixed "0".
        new RequestExecutor<BuyOrderListBean>().execute(RetrofitClient.getApiService()
                .getPurchaseBills(page + "", userId, "0"), response);
    }


    @Override
    protected void onDestroy() {
        // Clearing response also makes any reply still in flight fail the response != this check.
        if (response != null) {
            response.dismissProgressDialog();
            response = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithMsgBean bean) {
        // Reloads from page 1 with a dialog when needUpdate is set; other WithMsgBean events are
        // ignored.
        if (bean.needUpdate) {
            getAskPriceList(true, true);
        }
    }

    /**
     * Keeps one list object once it exists, clearing it rather than replacing it, and puts page
     * back to 1.
     */
    public void resetData() {
        page = 1;
        if (data == null) {
            data = new ArrayList<>();

        } else {
            data.clear();
        }
    }

    /**
     * The first call builds the adapter over data and attaches it; later calls only notify it, so
     * data must stay the same object.
     */
    private void setOrNotifyAdapter() {
        if (productAdapter == null) {
            productAdapter = new BuyPriceListAdapter(mActivity, data);
            list_view.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EnterpriseInfo instance = EnterpriseInfo.getInstance();
        int verifyStep = instance.getVerifyStep();
        // Step 1 is reset to 0 before reloading, so the scroll to top and the reload happen once
        // per time that value is set.
        if (verifyStep == 1) {
            instance.setVerifyStep(0);
            list_view.smoothScrollToPosition(0);
            getAskPriceList(true, true);
        }
    }
}
