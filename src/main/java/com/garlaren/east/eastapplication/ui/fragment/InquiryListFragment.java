/*
 * Shows a paged, pull-to-refresh list of inquiry orders for either the in-progress tab or the
 * finished tab, fetched for the current buyer or seller shop. The radio group sets type, clears
 * the list and reloads. Pull down reloads page one and pull up appends the next page, both through
 * getAskPriceList. Its response handler fills the shared data list, advances page and passes the
 * list to setOrNotifyAdapter. When no rows come back or the response code is not the success code,
 * an empty placeholder chosen by type is shown instead.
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
import com.garlaren.east.eastapplication.adapter.AskPriceListAdapter;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.ProcessAskPriceActivity;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class InquiryListFragment extends BaseFragment<AskPriceUpdateEvent> {
    @Bind(R.id.collect_list_view)
    PullToRefreshListView list_view;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rl_empty)
    RelativeLayout rl_empty;
    @Bind(R.id.rb_processing)
    RadioButton rb_processing;
    @Bind(R.id.rb_finish)
    RadioButton rb_finish;
    @Bind(R.id.iv_empty)
    ImageView iv_empty;
    @Bind(R.id.iv_empty_txt)
    TextView iv_empty_txt;
    public void InquiryListFragment(){

    }
    /**
     * The type is sent to the server as text and passed to the adapter. Only PROCESSING and FINISH
     * are ever assigned here.
     */
    public int type = PROCESSING;//询价单状态，1代表询价中，2代表已询价
    public static final int PROCESSING = 1;
    public static final int FINISH = 2;
    /**
     * One list is shared by the adapter and the item click handler. resetData clears it in place
     * instead of replacing it, so an existing adapter sees the change after notifyDataSetChanged.
     */
    private List<InquiryListBean.DataBean.DataBean2> data;
    AskPriceListAdapter productAdapter;
    /**
     * Total count from the last successful page. It is only read when a new adapter is built, so
     * it reaches the list only after productAdapter has been set to null.
     */
    private int sellerNum = 0;
    /**
     * 请求的页，从0开始
     */
    private int page = 0;
    int InquiryCostPayStatus;

    @Override
    public int setLayout() {
        return R.layout.fragment_inquiry_list;
    }

    @Override
    public void initView() {
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
        GlobalApplication.playAudio("j12.mp3");
    }

    @Override
    public void initData() {

    }

    /**
     * Empties data, creating the list on first use, and sets page to -1. getAskPriceList sets page
     * back to 0 on every refresh.
     */
    public void resetData() {
        page = -1;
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
                // Clearing data and detaching the adapter keeps the old tab's rows from showing
                // while the new type loads. The adapter gets type and sellerNum only in its
                // constructor, so productAdapter is nulled to make setOrNotifyAdapter build a new
                // one.
                resetData();
                list_view.getRefreshableView().setAdapter(null);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_finish:
                        type = FINISH;
                        break;
                    case R.id.rb_processing:
                        type = PROCESSING;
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
                // Sellers get no navigation on click. Buyers open the in-progress or finished
                // detail screen for data.get(position), so the click position must index data
                // directly.
                if (GlobalParam.isSeller()) {
                    if (type == PROCESSING) {
                    }
                } else {
                    if (type == PROCESSING) {
                        ProcessAskPriceActivity.launch(mActivity,data.get(position));
                    } else {
                        FinishAskPriceActivity.launch(mActivity, data.get(position));
                    }
                }
            }
        });
    }


    /**
     * The server page is 1-based and page counts the pages already loaded. A refresh sets page to
     * 0 and sends "1". needDialog is handed to Response: the tab change and showing the fragment
     * pass true, pull gestures pass false.
     */
    public void getAskPriceList(final boolean isRefresh, final boolean needDialog) {
        if (isRefresh) {
            page = 0;
        }
        rl_empty.setVisibility(View.GONE);
        String userId;
        // Sellers query by shop with user id "0", and buyers query by their own user id with shop
        // "0". The state argument is always "0".
        if (GlobalParam.isSeller()) {
            userId = "0";
        } else {
            userId = GlobalParam.getUserId();
        }
        String shopId = GlobalParam.isSeller() ? GlobalParam.getShopId() : "0";
        String state = "0";
        new RxHttp<InquiryListBean>().send(ApiManager.getService().getAskPriceList("" + (page + 1), userId, shopId,  type + "", state, ""),
                new Response<InquiryListBean>(mActivity, needDialog) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both pull indicators are ended here, whichever gesture started the load.
                        list_view.onPullUpRefreshComplete();
                        list_view.onPullDownRefreshComplete();
                    }

                    @Override
                    public void onNext(InquiryListBean info) {
                        super.onNext(info);
                        if (info.getCode().equals("000000")) {
                            rl_empty.setVisibility(View.GONE);
                            // A null row list shows the placeholder but leaves data and the
                            // adapter untouched. On a pull-up, the rows already loaded therefore
                            // stay.
                            if (info.getData().getData()==null) {
                                rl_empty.setVisibility(View.VISIBLE);
                                if(type == PROCESSING){
                                    iv_empty.setImageResource(R.drawable.empty_ask_price);
                                    iv_empty_txt.setText(getText(R.string.ask_price_empty));
                                }
                                if(type == FINISH){
                                    iv_empty.setImageResource(R.drawable.baojia);
                                    iv_empty_txt.setText(getText(R.string.ask_price_empty_price));
                                }
                            } else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // Old rows are cleared only here, after new rows have arrived.
                                // resetData leaves page at -1, so page is set back to 0 before the
                                // increment.
                                if (isRefresh) {
                                    resetData();
                                    page = 0;
                                }
                                data.addAll(info.getData().getData());
                                sellerNum=info.getData().getTotalNum();
                                // Example: a refresh leaves page at 1 after the first batch, so
                                // the next pull-up sends "2" and then page becomes 2.
                                page++;
                                setOrNotifyAdapter();
                                if (data.size() < 1) {
                                    rl_empty.setVisibility(View.VISIBLE);
                                    if(type == PROCESSING){
                                        iv_empty.setImageResource(R.drawable.empty_ask_price);
                                        iv_empty_txt.setText(getText(R.string.ask_price_empty));
                                    }
                                    if(type == FINISH){
                                        iv_empty.setImageResource(R.drawable.baojia);
                                        iv_empty_txt.setText(getText(R.string.ask_price_empty_price));
                                    }
                                }
                            }
                        } else {
                            // resetData followed by setOrNotifyAdapter leaves the list showing no
                            // rows under the placeholder.
                            resetData();
                            setOrNotifyAdapter();
                            rl_empty.setVisibility(View.VISIBLE);
                            if(type == PROCESSING){
                                iv_empty.setImageResource(R.drawable.empty_ask_price);
                                iv_empty_txt.setText(getText(R.string.ask_price_empty));
                            }
                            if(type == FINISH){
                                iv_empty.setImageResource(R.drawable.baojia);
                                iv_empty_txt.setText(getText(R.string.ask_price_empty_price));
                            }
                        }
                    }
                });
    }

    /**
     * Builds and attaches a new adapter over data with the current type and sellerNum when
     * productAdapter is null. Otherwise it only notifies the existing adapter, which already holds
     * the same data list.
     */
    private void setOrNotifyAdapter() {
        if (productAdapter == null) {
            productAdapter = new AskPriceListAdapter(mActivity, type, data,sellerNum);
            list_view.getRefreshableView().setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the fragment sets the tab labels for the seller or buyer role, then reloads
        // page one with a new adapter.
        if (!hidden) {
            GlobalApplication.playAudio("j12.mp3");
            if (GlobalParam.isSeller()) {
                rb_processing.setText(getResources().getString(R.string.ask_price_wait));
                rb_finish.setText(getResources().getString(R.string.ask_price_finish));
            } else {
                rb_processing.setText(getResources().getString(R.string.ask_price_processing));
                rb_finish.setText(getResources().getString(R.string.ask_price_finish));
            }
            productAdapter = null;
            getAskPriceList(true, true);
        }
    }

    /**
     * Clears the rows and updates the adapter so no stale rows remain before the list's first
     * refresh runs.
     */
    @Override
    public void onEvent(AskPriceUpdateEvent askPriceUpdateEvent) {
        resetData();
        setOrNotifyAdapter();
        list_view.firstRefresh();
    }
}
