/*
 * Shows a paged, pull-to-refresh list of the user's orders filtered by a tab, and opens a detail
 * screen chosen by each order's status code. The launch extra picks the starting tab in initData.
 * Checking a tab, pulling down, or an update event with status 0 or 3 resets page and data and
 * calls getOrderData, while pulling up asks for the next page with the list kept. getOrderData
 * sends page, user id and mState, appends the rows to the shared data list, and setOrNotifyAdapter
 * either builds OrderAdapter2 over that list once or notifies it. The list is cleared in place
 * rather than replaced because the adapter holds it.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.OrderAdapter;
import com.garlaren.east.eastapplication.adapter.OrderAdapter2;
import com.garlaren.east.eastapplication.bean.OrderListInfoBean;
import com.garlaren.east.eastapplication.bean.OrderUpdateBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.fragment.OrderFragmentFactory;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：订单中心
 */
public class OrderFormActivity extends BaseActivity<OrderUpdateBean> {

    /**
     * Tab indices, used both as the launch "orderPage" extra and as the state filter sent to the
     * server.
     */
    public static final int ALL = 0; //全部
    public static final int NOPAY = 1; //待付款
    public static final int WAIT_GET = 2; //待收货
    public static final int FINISH = 3; //已完成
    public static final int CLOSE = 4; //已关闭

    /**
     * Order status codes from the server, matched against each row in the item click handler.
     */
    public static final int STATUS_NOPAY = 40;//订单状态 待付款
    public static final int STATUS_WAIT_GET = 70;//订单状态 待收货
    public static final int STATUS_FINISH = 90;//订单状态 已完成
    public static final int STATUS_CLOSE = 99;//订单状态 已关闭
    public static final int WAIT_SEND = 10; //待发货
    public static final int PROCESSING = 11; //处理中

