/*
 * Shows the detail screen for one order. On every resume it fetches the order, by id or by quote
 * number when the caller asks for that, and fills the buyer, delivery, picture, product table,
 * invoice, price and payment sections from the response. initView reads the intent extras and
 * creates the table builder that the response handler writes into. The click handler toggles the
 * delivery and payment-history sections and opens the protocol detail; every other bound click,
 * tv_commit included, goes to the subclass through bottomButtonCommit. After each handled
 * response, setCurrentViewWithStatus lets the subclass adjust the view, while the payment list,
 * its adapter and the expand flags stay in fields that the loader and the click handler share.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ImageRecyAdapter;
import com.garlaren.east.eastapplication.adapter.PayHistroyAdapter;
import com.garlaren.east.eastapplication.bean.ProtocolBean;
import com.garlaren.east.eastapplication.bean.QueryDetailBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.protocol.ProtocolDetail;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.OrderStatusUtils;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply the bottom-button action and the status-dependent view setup. Loading, filling
 * and section toggling all happen here.
 */
public abstract class BaseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.ll_all_count)
    LinearLayout ll_all_count;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_OrderCode)
    TextView tv_OrderCode;
    @BindView(R.id.tv_DownDate)
    TextView tv_DownDate;
    @BindView(R.id.tv_type)
    TextView tv_status;
    @BindView(R.id.tv_date_state)
    TextView tv_date_state;
    @BindView(R.id.tv_date_state_val)
    TextView tv_date_state_val;
    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_send1)
    LinearLayout ll_send1;
    @BindView(R.id.ll_his_parent)
    LinearLayout ll_his_parent;
    @BindView(R.id.ll_pay_items)
    LinearLayout ll_pay_items;
    @BindView(R.id.ll_pay_histroy)
    LinearLayout ll_pay_histroy;
    @BindView(R.id.ll_post)
    LinearLayout ll_post;
    @BindView(R.id.ll_getPerson)
    LinearLayout ll_getPerson;
    @BindView(R.id.tv_PostWay)
    TextView tv_PostWay;
    @BindView(R.id.tv_order_sendway)
    TextView tv_order_sendway;
    @BindView(R.id.tv_tax)
    TextView tv_tax;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.tv_Seller)
    TextView tv_Seller;
    @BindView(R.id.tv_order_sendtime)
    TextView tv_order_sendtime;
    @BindView(R.id.tv_sendCompany)
    TextView tv_sendCompany;
    @BindView(R.id.tv_SendOrder)
    TextView tv_SendOrder;
    @BindView(R.id.tv_All_Count)
    TextView tv_All_Count;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_express_price)
    TextView tv_express_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.ll_order_closetime)
    LinearLayout ll_order_closetime;
    @BindView(R.id.tv_order_get_man)
    TextView tv_order_get_man;
    @BindView(R.id.tv_buy_man)
    TextView tv_buy_man;
    @BindView(R.id.tv_buy_phone)
    TextView tv_buy_phone;
    @BindView(R.id.tv_buy_address)
    TextView tv_buy_address;
    @BindView(R.id.tv_order_gettime)
    TextView tv_order_gettime;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_seller)
    LinearLayout ll_seller;
    @BindView(R.id.tv_pay_count)
    TextView tv_pay_count;
    @BindView(R.id.tv_InvoiceType)
    TextView tv_InvoiceType;
    @BindView(R.id.img_post_arrow)
    ImageView img_post_arrow;
    @BindView(R.id.img_post_arrow1)
    ImageView img_post_arrow1;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rv_picList)
    RecyclerView rv_picList;
    @BindView(R.id.rv_picList2)
    RecyclerView rv_picList2;

    @BindView(R.id.ll_getpic)
    LinearLayout ll_getpic;
    @BindView(R.id.ll_buy_pic)
    LinearLayout ll_buy_pic;
    @BindView(R.id.ll_up_pic)
    LinearLayout ll_up_pic;

    /**
     * Created in initView over tableLayout00. The response handler uses it only when the product
     * list has entries.
     */
    private ProductTableBuilder tableView;

    /**
     * Read from the "status" extra. The response handler declares its own local status, so loading
     * an order does not change this field.
     */
    protected int status;
    protected int mState;
    protected int orderId;
    protected String productName;
    protected int expressType;
    protected String mProtocolCode;
    protected int status_wl;
    protected int sendType;

    protected String orderCode = "";

    /**
     * Stays -1 when the caller passes no "flag" extra.
     */
    protected int flag = -1;//是否直接跳转到询价单/订单列表的标记

    /**
     * When it is 2, setOrderData queries by quoteNo with order id 0. Any other value clears
     * quoteNo and queries by orderId.
     */
    private int orderflag = 0;//支付完成订单列表过来标记

    private String quoteNo = "";//支付完成订单列表过来标记报价单单号

    private PayHistroyAdapter payHistroyAdapter;

    /**
     * Replaced on each successful load and handed to PayHistroyAdapter. It is null when the
     * response carries no flow list.
     */
    private List<QueryDetailBean.DataBean.OrderFlowListBean> orderFlowList;

    /**
     * Picture string of the first transfer entry's sendProv, with URLs separated by '|'.
     */
    private String img_url1 = "";

    /**
     * Picture string of the first transfer entry's reachProv, with URLs separated by '|'.
     */
    private String img_url2 = "";

    protected int postExpanded = 0;
    protected int payHistoryExpanded = 0;

    /**
     * Received amount as text. An empty value becomes "0.00" before it is shown and parsed.
     */
    private String paycost;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(mActivity);

        // Created here so the response handler can write product rows into tableLayout00.
        tableView = new ProductTableBuilder(mContext, tableLayout00);

        // Each missing extra falls back to a default: 0 for the ints, -1 for flag and null for the
        // two strings.
        status = getIntent().getIntExtra("status", 0);
        mState = getIntent().getIntExtra("state", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        scroll_view.smoothScrollTo(0, 0);
        mProtocolCode = getIntent().getStringExtra("protocolCode");
        flag = getIntent().getIntExtra("flag", -1);
        quoteNo = getIntent().getStringExtra("quoteNo");
        orderflag = getIntent().getIntExtra("orderflag", 0);

        // Both payment sections start hidden. ll_pay_items becomes visible only through the
        // ll_pay_histroy toggle.
        ll_his_parent.setVisibility(View.GONE);
        // A zero divider height keeps the list's real height equal to the row sum that
        // getListViewHeight computes.
        list_view.setDividerHeight(0);
        ll_pay_items.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_back, R.id.ll_pay_histroy, R.id.ll_post, R.id.tv_commit, R.id.tv_right})
    public void onClick(View view) {
        // tv_commit has no case of its own, so it reaches default along with any other bound id
        // without a case.
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_pay_histroy:
                // payHistoryExpanded is 1 while the payment items are expanded and 0 while
                // collapsed. It only becomes 1 when orderFlowList has at least one entry, so a null
                // or empty list leaves the section closed.
                if (payHistoryExpanded == 1) {
                    img_post_arrow1.setImageResource(R.mipmap.center_icon_arrow_down);
                    ll_pay_items.setVisibility(View.GONE);
                    payHistoryExpanded = 0;
                } else {
                    if (orderFlowList != null && !orderFlowList.isEmpty()) {
                        img_post_arrow1.setImageResource(R.mipmap.center_icon_arrow_up);
                        ll_pay_items.setVisibility(View.VISIBLE);
                        payHistoryExpanded = 1;
                        // The target position is read now, at click time. The scroll runs later
                        // through GlobalApplication.runOnUIThread and then runOnUiThread, and
                        // moves to ll_all_count's position as captured here.
                        final float scrollY = ll_all_count.getY();
                        GlobalApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        scroll_view.smoothScrollTo(0, (int) scrollY);
                                    }
                                });
                            }
                        }, 200);
                    }
                }
                break;

            case R.id.ll_post:
                // postExpanded is 1 while the delivery block ll_send1 is expanded and 0 while
                // collapsed.
                if (postExpanded == 1) {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
                    ll_send1.setVisibility(View.GONE);
                    postExpanded = 0;
                } else {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_up);
                    ll_send1.setVisibility(View.VISIBLE);
                    postExpanded = 1;
                }
                break;

            case R.id.tv_right:
                // Uses mProtocolCode, which the loader overwrites with the code from each
                // successful response.
                ProtocolDetail.launch(mActivity, mProtocolCode, 1);//协议详情
                break;
            default:
                bottomButtonCommit(view);
                break;
        }
    }

    /**
     * Receives tv_commit and any other bound click that onClick does not handle itself.
     */
    public abstract void bottomButtonCommit(View view);

    /**
     * An empty or null code makes no request at all.
     */
    protected void checkProtocol(String code) {
        if (TextUtils.isEmpty(code))//为空则不请求
            return;
        new RequestExecutor<>().execute(RetrofitClient.getApiService().viewContract(code), new ProgressSubscriber(mContext, true) {

            @Override
            public void onNext(Object obj) {
                ProtocolBean content = (ProtocolBean) obj;
                onProtocolLoaded(content);
            }

            public void onProtocolLoaded(ProtocolBean content) {
                // Drops a response that arrives after the activity has been destroyed.
                if (isDestory())
                    return;
                // Only the code "000000" counts as success. Success with null data does nothing,
                // and any other code shows the server's desc as an error toast.
                if (content.getCode().equals("000000")) {
                    if (content.getData()==null){
                        return;
                    }
                    WebDetailActivity.launch(mActivity, content.getData(), getString(R.string.view_xieyi));//协议详情
                } else {
                    ToastUtils.getInstance().showErrorToast(content.getDesc());
                }
            }
        });
    }

    /**
     * Inflates each row through the adapter, measures it with UNSPECIFIED specs and sums the
     * measured heights, so the ListView can be sized to show every row at once. For example, rows
     * measuring 96, 96 and 120 pixels give 312, and an empty adapter gives 0.
     */
    private int getListViewHeight(PayHistroyAdapter adapter) {
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, list_view);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        return totalHeight;
    }

    /**
     * Fills rv_picList2 as a three-column grid from the reachProv string. A string with no '|'
     * becomes a single URL, and "a|b|c" becomes three cells.
     */
    private void getPicList(String str) {
        final List<String> urls = new ArrayList<>();
        final List<ImageView> urlList = new ArrayList<>();
        if (str.contains("|")) {
            // The bracketed pattern matches a literal '|'. split drops trailing empty pieces, so
            // "a|b|" yields two URLs.
            Collections.addAll(urls, str.split("[|]"));
        } else
            urls.add(str);

        if (urls.isEmpty()) {
            ll_getpic.setVisibility(View.GONE);
        }
        ImageRecyAdapter selectContactAdapter = new ImageRecyAdapter(mActivity, urls, urlList);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        rv_picList2.setLayoutManager(layoutManager);
        rv_picList2.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(new ImageRecyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The dialog gets the same urls and urlList objects as the adapter, so it opens at
                // the tapped position over the same images.
                PicShowDialog dialog = new PicShowDialog(mContext, urls, urlList, position);
                dialog.show();

            }
        });
    }

    /**
     * Works like getPicList, but for the sendProv string: it fills rv_picList and hides ll_up_pic.
     */
    private void postPicList(String str) {
        final List<String> urls = new ArrayList<>();
        final List<ImageView> urlList = new ArrayList<>();
        if (str.contains("|")) {
            Collections.addAll(urls, str.split("[|]"));
        } else
            urls.add(str);

        if (urls.isEmpty()) {
            ll_up_pic.setVisibility(View.GONE);
        }
        ImageRecyAdapter selectContactAdapter = new ImageRecyAdapter(mActivity, urls, urlList);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        rv_picList.setLayoutManager(layoutManager);
        rv_picList.setAdapter(selectContactAdapter);
        selectContactAdapter.setOnItemClickListener(new ImageRecyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PicShowDialog dialog = new PicShowDialog(mContext, urls, urlList, position);
                dialog.show();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after creation, so changes made on
        // another screen show when the user comes back.
        setOrderData(orderId);
    }

    @Override
    protected void onDestroy() {
        if (tableView != null) {
            tableView=null;
        }
        super.onDestroy();
    }

    private void setOrderData(int id) {
        // With orderflag 2 and quoteNo "Q1", the call is getOrderDetail(0, "Q1"). Otherwise, with
        // orderId 15, it is getOrderDetail(15, "").
        int orderid = id;
        if (orderflag == 2) {
            orderid = 0;
        } else {
            quoteNo = "";
        }
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getOrderDetail(orderid, quoteNo), new ProgressSubscriber(mActivity, true) {
            @Override
            public void onNext(Object obj) {
                QueryDetailBean content = (QueryDetailBean) obj;
                onDataLoaded(content);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void onDataLoaded(QueryDetailBean content) {
                // A response that arrives after destruction is ignored, and
                // setCurrentViewWithStatus is not called either.
                if (isDestory())
                    return;
                // Only the code "000000" fills the screen. Any other code shows desc as an error
                // toast.
                if (content.getCode().equals("000000")) {
                    //采购单信息
                    QueryDetailBean.DataBean.ProtocolExtraInfoBean protocolExtraInfo = content.getData().getProtocolExtraInfo();
                    // On success, getData() and its protocol extra info are read directly, with no
                    // null check.
                    String shipTo1 = protocolExtraInfo.getShipTo1();
                    String contanctPhone1 = protocolExtraInfo.getContanctPhone1();
                    // mProtocolCode is replaced by the server's value, which the tv_right click
                    // then uses.
                    mProtocolCode = protocolExtraInfo.getProtocolCode();
                    String address = content.getData().getAddress();
                    String projectName = content.getData().getProjectName();

                    orderCode = content.getData().getOrderNo();
                    String sendTime = content.getData().getSendTime();//交货时间
                    String finishTime = content.getData().getFinishTime();//完成时间
                    String closedTime = content.getData().getClosedTime();//订单关闭时间
                    String statusStr = content.getData().getStatusStr();//默认为等待卖家发送物流单号
                    // This local shadows the status field; all the status checks below use the
                    // server's value.
                    int status = content.getData().getStatus();//默认为等待卖家发送物流单号
                    int productKind = content.getData().getProductKind();//商品种类数

                    // Null strings become empty text here and in the delivery fields below.
                    tv_name.setText(shipTo1 == null ? "" : shipTo1);
                    tv_phone.setText(contanctPhone1 == null ? "" : contanctPhone1);
                    tv_address.setText(address == null ? "" : address);
                    tv_projectName.setText(projectName == null ? "" : projectName);
                    tv_OrderCode.setText(orderCode == null ? "" : orderCode);
                    tv_DownDate.setText(sendTime == null ? "" : sendTime);

                    // Seller type 1 shows the order status text and 2 the post status text. Any
                    // other value leaves tv_status unchanged.
                    switch (GlobalSettings.getSellerType()) {
                        case 1:
                            tv_status.setText(OrderStatusUtils.getOrderStatusText(mContext, status));
                            break;
                        case 2:
                            tv_status.setText(OrderStatusUtils.getPostStatusText(mContext, status));
                            break;
                    }

                    //物流信息
                    List<QueryDetailBean.DataBean.OrderTransferListBean> orderTransferList = content.getData().getOrderTransferList();
                    // Only the first transfer entry is read. With no entries, the delivery fields,
                    // pictures and send-way text keep whatever they showed before.
                    if (orderTransferList != null && orderTransferList.size() > 0) {
                        String sendtime = orderTransferList.get(0).getSendTime();
                        String sendCompany = orderTransferList.get(0).getTransferCom();
                        String sendOrder = orderTransferList.get(0).getTransCode();
                        String getMan = orderTransferList.get(0).getReachUser();
                        status_wl = orderTransferList.get(0).getStatus();
                        String buy_man = orderTransferList.get(0).getShipperContact();//买家联系人
                        String buy_phone = orderTransferList.get(0).getShipperPhone();//买家电话
                        String buy_address = orderTransferList.get(0).getShipperAdd();//买家地址

                        tv_order_sendtime.setText(sendtime == null ? "" : sendtime);
                        tv_sendCompany.setText(sendCompany == null ? "" : sendCompany);
                        tv_SendOrder.setText(sendOrder == null ? "" : sendOrder);
                        tv_order_get_man.setText(getMan == null ? "" : getMan);
                        tv_buy_man.setText(buy_man == null ? "" : buy_man);
                        tv_buy_phone.setText(buy_phone == null ? "" : buy_phone);
                        tv_buy_address.setText(buy_address == null ? "" : buy_address);
                        img_url1 = orderTransferList.get(0).getSendProv();
                        if (!TextUtils.isEmpty(img_url1)) {
                            postPicList(img_url1);
                        }
                        String getTime = orderTransferList.get(0).getReachTime();//收货时间
                        // A null reach time becomes empty text. Otherwise DateUtils formats it
                        // with the "yyyy-MM-dd" pattern.
                        tv_order_gettime.setText(getTime == null ? "" : DateUtils.getInstance().formatDateString(getTime, "yyyy-MM-dd", 0));
                        // sendType is stored in the field, so subclasses can read it after the
                        // load.
                        sendType = orderTransferList.get(0).getSendType();//配送方式 1-配送上楼主账号  2.配送上楼子账号  3.自提

                        img_url2 = orderTransferList.get(0).getReachProv();
                        if (!TextUtils.isEmpty(img_url2)) {
                            getPicList(img_url2);
                        }

                        // sendType 1 or 2 shows the seller block and 3 shows the buyer block. Any
                        // other value clears the text and leaves both blocks' visibility
                        // unchanged.
                        if (sendType == 1 || sendType == 2) {
                            tv_order_sendway.setText(getString(R.string.ask_express_send));
                            ll_buy.setVisibility(View.GONE);
                            ll_seller.setVisibility(View.VISIBLE);
                        } else if (sendType == 3) {
                            tv_order_sendway.setText(getString(R.string.ask_self_get));
                            ll_buy.setVisibility(View.VISIBLE);
                            ll_seller.setVisibility(View.GONE);
                        } else {
                            tv_order_sendway.setText("");
                        }
                        // Status 70 or 80 labels the date row with the send date, but only when a
                        // transfer entry exists to supply it.
                        if (status == 70 || status == 80) {
                            tv_date_state_val.setText(sendtime == null ? "" : sendtime);
                            tv_date_state.setText(mContext.getString(R.string.order_center_senddate));
                        }
                    }

                    // This check and the next run whether or not transfer entries exist. Status 90
                    // shows the finish time and 99 the close time; other statuses leave the date
                    // row as it was.
                    if (status == 90) {
                        tv_date_state_val.setText(finishTime == null ? "" : finishTime);
                        tv_date_state.setText(mContext.getString(R.string.order_order_finish));
                    }

                    if (status == 99) {
                        tv_date_state_val.setText(closedTime == null ? "" : closedTime);
                        tv_date_state.setText(mContext.getString(R.string.order_order_close_time));
                    }

                    //总税费,快递信息，商品项
                    QueryDetailBean.DataBean.QuoteStatisticBean quoteStatistic = content.getData().getQuoteStatistic();
                    // Without quote statistics, the express type, tax and express fee are 0 and
                    // the invoice type is -1. The post-way and invoice texts are then empty and
                    // the amounts show formatted zero.
                    expressType = quoteStatistic == null ? 0 : quoteStatistic.getExpressType();
                    // Here expressType 1 shows the self-pickup text, 2 the express text and any
                    // other value empty text.
                    if (expressType == 1) {
                        tv_PostWay.setText(getString(R.string.ask_self_get));
                    } else if (expressType == 2) {
                        tv_PostWay.setText(getString(R.string.ask_express_send));
                    } else {
                        tv_PostWay.setText("");
                    }
                    double taxTotal = quoteStatistic == null ? 0 : quoteStatistic.getFee();
                    tv_tax.setText(NumberFormatter.getInstance().format2(taxTotal));
                    List<QueryDetailBean.DataBean.PurchaseProductListBean> purchaseProductList = content.getData().getPurchaseProductList();
                    if (purchaseProductList != null && purchaseProductList.size() > 0) {
                        // Clearing the table before adding the title row keeps repeated loads from
                        // stacking duplicate rows. An empty or null product list leaves the
                        // previous table in place.
                        tableLayout00.removeAllViews();
                        tableView.initTitle(0, 1);//是否含税
                        for (int y = 0; y < purchaseProductList.size(); ++y) {
                            TableProductBean productBean = new TableProductBean();
                            productBean.setProd_Name(purchaseProductList.get(y).getProductName());
                            productBean.setBrand(purchaseProductList.get(y).getBrandName());
                            productBean.setModel(purchaseProductList.get(y).getModel());
                            productBean.setSku(purchaseProductList.get(y).getSku());
                            productBean.setQuantity(purchaseProductList.get(y).getQuantity());
                            productBean.setUnit(purchaseProductList.get(y).getUnit());
                            productBean.setPrice(purchaseProductList.get(y).getPrice());
                            tableView.addProductRow(productBean);
                        }
                    }
                    QueryDetailBean.DataBean.EnterpriseinfoBean enterpriseinfo = content.getData().getEnterpriseinfo();
                    // A missing enterprise block shows an empty seller name.
                    String companyname = enterpriseinfo != null ? enterpriseinfo.getCompanyName() : "";
                    tv_Seller.setText(companyname);
                    int invoicetype = quoteStatistic == null ? -1 : quoteStatistic.getInvoiceType();//0无发票，1增值税普通，2增值税专用
                    switch (invoicetype) {
                        case 0:
                            tv_InvoiceType.setText(getResources().getString(R.string.order_no_fapiao));
                            break;
                        case 1:
                            tv_InvoiceType.setText(getResources().getString(R.string.inquiry_invoice1));
                            break;
                        case 2:
                            tv_InvoiceType.setText(getResources().getString(R.string.inquiry_invoice2));
                            break;

                        default:
                            tv_InvoiceType.setText("");
                            break;
                    }

                    tv_order_count.setText(String.valueOf(productKind));//商品类别数
                    double expressPrice = quoteStatistic == null ? 0 : quoteStatistic.getExpressFee();
                    tv_express_price.setText(NumberFormatter.getInstance().format2(expressPrice));
                    // The total arrives as a long in hundredths, so 12345 becomes 123.45.
                    double allprice = content.getData().getTotalCostLong() * 0.01;
                    tv_All_Count.setText(NumberFormatter.getInstance().format2(allprice));//商品总金额
                    // Clamping happens after tv_tax and tv_express_price were set, so only the
                    // final total uses the clamped values. For example, a total of 123.45 with tax
                    // 10.00 and express fee -3.00 treats the fee as 0 and shows 113.45.
                    if (taxTotal < 0) {
                        taxTotal = 0;
                    }
                    if (expressPrice < 0) {
                        expressPrice = 0;
                    }
                    double totalPrice = allprice - taxTotal - expressPrice;
                    tv_total_price.setText(NumberFormatter.getInstance().format2(totalPrice));

                    //渲染支付完成

                    paycost = content.getData().getReceivedStr();
                    if (TextUtils.isEmpty(paycost)) {
                        paycost = "0.00";
                    }
                    tv_pay_count.setText(paycost);
                    double dativePay = 0.0;

                    // Unparseable text leaves dativePay at 0.0, while tv_pay_count still shows the
                    // raw text.
                    try {
                        dativePay = Double.parseDouble(paycost);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // A zero or unparseable received amount disables the payment-history row and
                    // hides its arrow, so the section cannot be opened. "0.00" disables it and
                    // "25.5" enables it.
                    if (dativePay == 0.0) {
                        ll_pay_histroy.setEnabled(false);
                        img_post_arrow1.setVisibility(View.GONE);
                    } else {
                        ll_pay_histroy.setEnabled(true);
                        img_post_arrow1.setVisibility(View.VISIBLE);
                    }

                    orderFlowList = content.getData().getOrderFlowList();
                    // A null flow list returns before setCurrentViewWithStatus, so the subclass
                    // hook is skipped for this response. The adapter from an earlier load stays
                    // attached.
                    if (orderFlowList == null) {
                        return;
                    }
                    // Each load brings a new list, so the adapter is built again over it.
                    payHistroyAdapter = null;
                    // Setting payHistroyAdapter to null first makes setOrNotifyAdapter take its
                    // create branch, which also resizes the list.
                    setOrNotifyAdapter();
                } else {
                    ToastUtils.getInstance().showErrorToast(content.getDesc());
                }

                // Runs after a non-success code as well as after success, but not when the
                // activity is destroyed or the flow list was null.
                setCurrentViewWithStatus();
            }
        });
    }

    /**
     * 根据status及保存的数据状态
     */
    public abstract void setCurrentViewWithStatus();

    /**
     * The adapter and the list height are set when no adapter is held. Otherwise the call only
     * notifies.
     */
    public void setOrNotifyAdapter() {
        if (payHistroyAdapter == null) {
            payHistroyAdapter = new PayHistroyAdapter(mContext, orderFlowList);
            list_view.setAdapter(payHistroyAdapter);
            // The height is computed once, when the adapter is created. The notify branch keeps
            // the list at its earlier height.
            int height = getListViewHeight(payHistroyAdapter);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            list_view.setLayoutParams(params);

        } else
            payHistroyAdapter.notifyDataSetChanged();
    }

}
