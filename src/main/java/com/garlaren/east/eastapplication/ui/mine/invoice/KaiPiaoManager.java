/*
 * Lists the user's invoice-info records in a RecyclerView and opens InsertInvoiceActivity to add
 * one. On each onResume it requests the list for invoiceType 1 and refills one shared datas list
 * in place. It then either builds the adapter on that list or tells the existing adapter to
 * redraw. ll_insert is hidden while a request runs and shown again when the result is empty, the
 * server returns a non-success code, or the request fails.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyInvoicedapter;
import com.garlaren.east.eastapplication.bean.BaseListResultData;
import com.garlaren.east.eastapplication.bean.InvoiceItemBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票管理
 */
public class KaiPiaoManager extends BaseActivity {
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.tv_insert)
    TextView tv_insert;
    @BindView(R.id.ll_insert)
    LinearLayout ll_insert;

    /**
     * Sent with every list request; it matches the "1" used when a record is saved.
     */
    private int invoiceType=1;
    private RecyInvoicedapter recyInvoicedapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced, or the adapter would keep showing the old rows.
     */
    private List<InvoiceItemBean> datas;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.kp_info_title);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, KaiPiaoManager.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_kaipiao_manager;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_insert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_insert:
                // A null item opens the form in create mode.
                InsertInvoiceActivity.launch(mActivity, null);
                break;
        }
    }
    @Override
    public void onResume() {
        // Fetching on every resume means the list refreshes after returning from
        // InsertInvoiceActivity without passing a result back.
        getInvoiceInfo();
        super.onResume();
    }
    private void getInvoiceInfo() {
        // Hidden before each request, so a non-empty success result leaves it hidden.
        ll_insert.setVisibility(View.GONE);
        String userId = GlobalSettings.getUserId();
        new RequestExecutor<BaseListResultData<InvoiceItemBean>>()
                .execute(RetrofitClient.getApiService()
                        .getInvoiceList(userId, invoiceType)
                , new ProgressSubscriber<BaseListResultData<InvoiceItemBean>>(mActivity) {
                    @Override
                    public void onNext(BaseListResultData<InvoiceItemBean> resultData) {
                        onSuccess(resultData);
                    }

                    public void onSuccess(BaseListResultData<InvoiceItemBean> resultData) {
                        if (isDestory()) {
                            return;
                        }
                        if (resultData.getCode().equals("000000")) {
                            if (resultData.getObj()!=null&&!resultData.getObj().isEmpty()){
                                // The first non-empty result creates the list; later results reuse
                                // it so the adapter's reference stays valid.
                                if(datas==null){
                                    datas=new ArrayList<>();
                                }else{
                                    datas.clear();
                                }
                                datas.addAll(resultData.getObj());
                                setOrModifyAdapter();
                            }else{
                                // On an empty result, rows shown before are cleared.
                                if(datas!=null){
                                    datas.clear();
                                    setOrModifyAdapter();
                                }
                                ll_insert.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_insert.setVisibility(View.VISIBLE);
                        }
                    }

                    // Shows ll_insert on failure as well, after the base subscriber's own error
                    // handling.
                    @Override
                            public void onError(Throwable e) {
                        super.onError(e);
                        ll_insert.setVisibility(View.VISIBLE);
                        }
                });
    }



    /**
     * The first call sets up the layout manager and the adapter around datas. Each later call only
     * notifies the adapter, which then reads the refilled list.
     */
    private void setOrModifyAdapter() {
        if (recyInvoicedapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(linearLayoutManager);
            recyInvoicedapter = new RecyInvoicedapter(mContext, datas);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(true);
            recy_view.setAdapter(recyInvoicedapter);
        } else {
            recyInvoicedapter.notifyDataSetChanged();
        }
    }
}
