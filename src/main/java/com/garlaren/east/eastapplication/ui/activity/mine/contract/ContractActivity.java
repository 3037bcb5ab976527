/*
 * Lists the user's contracts in a paged pull-to-refresh list and opens a contract's detail link.
 * Refresh gestures call getContractList, which requests ten items for page + 1, appends them to
 * data and creates or notifies the adapter. A failed response clears the list and shows the empty
 * layout. Tapping a row, or starting the screen with a protocolNo extra, fetches the detail link
 * through getContractDetailUrl and launches WebDetailActivity with it.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.contract;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ContractInfoBean;
import com.garlaren.east.eastapplication.bean.ProtocolBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WebDetailActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.ll_contract_empty)
    LinearLayout ll_contract_empty;
    @Bind(R.id.list_view)
    PullToRefreshListView list_view;

    /**
     * Count of pages loaded; 0 means none, so the next request asks for page "1". Example: 0 gives
     * a request for "1", a reply moves it to 1, and the next pull-up requests "2".
     */
    private int page = 0;
    private ContractListAdapter adapter;
    private List<ContractInfoBean.DataBean> data;

    public static void launch(Activity from) {
        Intent intent = new Intent(from, ContractActivity.class);
        from.startActivity(intent);
    }

    /**
     * With this extra, initData opens that contract's detail link as soon as the screen starts.
     */
    public static void launch(Activity from,String protocolNo) {
        Intent intent = new Intent(from, ContractActivity.class);
        intent.putExtra("protocolNo",protocolNo);
        from.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pact_manager);
    }

    @Override
    public void initData() {
        // Pull-up loading is enabled so further pages come from onPullUpToRefresh; the list itself
        // is fetched only through the refresh listener.
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
        String protocolNo = getIntent().getStringExtra("protocolNo");
        // Without a non-empty protocolNo extra, no detail request is made here.
        if(!TextUtils.isEmpty(protocolNo)){
            getContractDetailUrl(protocolNo);
        }
    }

    private void getContractList() {
        String userId = GlobalParam.getUserId();
        // The arguments are page size "10", page number page + 1, an empty string and the user id.
        new RxHttp<>().send(
                ApiManager.getService().contractList("10", (page + 1) + "",
                        "",
                        userId),
                new Response<ContractInfoBean>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        list_view.onPullUpRefreshComplete();
                        list_view.onPullDownRefreshComplete();
                    }

                    @Override
                    public void onNext(ContractInfoBean info) {
                        super.onNext(info);
                        if (info.getCode().equals("000000")) {
                            // On success the empty layout is hidden even when data is null; page
                            // rises only when a list came back.
                            ll_contract_empty.setVisibility(View.GONE);
                            if (info.getData() != null) {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // The first page replaces the rows, so a pull-down reload does not
                                // duplicate them.
                                if (page == 0 && data != null) {
                                    data.clear();
                                }
                                data.addAll(info.getData());
                                setOrNotifyAdapter();
                                page = page + 1;
                            }
                        } else {
                            // On any other code the list is emptied, paging restarts, the adapter
                            // redraws, and the empty layout is shown with the server's desc.
                            resetData();
                            setOrNotifyAdapter();
                            ll_contract_empty.setVisibility(View.VISIBLE);
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.getDesc());
                        }
                    }
                });
    }


    /**
     * Empties data in place so the adapter keeps the same list, and restarts paging at 0; it does
     * not notify the adapter.
     */
    private void resetData() {
        if (data != null) {
            data.clear();
        }
        page = 0;

    }

    /**
     * Creates the adapter over data on first use and attaches it; later calls only notify, because
     * the adapter holds the same list.
     */
    private void setOrNotifyAdapter() {
        if (adapter == null){
            adapter = new ContractListAdapter(mContext,data);
            list_view.getRefreshableView().setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                resetData();
                getContractList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getContractList();
            }
        });

        list_view.getRefreshableView().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into data, and the protocol number is turned into a string
        // for the detail request.
        getContractDetailUrl(data.get(position).getProtocolNo()+"");
    }

    //获取协议详情链接并打开
    private void getContractDetailUrl(String billid) {
        // The Response gets a second argument of true, unlike the list request. Code "000000" with
        // non-null data opens WebDetailActivity with that data and a fixed title. Success with
        // null data does nothing, and any other code shows a fixed failure toast.
        new RxHttp<>().send(
            ApiManager.getService().getContractDetailUrl(billid),
            new Response<ProtocolBean>(mContext, true) {
                @Override
                public void onNext(ProtocolBean contractDetailBean) {
                    super.onNext(contractDetailBean);
                    if (contractDetailBean.getCode().equals("000000")){
                        if (contractDetailBean.getData() != null){
                            WebDetailActivity.launch(mActivity,contractDetailBean.getData(),"协议详情");
                        }
                    }else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, "获取失败");
                    }
                }
            });
    }
}
