/*
 * Shows the user's integral records in a pull-to-refresh list with paged loading. The caller
 * passes the available integral as an extra, and initView writes it into both the total and the
 * available text views. Pull-down calls getIntegralList(true), which restarts at page 0, and
 * pull-up calls it with false to append the next page. A successful response appends rows to the
 * shared data list, advances page, and then either creates the adapter or notifies it. A
 * non-success code empties the list and shows the response description as a toast.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.IntegralListAdapter;
import com.garlaren.east.eastapplication.bean.IntegralBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class IntegralListActivity extends BaseActivity {
    /**
     * Number of pages loaded so far; requests ask for page + 1, so a page of 0 fetches page 1.
     */
    private int page = 0;
    private IntegralListAdapter adapter;
    /**
     * The adapter holds this same list, which is why resetData clears it in place instead of
     * assigning a new one.
     */
    private List<IntegralBean.DataBean.DataBean2> data;

    @Bind(R.id.list_view)
    PullToRefreshListView list_view;
    @Bind(R.id.tv_total_integral)
    TextView tv_total_integral;
    @Bind(R.id.tv_available_integral)
    TextView tv_available_integral;

    public static void launch(Activity from, int availableIntegral) {
        Intent intent = new Intent(from, IntegralListActivity.class);
        intent.putExtra("availableIntegral", availableIntegral);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_integral_list;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.integral_list);
    }

    @Override
    public void initView() {
        initToolBar();
        //去掉listView横竖线
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);

        // Shows -1 when the activity was started without the extra, for example when it was not
        // started through launch.
        int availableIntegral = getIntent().getIntExtra("availableIntegral", -1);
        tv_available_integral.setText("" + availableIntegral);
        tv_total_integral.setText("" + availableIntegral);
    }

    @Override
    public void initData() {
    }

    private void getIntegralList(final boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        RxHttp<IntegralBean> rxHttp = new RxHttp<>();
        // Page numbers sent to the server start at 1. After two loads page is 2, so the next
        // pull-up requests "3".
        rxHttp.send(ApiManager.getService().getIntegralList(GlobalParam.getUserId(), page + 1 + ""), new Response<IntegralBean>(mActivity) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both pull indicators are ended on completion, whichever direction started the
                // request.
                list_view.onPullUpRefreshComplete();
                list_view.onPullDownRefreshComplete();
            }

            @Override
            public void onNext(IntegralBean info) {
                super.onNext(info);
                if (info.getCode().equals("000000")) {
                    if (info.getData() != null && info.getData().getData() != null) {
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Clearing waits until a usable body arrives. A success code with null
                        // data leaves both the list and page unchanged.
                        if (isRefresh) {
                            resetData();
                        }
                        data.addAll(info.getData().getData());
                        // page advances even when the returned page is empty, so each further
                        // pull-up asks for the next higher number.
                        page++;
                        setOrNotifyAdapter();
                    }
                } else {
                    // An error code empties the list and resets page to 0, even when the request
                    // was a load-more.
                    resetData();
                    setOrNotifyAdapter();
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                }
            }
        });
    }

    /**
     * ListView的数据清空后重置page和data
     */
    public void resetData() {
        page = 0;
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    @OnClick({R.id.tv_convert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_convert:
                // Conversion shows only a coming-soon toast.
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "敬请期待");
                break;
        }
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getIntegralList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getIntegralList(false);
            }
        });
    }

    /**
     * 首次加载新数据时设置ListView的适配器，否则刷新ListView
     */
    private void setOrNotifyAdapter() {
        // The first call binds a new adapter to data. Later calls only notify it, which depends on
        // data remaining the same list instance.
        if (adapter == null) {
            adapter = new IntegralListAdapter(mActivity, data);
            list_view.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
