/*
 * Shows one finished inquiry's details in a list header, with the quotes it received in a
 * pull-to-refresh list below. The inquiry arrives through launch as a serialized extra under
 * "askPriceInfo". initData reads that extra, copies the inquiry's state into payState and builds
 * the header through setInfo. Both pull gestures end in getStoreList, which resets the page marker
 * and rows, fetches quotes by the inquiry's sheet code, and fills the shared data list the adapter
 * was built on. payState decides whether the commit button and the rating row show, and an
 * UpdateBuyInfo event can hide the commit button later.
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
import com.garlaren.east.eastapplication.bean.AskPriceStoreBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.QuotePriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.ask.CommentPayFuwuActivity;
import com.garlaren.east.eastapplication.ui.ask.ProcessAskPriceActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FinishAskPriceActivity extends BaseActivity<UpdateBuyInfo> {

    @BindView(R.id.list_view)
    PullToRefreshListView list_view;
    /**
     * resetData sets this to -1, which getStoreList treats as a fresh load. Each non-empty result
     * then adds one, so after a reset and one load of 8 quotes it is 0.
     */
    private int page = 0;//页码
    /**
     * Set once in initData from the launch extra and read by every request, header field and click
     * handler, so it must be set before any of them run.
     */
    private InquiryListBean.DataBean.DataBean2 askPriceInfo;
    AskPriceStoreListAdapter askPriceStoreAdapter;
    /**
     * The adapter is built around this same list instance, so rows are changed in place with clear
     * and addAll and then shown with notifyDataSetChanged.
     */
    private List<QuotePriceBean.DataBean> data = new ArrayList<>();
    TextView tv_ask_price_name, tv_end_time, tv_status, tv_product_name, tv_upDate, tv_askCode, tv_xucai, tv_xunjia;
    private LinearLayout ll_LookAskOrder, ll_pjState;
    private View v_xian;
    private TextView tv_pjState;


    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * The extra key must match the one initData reads, and the bean must be Serializable to go
     * into the Bundle.
     */
    public static void launch(Activity from, InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        Intent intent = new Intent(from, FinishAskPriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Copy of the inquiry's state. Only the values 7 and 6 change the commit button and the rating
     * row; any other value leaves the layout's default visibility.
     */
    private int payState;

    @Override
    public int setLayout() {
        return R.layout.activity_finish_ask_price;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_ask_price);
    }

    @Override
    public void initView() {
        initToolBar();
        list_view.getRefreshableView().setDividerHeight(0);
        // Enables the pull-up gesture, so onPullUpToRefresh in initListener can fire.
        list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // The activity must be started through launch: without extras, getExtras returns null and
        // this line throws.
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) getIntent().getExtras().getSerializable("askPriceInfo");
        payState = askPriceInfo.getState();
        // The global status is cleared on every open and set to 7 only for state 7. A value left
        // by a previously opened inquiry therefore never carries over.
        GlobalParam.setInquiryCostPayStatus(0);
        if (payState == 7) {
            GlobalParam.setInquiryCostPayStatus(payState);
            tv_commit.setVisibility(View.GONE);
        }
        if (payState == 6) {
            tv_commit.setVisibility(View.VISIBLE);
        }
        // This runs after payState is assigned because setInfo reads payState to choose which
        // header rows to show.
        setInfo(askPriceInfo);
    }

    private void getAskPriceList() {
        // The page number goes out as page + 1, so a page of 0 requests "1". The sheet code is
        // turned into a String by appending "".
        new RxHttp<>().send(ApiManager.getService().getAskPriceStoreList((page + 1) + "", askPriceInfo.getInquirySheetCode() + ""), new Response<AskPriceStoreBean>(mContext) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both completion calls are made because one callback serves either gesture, and
                // whichever indicator is active must stop.
                list_view.onPullUpRefreshComplete();
                list_view.onPullDownRefreshComplete();
            }

            @Override
            public void onNext(AskPriceStoreBean resultInfo) {
                super.onNext(resultInfo);
                if (resultInfo.getCode().equals("000000")) {
                    if (resultInfo.getData() == null) {

                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, resultInfo.getDesc());
                }
            }
        });
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()

        {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                resetData();
                getStoreList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getStoreList();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same screen opens from the rating row in the header. Here this activity
                // finishes afterwards, so going back does not return to it.
                CommentPayFuwuActivity.launch(mActivity, payState, askPriceInfo.getTitle(), askPriceInfo.getInquirySheetCode());
                finish();
            }
        });
    }

    //刷新页面
    public void getStoreList() {
        // Resetting first sets page to -1 and empties the rows, so each call replaces the list
        // rather than appending to it.
        resetData();
        new RxHttp<>().send(ApiManager.getService().getAskPriceList(askPriceInfo.getInquirySheetCode() + ""), new Response<QuotePriceBean>(mContext) {

            @Override
            public void onCompleted() {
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
                        // On a fresh load with nothing returned, the list is emptied so no stale
                        // quotes remain.
                        if (info.getData().isEmpty() && page == -1) {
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
                                // Worked example: after a reset, page is -1. Five quotes arrive,
                                // the list is cleared and then holds those 5 quotes, and page
                                // becomes 0.
                                if (page == -1) {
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
        page = -1;
        if (data != null) {
            data.clear();
        }
        if (askPriceStoreAdapter != null) {
            askPriceStoreAdapter.notifyDataSetChanged();
        }
    }

    private void setOrNotifyAdapter() {
        // The adapter is created lazily on the first result and receives the inquiry as well as
        // the rows. Later calls only notify it.
        if (askPriceStoreAdapter == null) {
            askPriceStoreAdapter = new AskPriceStoreListAdapter(mContext, data,askPriceInfo);
            list_view.getRefreshableView().setAdapter(askPriceStoreAdapter);
        } else {
            askPriceStoreAdapter.notifyDataSetChanged();
        }
    }

    private void setInfo(final InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        // Inflated without a parent and added as a ListView header at the end. Each call adds
        // another header, and initData calls it once.
        View view = View.inflate(mContext, R.layout.layout_ask_price_detail_header, null);
        tv_ask_price_name = (TextView) view.findViewById(R.id.tv_ask_price_name);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        ll_LookAskOrder = (LinearLayout) view.findViewById(R.id.ll_LookAskOrder);
        ll_pjState = (LinearLayout) view.findViewById(R.id.ll_pjState);
        tv_pjState = (TextView) view.findViewById(R.id.tv_pjState);
        v_xian = view.findViewById(R.id.v_xian);

        tv_upDate = (TextView) view.findViewById(R.id.tv_upDate);
        tv_askCode = (TextView) view.findViewById(R.id.tv_askCode);
        tv_xucai = (TextView) view.findViewById(R.id.tv_xucai);
        tv_xunjia = (TextView) view.findViewById(R.id.tv_xunjia);
        tv_xunjia.setText(getString(R.string.ask_asker_see));
        tv_xucai.setText(getString(R.string.inquiry_askcode));
        tv_askCode.setText(askPriceInfo.getInquirySheetCode());
        // State 7 shows the rating row and its divider with a fixed label, and state 6 hides both.
        if (payState == 7) {
            ll_pjState.setVisibility(View.VISIBLE);
            v_xian.setVisibility(View.VISIBLE);
            tv_pjState.setText(getString(R.string.inquiry_ask_pingjia));
        }
        if (payState == 6) {
            ll_pjState.setVisibility(View.GONE);
            v_xian.setVisibility(View.GONE);
        }

        tv_ask_price_name.setText(askPriceInfo.getTitle());
        // The status text comes from payState, which is the inquiry's own state.
        tv_status.setText(AskPriceListAdapter.getStringByStatus(payState));
        tv_end_time.setText(askPriceInfo.getQuotationEndDate());
        tv_upDate.setText(askPriceInfo.getPublishDate());
        ll_LookAskOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessAskPriceActivity.launch(mActivity, askPriceInfo);
            }
        });
        ll_pjState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same comment/pay screen as the commit button, but this activity stays
                // open.
                CommentPayFuwuActivity.launch(mActivity, payState, askPriceInfo.getTitle(), askPriceInfo.getInquirySheetCode());
            }
        });
        list_view.getRefreshableView().addHeaderView(view);
    }

    @Override
    public void onEvent(UpdateBuyInfo info) {
        if (info.updateInfo) {
            tv_commit.setVisibility(View.GONE);
        }
    }
}
