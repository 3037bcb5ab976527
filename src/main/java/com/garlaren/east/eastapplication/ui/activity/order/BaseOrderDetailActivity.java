/*
 * Shows one purchase order's details: it reads the order id and options from the launching intent,
 * requests the order detail from the server by that id, and fills the bound views from the reply.
 * The reply fills contact, project, status, shipping, invoice and price fields, adds one table row
 * per product and works out a grand total. initData depends on orderId, which initView sets, so
 * initView must run first. initData also builds the table header before the request's reply
 * appends product rows. It calls the subclass hook setCurrentViewWithStatus right after sending
 * the request, not after the reply arrives. Subclasses supply the commit button's action and may
 * read mProtocolCode, orderCode and totalPrice, which the reply overwrites. The findXiyi button
 * fetches the contract for mProtocolCode and opens it in WebDetailActivity.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProtocolBean;
import com.garlaren.east.eastapplication.bean.QueryDetailBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

/**
 * Subclasses must implement bottomButtonCommit and setCurrentViewWithStatus; all other screen
 * logic is shared here.
 */
public abstract class BaseOrderDetailActivity extends BaseActivity {

    /**
     * The view fields below have package access so the binder in this package can assign them
     * during ButterKnife.bind.
     */
    @Bind(R.id.rl_express)
    RelativeLayout rl_express;

    @Bind(R.id.tv_commit)
    TextView tv_commit;

    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;

    @Bind(R.id.scroll_view)
    ScrollView scroll_view;

    @Bind(R.id.findXiyi)
    TextView findXiyi;

    @Bind(R.id.tv_order_count)
    TextView tv_order_count;

    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;

    @Bind(R.id.tv_express_people)
    TextView tv_express_people;

    @Bind(R.id.tv_express_phone)
    TextView tv_express_phone;

    @Bind(R.id.tv_express_name)
    TextView tv_express_name;

    @Bind(R.id.tv_InvoiceType)
    TextView tv_InvoiceType;

    @Bind(R.id.tv_Seller)
    TextView tv_Seller;

    @Bind(R.id.tv_name)
    TextView tv_name;

    @Bind(R.id.tv_phone)
    TextView tv_phone;

    @Bind(R.id.tv_address)
    TextView tv_address;

    @Bind(R.id.tv_express_price)
    TextView tv_express_price;

    @Bind(R.id.tv_total_price)
    TextView tv_total_price;

    @Bind(R.id.tv_PostWay)
    TextView tv_PostWay;

    @Bind(R.id.tv_projectName)
    TextView tv_projectName;

    @Bind(R.id.tv_OrderCode)
    TextView tv_OrderCode;

    @Bind(R.id.tv_DownDate)
    TextView tv_DownDate;

    @Bind(R.id.tv_order_closetime)
    TextView tv_order_closetime;

    @Bind(R.id.ll_order_closetime)
    LinearLayout ll_order_closetime;

    @Bind(R.id.tv_status)
    TextView tv_status;

    @Bind(R.id.tv_All_Count)
    TextView tv_All_Count;

    @Bind(R.id.ll_send1)
    LinearLayout ll_send1;

    @Bind(R.id.ll_send2)
    LinearLayout ll_send2;

    @Bind(R.id.tv_order_sendtime)
    TextView tv_order_sendtime;

    @Bind(R.id.tv_sendCompany)
    TextView tv_sendCompany;

    @Bind(R.id.tv_SendOrder)
    TextView tv_SendOrder;

    @Bind(R.id.tv_order_gettime)
    TextView tv_order_gettime;

    @Bind(R.id.img_sendpic)
    ImageView img_sendpic;

    @Bind(R.id.img_getpic)
    ImageView img_getpic;


    /**
     * These hold only the cells of the row added most recently; each addRow call replaces all six.
     */
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;

    /**
     * Read from the "status" extra, defaulting to 0. onNext declares its own local status, so the
     * server's status never reaches this field.
     */
    protected int status;
    protected int mState;
    protected int orderId;
    protected int mPosition;
    /**
     * Starts empty, so a read before the reply gets "" rather than null; onNext replaces it with
     * the order number.
     */
    protected String orderCode = "";
    protected String productName;

    /**
     * First set from the "protocolCode" extra in initView, then overwritten by the reply's
     * protocol code, so a tap after the reply uses the server's value.
     */
    protected String mProtocolCode;

    protected String totalPrice;

