/*
 * Shows a paged list of orders for one order state and reloads or extends it on demand.
 * getOrderData builds a ProgressSubscriber whose onNext fills the shared data list, switches the
 * empty view and advances page; resetData and setOrNotifyAdapter keep one list and one adapter
 * across requests. Pull-to-refresh, load-more, onResume and a "refreshOrderList" string event all
 * call it, either from page one or for the next page. An UpdateUserBean event carrying an order
 * code stores that code and opens a centered confirm popup; its submit button sends confirmReceipt
 * for the code, and its cancel button reloads the list.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.OrderAdapter2;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.OrderListInfoBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {


    @BindView(R.id.swipe_target)
    ListView order_list_view;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Order state read from the "state" argument, default 0, and sent as a string with every list
     * request.
     */
    private int mState;
    private OrderAdapter2 orderAdapter2;
    private List<OrderListInfoBean.DataBean> data;
    /**
     * Subscriber of the latest list request; each new request replaces it after dismissing the old
     * one's progress dialog, so that dialog is not left on screen once the reference is lost.
     */
    private ProgressSubscriber<OrderListInfoBean> loginResponse;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so an
     * empty page is asked for again on the next load-more.
     */
    private int page = 1;
    private PopupHelper dialogUtils;
    private PopupWindow popupWindow = null;//弹出窗口
    private TextView tv_context;
    private TextView tv_cancel;
    private TextView tv_submit;


    //获取数据
    private void getOrderData(final boolean refresh, boolean isShowDialog) {
        // With refresh the request goes for page 1, but the rows are cleared only when a success
        // response arrives, so the old list stays visible until then.
        String userId = GlobalSettings.getUserId();
        if (refresh) page = 1;
        if (null != loginResponse) loginResponse.dismissProgressDialog();
        loginResponse = new ProgressSubscriber<OrderListInfoBean>(mActivity, isShowDialog) {
            @Override
            public void onNext(OrderListInfoBean bean) {
                // Responses that arrive after the fragment is destroyed are dropped, since views
                // such as order_list_view are nulled in onDestroy.
                if (isDestory()) return;
                // "000000" marks success; any other code shows the empty view but leaves data and
                // page unchanged.
                if (bean.getCode().equals("000000")) {
                    //重置数据
                    if (refresh) resetData();
                    if (null == bean.getData() || bean.getData().isEmpty()) {
                        // Page 1 means a first or refreshed load, so an empty result shows the
                        // empty view and notifies the adapter to drop the cleared rows; on a later
                        // page, e.g. page 3, it only toasts that there is no more and page stays
                        // 3.
                        if (1 == page) {
                            empty_order.setVisibility(View.VISIBLE);
                            setOrNotifyAdapter();
                        } else {
                            ToastUtils.getInstance().showTableToast(OrderFragment.this.getString(R.string.pushmsg_center_no_more_msg));
                        }
                    } else {
                        empty_order.setVisibility(View.GONE);
                        // data is created only in resetData, which runs on a successful refresh
                        // response, so appending relies on an earlier refresh.
                        data.addAll(bean.getData());
                        setOrNotifyAdapter();
                        // Example: after a refresh page is 1, the first batch is appended, page
                        // becomes 2 and the next load-more requests "2".
                        page += 1;
                    }
                } else {
                    empty_order.setVisibility(View.VISIBLE);
                }
            }
        };
        // Seller type 2 uses the seller endpoint; any other value uses the buyer endpoint, with
        // the same page, user id and state.
        if (GlobalSettings.getSellerType() != 2) {
            new RequestExecutor<OrderListInfoBean>().execute(RetrofitClient.getApiService().getBuyerOrders(
                    "" + page,
                    userId,
                    "" + mState
            ), loginResponse);
        } else {
            new RequestExecutor<OrderListInfoBean>().execute(RetrofitClient.getApiService().getSellerOrders(
                    "" + page,
                    userId,
                    "" + mState
            ), loginResponse);
        }
    }

    /**
     * Order code from the latest UpdateUserBean event, read by quoteNum when the confirm button is
     * tapped.
     */
    private String orderCode;

    //获取报价编号
    private void quoteNum() {
        // The server's desc is toasted on both outcomes; on success the enterprise status code is
        // set to 4 and an UpdateUserBean with update 1 is posted.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().confirmReceipt(GlobalSettings.getUserId(), orderCode), new ProgressSubscriber<BaseResult>(mActivity) {
            @Override
            public void onNext(BaseResult result) {
                if (isDestory()) return;
                if (result.code.equals("000000")) {
                    ToastUtils.getInstance().showToast(result.desc);
                    EnterpriseInfo.getInstance().setStatusCode(4);
                    UpdateUserBean bean = new UpdateUserBean();
                    bean.update = 1;
                    EventBus.getDefault().post(bean);
                } else {
                    ToastUtils.getInstance().showToast(result.desc);
                }
            }
        });
    }

    /**
     * The list is cleared rather than replaced because the adapter keeps the same list instance; a
     * new list would leave it showing the old rows.
     */
    private void resetData() {
        page = 1;
        if (null == data) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * The first call creates the adapter bound to data; later calls only notify it, so data must
     * not be null here.
     */
    private void setOrNotifyAdapter() {
        if (null == orderAdapter2) {
            orderAdapter2 = new OrderAdapter2(mActivity, data);
            order_list_view.setAdapter(orderAdapter2);
        } else {
            orderAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page without a progress dialog.
        brashData();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mState = getArguments().getInt("state", 0);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh shows a dialog; the spinner is stopped after a fixed 800 ms whether or
                // not the response has arrived, and the null check covers bindings cleared in the
                // meantime.
                getOrderData(true, true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more runs without a dialog and asks for the current page.
                getOrderData(false, false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });
        order_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    //停止滚动且已到列表底部时触发加载更多
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1
                            && !ViewCompat.canScrollVertically(absListView, 1)) {
                        if (refreshLayout != null) refreshLayout.setLoadingMore(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    @Override
    public void initView() {
        order_list_view.setDividerHeight(0);
        // Helper that showBottomMenu uses to place the confirm popup.
        dialogUtils = new PopupHelper(mActivity);
    }

    protected void brashData() {
        // Shared reload from page one, used by onResume and the refresh event.
        getOrderData(true, false);
    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void onDestroy() {
        order_list_view = null;
        // Dismissing the popup here keeps it from outliving the fragment.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) dialogUtils = null;
        super.onDestroy();
    }

    //收到刷新订单列表的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String string) {
        if (string != null) {
            // Only the exact string "refreshOrderList" triggers a reload; other strings posted on
            // the bus are ignored.
            if (string.equals("refreshOrderList")) {
                brashData();
            }
        }
    }

    //收到带订单编号的更新事件时弹出确认窗口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean bean) {
        AppLog.logInfo(getClass(), "收到刷新请求");
        // Events without an order code are ignored here; any open popup is closed first so only
        // one is shown, and the code is cleared on the bean so the same bean object does not
        // reopen it.
        if (!TextUtils.isEmpty(bean.orderCode)) {
            orderCode = bean.orderCode;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            showBottomMenu();
            bean.orderCode = "";
        }
    }

    public void showBottomMenu() {
        // A fresh view and listeners are built for each popup, so earlier popups hold no shared
        // state.
        View contentView = View.inflate(mActivity, R.layout.dialog_window, null);
        tv_context = (TextView) contentView.findViewById(R.id.tv_context);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) contentView.findViewById(R.id.tv_submit);
        tv_submit.setText(mActivity.getString(R.string.ask_order_info6));
        tv_context.setText(getString(R.string.order_dialog_info));
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
                tv_cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray));
                // quoteNum reads orderCode at tap time, i.e. the code from the event that opened
                // this popup.
                quoteNum();
                popupWindow.dismiss();
            }

        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
                tv_submit.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray));
                popupWindow.dismiss();
                // Cancelling sends nothing and reloads the first page.
                getOrderData(true,false);
            }

        });
        // Kept so onEvent and onDestroy can dismiss it.
        popupWindow = dialogUtils.showCenterPopup(contentView, mActivity.getWindow(), ll_parent, null);
    }

    //删除指定位置的订单
    public void removeByPosition(int position) {
        // Positions at or past the end are ignored, e.g. with 3 rows position 3 does nothing.
        if (null == data || data.size() <= position) return;
        data.remove(position);
        setOrNotifyAdapter();
        // Removing the last row shows the empty view.
        if (data.size() == 0) {
            empty_order.setVisibility(View.VISIBLE);
        }
    }
}