    /**
     * Current tab filter, sent as a string with every page request.
     */
    private int mState;
    @Bind(R.id.order_list_view)
    PullToRefreshListView order_list_view;
    private OrderAdapter orderAdapter;
    private OrderAdapter2 orderAdapter2;
    @Bind(R.id.empty_order)
    RelativeLayout empty_order;

    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rb_all)
    RadioButton rb_all;
    @Bind(R.id.rb_wait_pay)
    RadioButton rb_wait_pay;
    @Bind(R.id.rb_wait_send)
    RadioButton rb_wait_send;
    @Bind(R.id.rb_wait_get)
    RadioButton rb_wait_get;
    @Bind(R.id.rb_finish)
    RadioButton rb_finish;
    @Bind(R.id.rb_closed)
    RadioButton rb_closed;
    /**
     * Shared with OrderAdapter2 and starts null; resetData creates it, so a reset has to happen
     * before the first response or item click uses it.
     */
    private List<OrderListInfoBean.DataBean> data;
    /**
     * Zero-based page requested next; it only moves forward after a page that came back with rows.
     */
    private int page = 0;

    /**
     * Opens at a tab index; flag, protocolNo and orderId then take their initData defaults of -1,
     * null and 0.
     */
    public static void launch(Activity from, int orderPage) {
        Intent intent = new Intent(from, OrderFormActivity.class);
        intent.putExtra("orderPage", orderPage);
        from.startActivity(intent);
    }
    private int flag = -1;

    private String protocolNo;
    private int orderId;

    /**
     * Same as the first launch but also passes flag, protocolNo and orderId as extras.
     */
    public static void launch(Activity from, int orderPage, int flag,String protocolNo,int orderId) {
        Intent intent = new Intent(from, OrderFormActivity.class);
        intent.putExtra("orderPage", orderPage);
        intent.putExtra("flag", flag);
        intent.putExtra("protocolNo", protocolNo);
        intent.putExtra("orderId", orderId);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activityorderform;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_order_center);
    }

    @Override
    public void initView() {
        initToolBar();
        // Turns on pull-up loading so onPullUpToRefresh can request further pages.
        order_list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {

        // A missing extra selects ALL.
        mState = getIntent().getIntExtra("orderPage", 0);
        flag = getIntent().getIntExtra("flag", -1);
        protocolNo = getIntent().getStringExtra("protocolNo");
        orderId = getIntent().getIntExtra("orderId", 0);
        // An orderPage outside 0 to 4 leaves every button unchecked.
        switch (mState) {
            case ALL:
                rb_all.setChecked(true);
                break;
            case NOPAY:
                rb_wait_pay.setChecked(true);
                break;
            case WAIT_GET:
                rb_wait_get.setChecked(true);
                break;
            case FINISH:
                rb_finish.setChecked(true);
                break;
            case CLOSE:
                rb_closed.setChecked(true);
                break;
        }
    }

    @Override
    public void initListener() {

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (group.getCheckedRadioButtonId()) {


                    case R.id.rb_wait_pay:
                        mState = NOPAY;
                        break;
                    case R.id.rb_wait_get:
                        mState = WAIT_GET;
                        break;
                    case R.id.rb_finish:
                        mState = FINISH;

                        break;

                    case R.id.rb_all:
                        mState = ALL;
                        break;
                    case R.id.rb_closed:
                        mState = CLOSE;
                        break;
                }

                // A tab change drops the loaded pages so page 0 of the new filter replaces them.
                resetData();
                getOrderData();
            }
        });

        order_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over at page 0 with an empty list.
                resetData();
                getOrderData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps page and data, so the next page is appended to what is shown.
                getOrderData();
            }
        });

        order_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked position indexes data directly to read that order's status and id.
                int status = data.get(position).getStatus(); //获取订单状态
                int orderId = data.get(position).getId();

                // The status code picks the screen: 40, 10, 20, 30, 41, 44, 50 and 60 open
                // WaitPayOrderActivity with the status, 70 opens WaitGetOrderActivity, 90 and 80
                // open FinishOrderActivity, 99 opens ProcessingOrderActivity, and any other code
                // does nothing.
                switch (status) {
                    case STATUS_NOPAY: //待付款

                        WaitPayOrderActivity.launch(mActivity, orderId, status);

                        break;
                    case WAIT_SEND: //待发货

                        WaitPayOrderActivity.launch(mActivity, orderId, status);

                        break;
                    case STATUS_WAIT_GET:  //待收货

                        // The list position travels on so a detail screen can send it back in an
                        // OrderUpdateBean for removeByPosition.
                        WaitGetOrderActivity.launch(mActivity, orderId, position);

                        break;

                    case STATUS_FINISH:    //已完成
                    case 80:
                        FinishOrderActivity.launch(mActivity, orderId, position);
                        break;
                    case 20:
                    case 30:
                    case 41:

                        WaitPayOrderActivity.launch(mActivity, orderId, status);
                        break;
                    case STATUS_CLOSE:  //已关闭
                        ProcessingOrderActivity.launch(mActivity, orderId);
                        break;
                    case 50:
                    case 60:
                        WaitPayOrderActivity.launch(mActivity, orderId, status);

                        break;
                    case 44:

                        WaitPayOrderActivity.launch(mActivity, orderId, status);

                        break;

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OrderFragmentFactory.clearData();
    }

    /**
     * Status 0 removes the row and reloads the ALL tab, 1 and 2 only remove the row, 3 rebuilds
     * the adapter and reloads the current tab; other values are ignored.
     */
    @Override
    public void onEvent(OrderUpdateBean info) {
        //通知刷新界面
        LogUtils.e(getClass(), "收到刷新请求");
        switch (info.status) {
            case 0:
                removeByPosition(info.position);
                // If rb_all was not already checked, the group listener does the reload.
                if (rb_all.isChecked()) {
                    resetData();
                    getOrderData();
                } else {
                    rb_all.setChecked(true);
                }
                break;

            case 1:
                removeByPosition(info.position);

                break;
            case 2:
                removeByPosition(info.position);
                break;
            case 3:
                // With the adapter null, setOrNotifyAdapter builds and sets a new OrderAdapter2
                // instead of notifying the old one.
                orderAdapter2 = null;
                resetData();
                getOrderData();
                break;
        }
    }


    /**
     * 列表形式请求数据
     */
    private void getOrderData() {
        String userId = GlobalParam.getUserId();

        // page and mState go out as strings, so page 2 on the FINISH tab sends "2" and "3".
        new RxHttp<OrderListInfoBean>().send(ApiManager.getService().queryByPagination("" + page, userId, "" + mState),
                new Response<OrderListInfoBean>(mActivity, true) {
                    @Override
                    public void onNext(OrderListInfoBean info) {
                        super.onNext(info);

                        // Only the code "000000" is handled as success; any other code clears the
                        // list and shows the server's desc.
                        if (info.getCode().equals("000000")) {

                            if (info.getData() != null && !info.getData().isEmpty()) {

                                empty_order.setVisibility(View.GONE);
                                // A page-0 answer replaces the list, so rows from an earlier
                                // filter or refresh never stay above the new ones.
                                if (page == 0) {
                                    //清空原有数据
                                    data.clear();
                                }
                                data.addAll(info.getData());
                                setOrNotifyAdapter();
                                // After pages 0 and 1 load, page is 2; an empty reply then shows
                                // the no-more-data toast and page stays 2, so the next pull-up
                                // asks for page 2 again.
                                page++;

                            } else if (page == 0) {

                                empty_order.setVisibility(View.VISIBLE);
                                setOrNotifyAdapter();

                            } else {
                                ToastCommom.createToastConfig()
                                        .ToastShow_er(GlobalApplication.context,
                                                getResources().getString(R.string.no_more_data));
                            }
                        } else {
                            resetData();
                            setOrNotifyAdapter();
                            empty_order.setVisibility(View.VISIBLE);
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // One callback serves both pull directions, so both refresh indicators are
                        // stopped whichever one started the request.
                        order_list_view.onPullDownRefreshComplete();
                        order_list_view.onPullUpRefreshComplete();
                    }
                });
    }


    /**
     * 设置数据，或刷新
     */
    private void setOrNotifyAdapter() {
        // Built once over data; every later change to that list only needs a notify.
        if (orderAdapter2 == null) {
            orderAdapter2 = new OrderAdapter2(mActivity, data);
            order_list_view.getRefreshableView().setAdapter(orderAdapter2);
        } else {
            orderAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * 重置页码并清空数据
     */
    private void resetData() {

        page = 0;
        // Clearing the existing list instead of replacing it keeps the adapter pointed at the same
        // list.
        if (data == null)
            data = new ArrayList<>();
        else data.clear();

    }

    /**
     * 删除列表中指定位置的成员并刷新列表，列表为空时显示空视图。
     *
     * @param position
     */
    public void removeByPosition(int position) {
        // A position at or past the end of the list is ignored, so a repeated or stale event
        // removes nothing.
        if (data != null && data.size() > position) {
            data.remove(position);
            setOrNotifyAdapter();
            if (data.size() == 0) {
                empty_order.setVisibility(View.VISIBLE);
            }
        }
    }
}