    /**
     * Stays -1 when the intent has no "flag" extra; it is passed unchanged to
     * WebDetailActivity.launch.
     */
    protected int flag = -1;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        initToolBar();
        status = getIntent().getIntExtra("status",0);
        mState = getIntent().getIntExtra("state",0);
        mPosition = getIntent().getIntExtra("mPosition",0);
        // The intent must carry an Integer under "orderId": a missing extra unboxes null and
        // throws, and any other type fails the cast.
        orderId = (int)getIntent().getSerializableExtra("orderId");

        // Brings the scroll view to the top when the screen opens.
        scroll_view.smoothScrollTo(0,0);

        mProtocolCode = getIntent().getStringExtra("protocolCode");

        flag = getIntent().getIntExtra("flag",-1);

    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.order_detail);
    }

    @Override
    public void initData() {
        // The header row must come first: addRow appends to the end of the table, so the header
        // has to be added before the request's reply adds product rows.
        setTabData();
        // Sends the request and returns at once; the views are filled later in onNext.
        setOrderData(orderId);
        // Runs before the reply is handled, so at this point the fields the reply sets still hold
        // their values from the intent or their defaults.
        setCurrentViewWithStatus();
    }



    @Override
    public void initListener() {

    }

    /**
     * Only findXiyi has its own case; any other id, which here means tv_commit, goes to the
     * subclass's bottomButtonCommit.
     */
    @OnClick({R.id.tv_commit,R.id.findXiyi})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.findXiyi:
                checkProtocol(mProtocolCode);
                break;
            default:
                bottomButtonCommit(v);
                break;
        }
    }

    /**
     * A null or empty contract code only shows an error toast and sends no request. Otherwise, the
     * page opens only when the reply code is "000000" and its data is non-null. A success code
     * with null data does nothing, and any other code shows a failure toast.
     */
    protected void checkProtocol(String protocolNo){
        if (TextUtils.isEmpty(protocolNo)){
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,"合同编号为空");
        }else {
            new RxHttp<ProtocolBean>().send(ApiManager.getService().getContractDetailUrl(protocolNo),
                    new Response<ProtocolBean>(mContext,true) {
                        @Override
                        public void onNext(ProtocolBean bean) {
                            super.onNext(bean);
                            if (bean.getCode().equals("000000")){
                                if (bean.getData() != null){
                                    // The contract data, a fixed title and flag are handed to
                                    // WebDetailActivity, which is launched from this activity.
                                    WebDetailActivity.launch(mActivity, bean.getData(), "合同详情", flag);
                                }
                            }else{
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "获取失败");
                            }
                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, because ButterKnife.bind looks the views up in this
        // activity's content, which has to be in place by then.
        ButterKnife.bind(this);
    }

    /**
     * Builds the header row: six disabled cells that title the columns in the same order addRow
     * fills them. The header uses a different background drawable and a smaller text size (16
     * against 18) than data cells. Both use a minimum width of 200, so a column is never narrower
     * than that.
     */
    private void setTabData() {
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        TableRow tableRow0 = new TableRow(mContext);
        EditText tv1 = new EditText(mContext);
        EditText tv2 = new EditText(mContext);
        EditText tv3 = new EditText(mContext);
        EditText tv4 = new EditText(mContext);
        EditText tv5 = new EditText(mContext);
        EditText tv6 = new EditText(mContext);
        tv1.setBackgroundResource(R.drawable.etshape11);
        tv2.setBackgroundResource(R.drawable.etshape11);
        tv3.setBackgroundResource(R.drawable.etshape11);
        tv4.setBackgroundResource(R.drawable.etshape11);
        tv5.setBackgroundResource(R.drawable.etshape11);
        tv6.setBackgroundResource(R.drawable.etshape11);
        tv1.setText("*材料名称");
        tv2.setText("品牌");
        tv3.setText("规格型号");
        tv4.setText("单位");
        tv5.setText("数量");
        tv6.setText("单价(元)");
        tv1.setMinWidth(200);
        tv2.setMinWidth(200);
        tv3.setMinWidth(200);
        tv4.setMinWidth(200);
        tv5.setMinWidth(200);
        tv6.setMinWidth(200);
        tv1.setPadding(0, 8, 0, 8);
        tv2.setPadding(0, 8, 0, 8);
        tv3.setPadding(0, 8, 0, 8);
        tv4.setPadding(0, 8, 0, 8);
        tv5.setPadding(0, 8, 0, 8);
        tv6.setPadding(0, 8, 0, 8);
        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);
        tv5.setGravity(Gravity.CENTER);
        tv6.setGravity(Gravity.CENTER);
        tv1.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv2.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv3.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv4.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv5.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv6.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv1.setTextSize(16);
        tv2.setTextSize(16);
        tv3.setTextSize(16);
        tv4.setTextSize(16);
        tv5.setTextSize(16);
        tv6.setTextSize(16);
        // Disabled so the header cells show text but cannot be edited or take focus.
        tv1.setEnabled(false);
        tv2.setEnabled(false);
        tv3.setEnabled(false);
        tv4.setEnabled(false);
        tv5.setEnabled(false);
        tv6.setEnabled(false);
        tableRow0.addView(tv1);
        tableRow0.addView(tv2);
        tableRow0.addView(tv3);
        tableRow0.addView(tv4);
        tableRow0.addView(tv5);
        tableRow0.addView(tv6);
        // Added as the table's first row, since the table starts with no rows before this call.
        tableLayout00.addView(tableRow0);

    }




    /**
     * Appends one product as a row of six disabled cells, in the order name, brand, model, unit,
     * quantity and unit price. It reads only those six getters from orderInfo.
     */
    private void addRow(QueryDetailBean.DataBean.PurchaseProductListBean orderInfo) {
        TableRow tableRow = new TableRow(mContext);
        et1 = new EditText(mContext);
        et2 = new EditText(mContext);
        et3 = new EditText(mContext);
        et4 = new EditText(mContext);
        et5 = new EditText(mContext);
        et6 = new EditText(mContext);
        et1.setBackgroundResource(R.drawable.etshape1);
        et2.setBackgroundResource(R.drawable.etshape1);
        et3.setBackgroundResource(R.drawable.etshape1);
        et4.setBackgroundResource(R.drawable.etshape1);
        et5.setBackgroundResource(R.drawable.etshape1);
        et6.setBackgroundResource(R.drawable.etshape1);
        et1.setMinWidth(200);
        et2.setMinWidth(200);
        et3.setMinWidth(200);
        et4.setMinWidth(200);
        et5.setMinWidth(200);
        et6.setMinWidth(200);
        et1.setPadding(30, 0, 30, 0);
        et2.setPadding(30, 0, 30, 0);
        et3.setPadding(30, 0, 30, 0);
        et4.setPadding(30, 0, 30, 0);
        et5.setPadding(30, 0, 30, 0);
        et6.setPadding(30, 0, 30, 0);
        et1.setGravity(Gravity.CENTER);
        et2.setGravity(Gravity.CENTER);
        et3.setGravity(Gravity.CENTER);
        et4.setGravity(Gravity.CENTER);
        et5.setGravity(Gravity.CENTER);
        et6.setGravity(Gravity.CENTER);
        et1.setTextSize(18);
        et2.setTextSize(18);
        et3.setTextSize(18);
        et4.setTextSize(18);
        et5.setTextSize(18);
        et6.setTextSize(18);
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);
        et1.setTextColor(getResources().getColor(R.color.inquiry_word));
        et2.setTextColor(getResources().getColor(R.color.inquiry_word));
        et3.setTextColor(getResources().getColor(R.color.inquiry_word));
        et4.setTextColor(getResources().getColor(R.color.inquiry_word));
        et5.setTextColor(getResources().getColor(R.color.inquiry_word));
        et6.setTextColor(getResources().getColor(R.color.inquiry_word));

        // The price is shown with two decimals and a currency suffix; for example, 12.5 is
        // formatted as "12.50", then the unit is appended.
        double d = orderInfo.getPrice();
        String s = String.format("%.2f",d);
        et1.setText(orderInfo.getProductName());
        et2.setText(orderInfo.getBrandName());
        et3.setText(orderInfo.getModel());
        et4.setText(orderInfo.getUnit());
        // Quantity is turned into text with String.valueOf instead of being passed as a number,
        // which setText would otherwise read as a resource id.
        et5.setText(String.valueOf(orderInfo.getQuantity()));
        et6.setText(s + "元");
        tableRow.addView(et1);
        tableRow.addView(et2);
        tableRow.addView(et3);
        tableRow.addView(et4);
        tableRow.addView(et5);
        tableRow.addView(et6);
        // Rows are only ever added: nothing removes earlier product rows, so every successful
        // reply appends its full list below what is already in the table.
        tableLayout00.addView(tableRow);

    }



    /**
     * Called for every click that onClick does not handle itself, which here means the tv_commit
     * button.
     */
    public abstract void bottomButtonCommit(View view);

    /**
     * Called from initData right after the detail request is sent.
     */
    public abstract void setCurrentViewWithStatus();

    /**
     * Sends the order id as a string to queryDetail; the reply is handled by onNext below.
     */
    private void setOrderData(int orderInfo) {
        new RxHttp<QueryDetailBean>().send(ApiManager.getService().queryDetail(String.valueOf(orderInfo)),
                new Response<QueryDetailBean>(mActivity) {

                    // Adds nothing beyond what the parent Response does.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Errors are handled only by the parent Response; no views change here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(QueryDetailBean info) {
                        super.onNext(info);

                        // Only the code "000000" fills the screen; any other code shows the
                        // reply's description in a toast and leaves the views as they are.
                        if (info.getCode().equals("000000")) {

                            // Every text field is cleared first, so fields filled only under a
                            // condition (transfer details, an unknown invoice type) stay blank
                            // instead of keeping older text.
                            tv_name.setText("");
                            tv_phone.setText("");
                            tv_address.setText("");
                            tv_projectName.setText("");
                            tv_OrderCode.setText("");
                            tv_DownDate.setText("");
                            tv_order_closetime.setText("");
                            tv_status.setText("");
                            tv_order_sendtime.setText("");
                            tv_sendCompany.setText("");
                            tv_SendOrder.setText("");
                            tv_order_gettime.setText("");
                            tv_Seller.setText("");
                            tv_PostWay.setText("");
                            tv_InvoiceType.setText("");
                            tv_order_count.setText("");

                            //联系人
                            QueryDetailBean.DataBean.ProtocolExtraInfoBean protocolExtraInfo = info.getData().getProtocolExtraInfo();
                            // The contact name and phone come from the protocol extra info; the
                            // second line reaches the same object through the full getter chain.
                            tv_name.setText(protocolExtraInfo.getShipTo1());
                            tv_phone.setText(info.getData().getProtocolExtraInfo().getContanctPhone1());

                            //联系地址
                            tv_address.setText(info.getData().getAddress());

                            //合同编号
                            mProtocolCode = protocolExtraInfo.getProtocolCode();

                            // 项目名称
                            tv_projectName.setText(info.getData().getProjectName());
                            //项目订单号
                            orderCode = info.getData().getOrderNo();
                            // orderCode is kept in a field as well as shown, so subclasses can use
                            // it.
                            tv_OrderCode.setText(orderCode);
                            //要求下单日期
                            tv_DownDate.setText(info.getData().getSendTime());
                            //关闭日期
                            tv_order_closetime.setText(info.getData().getClosedTime());
                            //状态
                            int status = info.getData().getStatus();
                            tv_status.setText(setOrderState(status));

                            //运送日期
                            List<QueryDetailBean.DataBean.OrderTransferListBean> orderTransferList = info.getData().getOrderTransferList();

                            // Only the first transfer entry is used. A null or empty list leaves
                            // send time, company, tracking code and send image blank or unset.
                            if (orderTransferList != null && orderTransferList.size() > 0){
                                tv_order_sendtime.setText(orderTransferList.get(0).getSendTime());;
                                tv_sendCompany.setText(orderTransferList.get(0).getTransferCom());
                                tv_SendOrder.setText(orderTransferList.get(0).getTransCode());
                                String s = orderTransferList.get(0).getSendProv();
                                if (!TextUtils.isEmpty(s)){
                                    // An image is loaded only for a non-empty URL; otherwise
                                    // img_sendpic keeps whatever it showed before.
                                    GlobalApplication.loadImage(s,img_sendpic);
                                }
                            }

                            // Uses the same first-entry condition as the block above; it fills the
                            // arrival time, arrival image and delivery method.
                            if (orderTransferList != null && orderTransferList.size() > 0){
                                tv_order_gettime.setText(orderTransferList.get(0).getReachTime());
                                String s = orderTransferList.get(0).getReachProv();
                                if (!TextUtils.isEmpty(s)){
                                    GlobalApplication.loadImage(s,img_getpic);
                                }

                                int i = orderTransferList.get(0).getSendType();
                                // Send types 1 and 2 show the express label and both shipping
                                // sections, and 3 shows self pickup and hides them. Any other type
                                // clears the label and leaves the sections' visibility unchanged.
                                if (i == 1 || i == 2){
                                    tv_PostWay.setText(getString(R.string.ask_express_send));
                                    ll_send1.setVisibility(View.VISIBLE);
                                    ll_send2.setVisibility(View.VISIBLE);
                                }else if (i == 3){
                                    tv_PostWay.setText(getString(R.string.ask_self_get));
                                    ll_send1.setVisibility(View.GONE);
                                    ll_send2.setVisibility(View.GONE);
                                }else{
                                    tv_PostWay.setText("");
                                }

                            }

                            //采购物资列表
                            List<QueryDetailBean.DataBean.PurchaseProductListBean> prodLists = info.getData().getPurchaseProductList();
                            // Each product's six displayed fields are copied into a new bean
                            // before addRow, which reads only those six.
                            if (prodLists != null && prodLists.size()>0){
                                for (int i = 0;i<prodLists.size();i++){
                                    QueryDetailBean.DataBean.PurchaseProductListBean productInfo = new QueryDetailBean.DataBean.PurchaseProductListBean();
                                    productInfo.setProductName(prodLists.get(i).getProductName());
                                    productInfo.setBrandName(prodLists.get(i).getBrandName());
                                    productInfo.setModel(prodLists.get(i).getModel());
                                    productInfo.setQuantity(prodLists.get(i).getQuantity());
                                    productInfo.setUnit(prodLists.get(i).getUnit());
                                    productInfo.setPrice(prodLists.get(i).getPrice());

                                    addRow(productInfo);
                                }

                            }

                            //卖方
                            tv_Seller.setText(info.getData().getEnterpriseinfo().getCompanyName());

                            //发票
                            int invoiceType = info.getData().getQuoteStatistic().getInvoiceType();
                            // Types 0, 1 and 2 map to the no-invoice, ordinary and special invoice
                            // labels. Any other value leaves the text blank because of the
                            // clearing above.
                            switch (invoiceType) {
                                case 0:
                                    tv_InvoiceType.setText(getResources().getString(R.string.order_no_fapiao));
                                    break;
                                case 1:
                                    tv_InvoiceType.setText(getResources().getString(R.string.order_normal_fapiao1));
                                    break;
                                case 2:
                                    tv_InvoiceType.setText(getResources().getString(R.string.order_prof_fapiao));
                                    break;
                                default:
                                    break;
                            }

                            // Shows the number of product kinds from the reply, not the number of
                            // rows added to the table.
                            tv_order_count.setText(String.valueOf(info.getData().getProductKind()));

                            // The express fee and total cost are each shown with two decimals; for
                            // example, 12.5 and 100.25 become "12.50" and "100.25".
                            double d = info.getData().getQuoteStatistic().getExpressFee();
                            String s1 = String.format("%.2f",d);
                            tv_express_price.setText(s1);

                            double d1 = info.getData().getQuoteStatistic().getTotalCost();
                            String s2 = String.format("%.2f",d1);
                            tv_total_price.setText(s2);

                            // The grand total adds the unrounded doubles before formatting; with
                            // the values above, 112.75 is shown as "112.75".
                            double d2 = d + d1;
                            String s3 = String.format("%.2f",d2);
                            tv_All_Count.setText(s3);

                            // The formatted grand total is kept as a string for subclasses.
                            totalPrice = s3;


                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.getDesc());
                        }

                    }

                    // Maps the status code to a label in groups: 10, 20 and 30 share one label,
                    // and so do 50 and 60, and 70 and 80. 40, 44, 90 and 99 each have their own
                    // label, and any other code gives an empty string.
                    public String setOrderState(int status) {
                        String s = "";
                        switch (status){
                            case 10:
                            case 20:
                            case 30:

                                s = getString(R.string.mine_wait_sell1);

                                break;
                            case 40:

                                s = getString(R.string.mine_wait_pay);

                                break;
                            case 44:

                                s = getString(R.string.pay_fail);
                                break;
                            case 50:
                            case 60:

                                s = getString(R.string.mine_wait_sell2);
                                break;
                            case 70:
                            case 80:

                                s = getString(R.string.mine_wait_sell3);
                                break;
                            case 90:

                                s = getString(R.string.mine_wait_comment1);
                                break;
                            case 99:

                                s = getString(R.string.mine_order_close);

                                break;
                            default:
                                break;
                        }
                        return s;

                    }
                });

    }


}
