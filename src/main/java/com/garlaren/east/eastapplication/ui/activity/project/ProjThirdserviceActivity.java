/*
 * Lists third-party service orders for one of four state codes, loading them page by page from the
 * server into a pull-to-refresh list. The state comes from the launch extra or the radio group.
 * Any state change or pull-down clears the list and requests from the first page again, while
 * pull-up asks for the next page. All these paths share page, the index of the last page loaded,
 * and data, the one list the adapter displays. Order events either remove a row at a position or
 * clear and reload the list.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ExpressAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.EnterPriseBean;
import com.garlaren.east.eastapplication.bean.OrderUpdateBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三方服务订单列表
 */

public class ProjThirdserviceActivity extends BaseActivity<OrderUpdateBean> {
    @BindView(R.id.order_list_view)
    PullToRefreshListView order_list_view;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb_wait_pay)
    RadioButton rb_wait_pay;
    @BindView(R.id.rb_wait_send)
    RadioButton rb_wait_send;
    @BindView(R.id.rb_wait_get)
    RadioButton rb_wait_get;
    @BindView(R.id.rb_finish)
    RadioButton rb_finish;
    @BindView(R.id.indicatorLayout)
    LinearLayout indicatorLayout;

    private List<EnterPriseBean> data;

    /**
     * -1 means no page is loaded yet, so the next request asks for page 0; each non-empty response
     * moves it forward by one.
     */
    private int page = -1;
    public static final int shigong = 1;//施工
    public static final int wuliu = 2;//物流
    public static final int seji = 3;
    public static final int anzuan = 4;
    /**
     * State code sent with every request: 3, 4, 1 and 2 match rb_wait_pay, rb_wait_send,
     * rb_wait_get and rb_finish.
     */
    private int mState;

    private ExpressAdapter orderAdapter;

    public static void launch(Activity from, int orderPage) {
        Intent intent = new Intent(from, ProjThirdserviceActivity.class);
        intent.putExtra("orderPage", orderPage);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_third_ervice_form;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.third_title);
    }

    @Override
    public void initView() {
        initToolBar();
        // Enables pull-up so that onPullUpToRefresh can load further pages.
        order_list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {

        // A missing extra falls back to 3, the rb_wait_pay state; values outside 1 to 4 leave
        // every button unchecked.
        mState = getIntent().getIntExtra("orderPage", 3);


        switch (mState){
            case 1:
                rb_wait_get.setChecked(true);
                break;
            case 2:
                rb_finish.setChecked(true);
                break;
            case 3:
                rb_wait_pay.setChecked(true);
                break;
            case 4:
                rb_wait_send.setChecked(true);
                break;
        }
    }

    @Override
    public void initListener() {
        //切换状态
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id instead of checkedId, and moves the
                // indicator to the chosen button's x position.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_wait_pay:
                        mState = 3;
                        indicatorLayout.setX(rb_wait_pay.getX());
                        break;
                    case R.id.rb_wait_send:
                        mState = 4;
                        indicatorLayout.setX(rb_wait_send.getX());
                        break;
                    case R.id.rb_wait_get:
                        mState = 1;
                        indicatorLayout.setX(rb_wait_get.getX());
                        break;
                    case R.id.rb_finish:
                        mState = 2;
                        indicatorLayout.setX(rb_finish.getX());
                        break;
                }
                page = -1;
                resetData();
                // A state switch always reloads from page 0 with a progress dialog.
                getExpressData(true, true);
            }
        });
        //刷新
        order_list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down clears the rows first, so the list is empty while page 0 is loading.
                resetData();
                getExpressData(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps page as it is and requests page + 1.
                getExpressData(false, false);
            }
        });
        order_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 订单操作改变
     *
     * @param info
     */
    @Override
    public void onEvent(OrderUpdateBean info) {
        LogUtils.e(getClass(), "收到刷新请求");
        // Status 0, 1 and 2 only drop the row at info.position. Status 3 clears everything, and
        // because resetData sets page to -1, the non-refresh request still fetches page 0. Other
        // values are ignored.
        switch (info.status) {
            case 0:
                removeByPosition(info.position);
                break;
            case 1:
                removeByPosition(info.position);
                break;
            case 2:
                removeByPosition(info.position);
                break;
            case 3:
                resetData();
                getExpressData(false, false);
                break;
        }
    }

    /**
     * 请求数据
     *
     * @param isRefresh
     *            是否是刷新
     * @param needDialog
     *            是否需要弹框
     */
    private void getExpressData(boolean isRefresh, boolean needDialog) {
        if (isRefresh) {
            page = -1;
        }
        // Example: with page -1 the request sends "0"; after that response succeeds page becomes
        // 0, and the next pull-up sends "1".
        new RxHttp<BaseListResult<EnterPriseBean>>().send(
                ApiManager.getService().enterPriseList(
                        "" + (page + 1), String.valueOf(mState),GlobalParam.getLanguage()),
                new Response<BaseListResult<EnterPriseBean>>(mContext, needDialog) {
                    @Override
                    public void onNext(BaseListResult<EnterPriseBean> info) {
                        super.onNext(info);
                        if (info.response.equals("200")) {
                            //默认值判空
                            if (info.data == null) {
                                info.data = new ArrayList<>();
                            }

                            // An empty first page empties the list. An empty later page only shows
                            // a no-more-data toast and leaves page unchanged, so the same page is
                            // asked for again next time.
                            if (info.data.isEmpty() && page == -1) {
                                if (data != null) {
                                    data.clear();
                                }
                                setOrNotifyAdapter();

                            } else if (info.data.isEmpty()) {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                            } else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // On the first page the old rows are dropped before appending, so
                                // a refresh replaces the list instead of growing it.
                                if (page == -1) {//刷新
                                    if (data != null) {
                                        data.clear();
                                    }
                                }


                                data.addAll(info.data);
                                page = page + 1;
                                empty_order.setVisibility(View.GONE);

                                setOrNotifyAdapter();
                            }
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.desc);
                        }


                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both pull states are ended whichever direction started the request.
                        order_list_view.onPullDownRefreshComplete();
                        order_list_view.onPullUpRefreshComplete();
                    }
                });
    }

    private void setOrNotifyAdapter() {
        // The adapter is created once on the data list itself. Later loads must therefore change
        // that list in place (clear, addAll, remove) rather than assign a new one, or
        // notifyDataSetChanged will not show them.
        if (orderAdapter == null) {
            if (data == null) {
                data = new ArrayList<>();
            }
            orderAdapter = new ExpressAdapter( mActivity,data);
            order_list_view.getRefreshableView().setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the rows and the page but keeps the adapter and the list object, so a following
     * getExpressData call reuses both.
     */
    private void resetData(){
        page = -1;
        if(data != null){
            data.clear();
        }
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 移除某个元素
     *
     */


    public void removeByPosition(int position) {

        // Positions at or past the end are ignored; the empty view is shown once the last row is
        // removed.
        if (data == null || data.size() <= position) {
            return;
        }
        data.remove(position);
        setOrNotifyAdapter();
        if(data.size() == 0){
            empty_order.setVisibility(View.VISIBLE);
        }
    }

}
