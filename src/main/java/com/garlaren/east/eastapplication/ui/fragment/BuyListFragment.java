/*
 * Lists buy-order records in two tabs, processing and finished, in a pull-to-refresh list that
 * loads page by page. getAskPriceList is the only loader. It runs on pull-down and pull-up, on a
 * tab change, when the fragment is shown again, and from initData when the type argument is 1. A
 * seller sends its shop id and a buyer sends its user id. Results are added to data, which the
 * adapter is built on, and an empty-state view with tab-specific art appears when nothing is
 * listed. Because the adapter takes flag when it is built, every path that changes the tab or
 * reloads fully sets productAdapter to null first.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BuyPriceListAdapter;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.ProcessBuyOrderActivity;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BuyListFragment extends BaseFragment<AskPriceUpdateEvent> {
    //处理中
    public static final int PROCESSING = 1;
    //已结束
    public static final int FINISH = 2;

    @Bind(R.id.collect_list_view)
    PullToRefreshListView list_view;
    BuyPriceListAdapter productAdapter;
    @Bind(R.id.rb_processing)
    RadioButton rb_processing;
    @Bind(R.id.rb_finish)
    RadioButton rb_finish;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rl_empty)
    RelativeLayout rl_empty;
    @Bind(R.id.iv_empty)
    ImageView iv_empty;
    @Bind(R.id.iv_empty_txt)
    TextView iv_empty_txt;

    /**
     * The selected tab, sent as the status parameter. It also picks the empty-state art and which
     * detail screen a tap opens.
     */
    public int flag = PROCESSING;

    /**
     * Stays null until the first resetData or successful response creates it.
     */
    private List<BuyOrderListBean.DataBean> data;
    /**
     * Stays 0 in this class and is passed to the adapter when it is built.
     */
    private int sellerNum = 0;
    private int page = 0;
    int InquiryCostPayStatus;

    public void BuyListFragment() {
    }

    @Override
    public int setLayout() {

        return R.layout.fragment_buy_list;
    }

    @Override
    public void initView() {
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
        GlobalApplication.playAudio("j12.mp3");
    }

    @Override
    public void initData() {
        // getInt returns 0 when the key is absent, so only type 1 switches to the finished tab and
        // loads here; any other value leaves the processing tab without starting a load.
        int type = getArguments().getInt("type");
        if (1 == type) {
            rb_processing.setChecked(false);
            rb_finish.setChecked(true);
            flag = FINISH;
            // Dropping the adapter makes setOrNotifyAdapter build a new one that carries the
            // FINISH flag.
            productAdapter = null;
            getAskPriceList(true, false);
        }
    }

    public void resetData() {
        // page counts loaded pages; the next request asks for page + 1
        page = 0;
        // The list is created if needed, so callers can addAll right after a reset.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getAskPriceList(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getAskPriceList(false, false);
            }
        });

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetData();
                // The list is emptied and its adapter detached before the tab changes, so rows
                // from the old tab are not shown while the new tab loads.
                list_view.getRefreshableView().setAdapter(null);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_processing:
                        flag = PROCESSING;
                        break;
                    case R.id.rb_finish:
                        flag = FINISH;
                        break;
                    default:
                        break;
                }
                productAdapter = null;
                getAskPriceList(true, true);
            }
        });


        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(GlobalParam.isSeller()){
                    if(flag == PROCESSING){
                    }
                }else{
                    // Buyers open the processing or finished detail screen for the tapped row,
                    // indexed straight into data.
                    if (flag == PROCESSING) {
                        ProcessBuyOrderActivity.launch(mActivity, data.get(position));
                    } else {
                        FinishBuyPriceActivity.launch(mActivity, data.get(position));
                    }
                }

            }
        });

    }

    /**
     * Worked example: on a refresh page is set to 0, so page "1" is requested; on success
     * resetData sets page to 0 again, page++ makes it 1, and the next pull-up requests "2".
     * isShowComplete is passed on to Response.
     */
    public void getAskPriceList(boolean isRefresh, boolean isShowComplete) {
        if (isRefresh) {
            page = 0;
        }
        rl_empty.setVisibility(View.GONE);
        // A seller sends "0" as the user id plus its shop id, and a buyer sends its user id plus
        // "0" as the shop id.
        String id = GlobalParam.isSeller() ? "0" : GlobalParam.getUserId();
        String customerShopID = GlobalParam.isSeller() ? GlobalParam.getShopId() : "0";

        RxHttp<BuyOrderListBean> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().getBuyPriceList(page + 1 + "", id, customerShopID, flag + "", "", ""),
                new Response<BuyOrderListBean>(mActivity,isShowComplete) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        list_view.onPullUpRefreshComplete();
                        list_view.onPullDownRefreshComplete();
                    }

                    @Override
                    public void onNext(BuyOrderListBean info) {
                        super.onNext(info);

                        // Only code "000000" takes the list path; any other code clears the rows
                        // and shows the empty state for the current tab.
                        if (info.getCode().equals("000000")) {
                            rl_empty.setVisibility(View.GONE);
                            // A null data field leaves the rows and page unchanged.
                            if (info.getData() == null) {
                            } else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // Only a refresh clears the old rows; pull-up appends to them.
                                if (isRefresh) resetData();
                                data.addAll(info.getData());
                                page++;
                                setOrNotifyAdapter();
                                // The empty state depends on the whole merged list, so an empty
                                // later page keeps the rows already shown.
                                if(data.size() <1){
                                    rl_empty.setVisibility(View.VISIBLE);
                                    if(flag == PROCESSING){
                                        iv_empty.setImageResource(R.drawable.nocaigoudan);
                                        iv_empty_txt.setText(getText(R.string.ask_buy_empty));
                                    }
                                    if(flag == FINISH){
                                        iv_empty.setImageResource(R.drawable.baojia);
                                        iv_empty_txt.setText(getText(R.string.ask_price_empty_price));
                                    }
                                }
                            }

                        } else {
                            // Clearing and notifying removes the old rows before the empty state
                            // is shown.
                            resetData();
                            setOrNotifyAdapter();
                            rl_empty.setVisibility(View.VISIBLE);
                            if(flag == PROCESSING){
                                iv_empty.setImageResource(R.drawable.nocaigoudan);
                                iv_empty_txt.setText(getText(R.string.ask_buy_empty));
                            }
                            if(flag == FINISH){
                                iv_empty.setImageResource(R.drawable.baojia);
                                iv_empty_txt.setText(getText(R.string.ask_price_empty_price));
                            }
                        }
                    }
                });
    }

    /**
     * Builds the adapter on the first call after productAdapter is set to null, capturing the
     * current flag, data and sellerNum; otherwise it only notifies the existing adapter.
     */
    private void setOrNotifyAdapter() {
        if (productAdapter == null) {
            productAdapter = new BuyPriceListAdapter(mActivity, flag, data, sellerNum);
            list_view.getRefreshableView().setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollTop() {
    }

    /**
     * Each time the fragment becomes visible it plays the sound again, relabels the tabs for a
     * seller or a buyer, and reloads the current tab from page 1 with a new adapter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            GlobalApplication.playAudio("j12.mp3");

            if(GlobalParam.isSeller()){
                rb_processing.setText(getResources().getString(R.string.ask_price_wait));
                rb_finish.setText(getResources().getString(R.string.ask_price_finish));
            }else{
                rb_processing.setText(getResources().getString(R.string.ask_price_processing));
                rb_finish.setText(getResources().getString(R.string.ask_price_finish));
            }
            productAdapter = null;
            getAskPriceList(true, true);
        }
    }

    /**
     * Clears the shown rows and refreshes the adapter before calling the list's firstRefresh, so
     * old records do not stay on screen in the meantime.
     */
    @Override
    public void onEvent(AskPriceUpdateEvent askPriceUpdateEvent) {
        resetData();
        setOrNotifyAdapter();
        list_view.firstRefresh();
    }
}
