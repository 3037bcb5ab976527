/*
 * Shows one purchase order's details in a list header, with the quotes it received in a
 * pull-to-refresh list below. The order arrives through launch as a serialized extra under
 * "askPriceInfo". initData reads that extra and builds the header through setInfo. Each pull
 * gesture calls resetData and then getStoreList, which fetches all quotes by the order's purchase
 * number and refills the shared data list the adapter wraps. Here page 0 marks a fresh load.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.AskPriceListAdapter;
import com.garlaren.east.eastapplication.adapter.AskPriceStoreListAdapter;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.QuotePriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.buy.ProcessBuyOrderActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FinishBuyPriceActivity extends BaseActivity {

    @BindView(R.id.list_view)
    PullToRefreshListView list_view;

    /**
     * resetData sets this to 0, and each non-empty result adds one. getStoreList clears the rows
     * only while the value is 0.
     */
    private int page = 0;//页码
    private BuyOrderListBean.DataBean.DataBean2 askPriceInfo;
    AskPriceStoreListAdapter askPriceStoreAdapter;
    /**
     * Stays null until the first result or until the adapter is created, so each use checks for
     * null first.
     */
    private List<QuotePriceBean.DataBean> data;
    TextView tv_ask_price_name, tv_end_time, tv_status, tv_product_name, tv_upDate, tv_askCode,tv_xucai,tv_xunjia;
    private LinearLayout ll_LookAskOrder;


    /**
     * The extra key must match the one initData reads, and the bean must be Serializable to go
     * into the Bundle.
     */
    public static void launch(Activity from, BuyOrderListBean.DataBean.DataBean2 askPriceInfo) {
        Intent intent = new Intent(from, FinishBuyPriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_buy_price;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_buy_see1);
    }

    @Override
    public void initView() {
        initToolBar();

        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // The activity must be started through launch: without extras, getExtras returns null and
        // this line throws. The list is loaded only by the pull gestures.
        askPriceInfo = (BuyOrderListBean.DataBean.DataBean2) getIntent().getExtras().getSerializable("askPriceInfo");
        setInfo(askPriceInfo);
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                //刷新页面
                resetData();
                // Both pulls reset first, since they make the same request and its result replaces
                // the existing rows.
                getStoreList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //就是添加
                resetData();
                getStoreList();

            }
        });
    }

    //刷新页面
    public void getStoreList() {
        // The request carries only the purchase number and no page, so each response holds the
        // order's full quote list.
        new RxHttp<>().send(ApiManager.getService().getBuyPriceStoreList( askPriceInfo.getPurchaseNo()+ ""), new Response<QuotePriceBean>(mContext) {

            @Override
            public void onCompleted() {
                // Both completion calls are made because one callback serves either gesture, and
                // whichever indicator is active must stop.
                super.onCompleted();
                // Call onRefreshComplete when the list has been refreshed.
                list_view.onPullUpRefreshComplete();
                list_view.onPullDownRefreshComplete();
            }

            @Override
            public void onNext(QuotePriceBean info) {
                super.onNext(info);
                if (info.getCode().equals("000000")) {
                    if (info.getData() != null) {
                        // An empty result on a fresh load clears any rows and still creates or
                        // notifies the adapter, so the list shows as empty.
                        if (info.getData().isEmpty() && page == 0) {
                            if (data != null) {
                                data.clear();
                            }
                            setOrNotifyAdapter();
                        } else {
                            // An empty result that is not a fresh load keeps the current rows and
                            // only shows the no-more-data toast.
                            if (info.getData().isEmpty()) {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.no_more_data));
                            } else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // Worked example: after a reset page is 0, and 5 rows replace the
                                // list, leaving page at 1. A later pull-up resets first, so its
                                // rows replace the list again.
                                if (page == 0) {
                                    if (data != null) {
                                        data.clear();
                                    }
                                }
                                data.addAll(info.getData());
                                page += 1;
                                setOrNotifyAdapter();
                            }
                        }
                    }
                } else {
                    // The data is used only when the code equals "000000". For any other code the
                    // rows are cleared, the emptied list is shown, and the server's description
                    // appears as a toast.
                    resetData();
                    setOrNotifyAdapter();
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                }
            }
        });

    }

    public void resetData() {
        // The adapter is notified right away, so the list shows empty while the new request is in
        // flight.
        page = 0;
        if (data != null) {
            data.clear();
        }
        if (askPriceStoreAdapter != null) {
            askPriceStoreAdapter.notifyDataSetChanged();
        }
    }

    private void setOrNotifyAdapter() {
        if (askPriceStoreAdapter == null) {
            // The list is created here if still null, because an empty result can reach this
            // method before any rows were added. The adapter then always receives a list.
            if (data == null) {
                data = new ArrayList<>();
            }
            // Unlike the rows, no order object is given to the adapter: the third argument is
            // null.
            askPriceStoreAdapter = new AskPriceStoreListAdapter(mContext, data, null);
            list_view.getRefreshableView().setAdapter(askPriceStoreAdapter);
        } else {
            askPriceStoreAdapter.notifyDataSetChanged();
        }
    }

    private void setInfo(final BuyOrderListBean.DataBean.DataBean2 askPriceInfo) {
        // Inflated without a parent and added as a ListView header at the end. Each call adds
        // another header, and initData calls it once.
        View view = View.inflate(mContext, R.layout.layout_ask_price_detail_header, null);
        tv_ask_price_name = (TextView) view.findViewById(R.id.tv_ask_price_name);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        ll_LookAskOrder = (LinearLayout) view.findViewById(R.id.ll_LookAskOrder);
        tv_upDate = (TextView) view.findViewById(R.id.tv_upDate);
        tv_askCode = (TextView) view.findViewById(R.id.tv_askCode);
        tv_xucai = (TextView) view.findViewById(R.id.tv_xucai);
        tv_xunjia = (TextView) view.findViewById(R.id.tv_xunjia);
        tv_xunjia.setText(getString(R.string.ask_buy_see));
        tv_xucai.setText(getString(R.string.inquiry_buycode));

        tv_ask_price_name.setText(askPriceInfo.getName());
        // The status text comes from the order's own status field.
        tv_status.setText(AskPriceListAdapter.getStringByStatus(askPriceInfo.getStatus()));
        tv_askCode.setText(askPriceInfo.getPurchaseNo());
        tv_upDate.setText(askPriceInfo.getPublishTime());
        tv_end_time.setText(askPriceInfo.getDeadTime());
        ll_LookAskOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the order row opens the order's processing screen with the same bean
                // this activity was launched with.
                ProcessBuyOrderActivity.launch(mActivity, askPriceInfo);
            }
        });
        list_view.getRefreshableView().addHeaderView(view);
    }

}
