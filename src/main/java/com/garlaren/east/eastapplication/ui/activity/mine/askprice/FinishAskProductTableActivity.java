/*
 * Shows a finished inquiry: header details of the request and the supplier's quote, plus a
 * read-only table of quoted products loaded from the server. launch passes the quote bean and the
 * request bean as intent extras. initView reads them and builds the table's header row, initData
 * fills the text fields and starts the product request, and onResume repeats that request. Each
 * accepted response rebuilds the table and labels the commit button from the stored signing
 * status. Tapping that button either opens a dialog to sign as a person or as a company, checking
 * certification first, or fetches and opens the existing contract's page.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceBean;
import com.garlaren.east.eastapplication.bean.BuyPriceStoreBean;
import com.garlaren.east.eastapplication.bean.ProtocolBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.MyProvedActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.QiyeProvedActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WebDetailActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.CustomDialog;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/**
 * 描述           已完成询价详情页面
 */


public class FinishAskProductTableActivity extends BaseActivity {
    @Bind(R.id.ll_header)
    AppBarLayout llHeader;
    @Bind(R.id.tv_projectName)
    TextView tv_projectName;
    @Bind(R.id.tv_fapiaoName)
    TextView tvFapiaoName;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Holds only rows created in code: one header row from tableHeader, then one row per product
     * from addRow.
     */
    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;
    @Bind(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @Bind(R.id.tv_ask_typenum)
    TextView tv_ask_typenum;
    @Bind(R.id.tv_XunJianNUM)
    TextView tv_XunJianNUM;
    @Bind(R.id.tv_ask_time)
    TextView tv_ask_time;
    @Bind(R.id.tv_companyName)
    TextView tv_companyName;
    @Bind(R.id.tv_getmothed)
    TextView tv_getmothed;
    @Bind(R.id.tv_postprice)
    TextView tv_postprice;
    @Bind(R.id.tv_ask_countprice)
    TextView tv_ask_countprice;
    @Bind(R.id.tv_xunjiadanhao)
    TextView tv_xunjiadanhao;

    private int type = 1;
    /**
     * Replaced by each accepted product response. gotoSign reads product ids from it, so signing
     * does nothing until a non-empty list has loaded.
     */
    private List<BuyPriceBean.DataBean> data;//询价产品信息
    /**
     * Reassigned by every addRow call, so after a load these refer only to the cells of the last
     * row added.
     */
    private EditText et1, et2, et3, et4, et5, et6;
    private String title;
    private String companyId;//公司ID
    private String quoteNo;//询价报价单号
    /**
     * Set once in initData from the quote's protocol status. Both the button label and onClick
     * read this same field, so the label and the tap action follow the same value.
     */
    private int buyerIsSign;//买方用户是否签订合同，0为未签订
    private BuyOrderListBean.DataBean askPriceInfo0;//待发布询价单
    private BuyPriceStoreBean.DataBean askPriceInfo;//供应商报价单

    /**
     * Both beans travel as Serializable extras, and initView reads them back under these same two
     * keys.
     */
    public static void launch(Activity from, BuyPriceStoreBean.DataBean askPriceInfo, BuyOrderListBean.DataBean askPriceInfo0) {
        Intent intent = new Intent(from, FinishAskProductTableActivity.class);
        intent.putExtra("askPriceInfo", askPriceInfo);
        intent.putExtra("askPriceInfo0", askPriceInfo0);
        from.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see_price);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_finish_ask_product_table;
    }

    //获取产品列表
    public void setWaitOfferList() {
        // Requests the product list for the current quoteNo, which initView must have set
        // beforehand. It runs from initData and again from every onResume, so the table is rebuilt
        // from scratch on each response.
        new RxHttp<>().send(ApiManager.getService().getAskPriceFinishProductList1(quoteNo),
                new Response<BuyPriceBean>(mContext) {
                    @Override
                    public void onNext(BuyPriceBean askPriceStoreBeanBaseListResult) {
                        super.onNext(askPriceStoreBeanBaseListResult);
                        // Only a response whose code equals "000000" fills the table. Any other
                        // code hides the commit button and shows an error toast.
                        if (askPriceStoreBeanBaseListResult.getCode().equals("000000")) {
                            data = askPriceStoreBeanBaseListResult.getData();
                            // A missing list leaves the existing table untouched and hides the
                            // commit button, so signing cannot start without products.
                            if (data == null) {
                                tvCommit.setVisibility(View.GONE);
                            } else {
                                // Clearing all rows before redrawing the header stops repeated
                                // loads from stacking duplicate headers and rows. For example, a
                                // second response of 3 items still yields 1 header row plus 3
                                // product rows.
                                tableLayout00.removeAllViews();
                                tableHeader();//创建表格首行
                                for (int i = 0; i < data.size(); i++) {
                                    // Each row is built from a fresh bean. Brand comes from the
                                    // quote as a whole rather than from the product, and becomes
                                    // an empty string when the quote has none.
                                    BuyPriceBean.DataBean productInfo = new BuyPriceBean.DataBean();
                                    productInfo.setProductName(data.get(i).getProductName());
                                    productInfo.setBrandNames(askPriceInfo.getBrandNames() == null ? "" : askPriceInfo.getBrandNames());
                                    productInfo.setModel(data.get(i).getModel());
                                    productInfo.setQuantity(data.get(i).getQuantity());
                                    productInfo.setUnit(data.get(i).getUnit());
                                    productInfo.setPrice(data.get(i).getPrice());
                                    addRow(productInfo);
                                }
                                // An empty but non-null list shows 0 kinds and hides the commit
                                // button. The label is still refreshed below.
                                int num = data.size();
                                tv_ask_typenum.setText(String.valueOf(num));//询价的产品种类
                                if (num < 1) {
                                    tvCommit.setVisibility(View.GONE);
                                }
                                //签订按钮状态
                                changeSignButtonStatus();
                            }
                        } else {
                            tvCommit.setVisibility(View.GONE);
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,"");
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
//签订按钮状态
    private void changeSignButtonStatus() {
        // Called after each accepted non-empty load. While unsigned it replays the audio cue every
        // time, for example on each return to the screen through onResume.
        if (this.buyerIsSign == 0) {
            GlobalApplication.playAudio("00010.mp3");
            tvCommit.setText(getString(R.string.ask_price_xieyi));
        } else {
            tvCommit.setText(getString(R.string.look_contract));
        }
    }

//签订合同或查看合同
    @OnClick({R.id.tv_commit, R.id.iv_call_kf})
    public void onClick(View view) {
        // Handles the two ids bound by the view binder: the commit button and the customer-service
        // icon.
        switch (view.getId()) {
            case R.id.tv_commit:
                if (this.buyerIsSign == 0) {//未签订合同
                    int userCertifStatus = StatusParam.getUserCertifStatus();//个人认证状态
                    int userStatus = StatusParam.getUserStatus();//个人审核状态
                    int compCertifStatus = StatusParam.getCompCertifStatus();//企业认证状态
                    int compStatus = StatusParam.getCompStatus();//企业审核状态
                    final CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
                    builder.setMessage("这个就是自定义的提示框");
                    builder.setTitle("提示");
                    //设置个人状态
                    if (userCertifStatus != 2) {
                        builder.setOneCheck(getString(R.string.userinfo_state_no));
                        GlobalApplication.playAudio("j18.mp3");
                    }
                    if (userStatus == 1) {
                        builder.setOneCheck(getString(R.string.userinfo_state_sh));
                    }
                    if (userStatus == 2) {
                        builder.setOneCheck(getString(R.string.userinfo_state_ysh));
                    }
                    if (userCertifStatus == 2) {
                        builder.setOneCheck(StatusParam.getUser_Name());
                    }

                    //设置企业状态
                    if (compCertifStatus != 2) {
                        builder.setCompCheck(getString(R.string.userinfo_state_no));
                    }
                    if (compStatus == 1) {
                        builder.setCompCheck(getString(R.string.userinfo_state_sh));
                    }
                    if (compStatus == 2) {
                        builder.setCompCheck(getString(R.string.userinfo_state_ysh));
                    }
                    if (compCertifStatus == 2) {
                        builder.setCompCheck(StatusParam.getComp_CompanyName());
                    }
                    // Confirm reads the checkboxes again when tapped, so the choice the user makes
                    // in the dialog decides the path, not the values read above.
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The personal choice wins. When it is checked the company
                                    // choice is never looked at, and an uncertified user is sent
                                    // to personal certification while this screen closes.
                                    if (builder.getOneChecked()) {
                                        if (StatusParam.getUserCertifStatus() == 2) {//跳转签订合同页面
                                            gotoSign("1");
                                            return;
                                        } else {//跳转个人认证界面
                                            MyProvedActivity.launch(mActivity);
                                            finish();
                                            return;
                                        }

                                    }
                                    // Reached only when the personal choice is unchecked. A
                                    // certified company signs with type "2"; otherwise the company
                                    // certification screen opens and this screen closes.
                                    if (builder.getCompChecked()) {
                                        if (StatusParam.getCompCertifStatus() == 2) {//跳转签订合同页面
                                            gotoSign("2");
                                        } else {//跳转公司认证
                                            QiyeProvedActivity.launch(mActivity);
                                            finish();
                                        }

                                    }


                                }
                            });

                    // Cancel only closes the dialog; no state changes.
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {//已经签订合同,就跳转到合同详情页面
                    // The contract number comes from the quote bean passed to launch, not from the
                    // loaded product list.
                    String protocolNo = askPriceInfo.getProtocolNo();
                    // A null protocol number is passed through as null, so getContractDetailUrl's
                    // null check skips the request.
                    getContractDetailUrl(protocolNo);
                }
                break;
            // Needs no loaded data, so it works even while the product request is still pending.
            case R.id.iv_call_kf://点击拨打KF客服电话
               CommonUtils.callKeFu(mContext);
                break;
        }
    }

//跳转签订合同
    private void gotoSign(String type) {
        // The size check guarantees at least one id, so trimming the last character is safe. For
        // example, ids 5 and 7 build "5,7," and become "5,7" after the trailing comma is removed.
        if (data != null && data.size() > 0) {
            String productIds = "";
            for (BuyPriceBean.DataBean info : data) {
                productIds += info.getId() + ",";
            }
            productIds = productIds.substring(0, productIds.length() - 1);
            // The sheet id is the quote number of the launched quote. type is "1" from the
            // personal branch of the dialog and "2" from the company branch.
            String inquirySheetId = askPriceInfo.getQuoteNo();
            SignContractActivity.launch(mActivity, GlobalParam.getUserId(), productIds, companyId, inquirySheetId, type);
        }
    }

    /**
     * 根据合同编号查询合同网页路径
     *
     * @param protocolNo
     */
    private void getContractDetailUrl(String protocolNo) {
        // A null number sends no request, so the tap does nothing. A success response with null
        // data also opens nothing.
        if(protocolNo!=null) {
            new RxHttp<>().send(ApiManager.getService().getContractDetailUrl(protocolNo),
                    new Response<ProtocolBean>(mContext, true) {

                        @Override
                        public void onNext(ProtocolBean contractDetailBean) {
                            super.onNext(contractDetailBean);
                            // Any code other than "000000" shows a failure toast instead of
                            // opening the contract page.
                            if (contractDetailBean.getCode().equals("000000")) {
                                if (contractDetailBean.getData() != null) {
                                    WebDetailActivity.launch(mActivity, contractDetailBean.getData(), "协议详情");
                                }
                            } else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "获取协议失败");
                            }
                        }

                    });
        }
    }

    /**
     * Reloads the list each time the screen returns to the foreground, so the table and button
     * label reflect the latest server data.
     */
    @Override
    public void onResume() {
        super.onResume();
        setWaitOfferList();
    }

    @Override
    public void initView() {
        // launch always puts both extras, so getExtras is present. Starting this screen any other
        // way must supply both keys, or these casts and the reads below fail.
        askPriceInfo0 = (BuyOrderListBean.DataBean) getIntent().getExtras().getSerializable("askPriceInfo0");
        askPriceInfo = (BuyPriceStoreBean.DataBean) getIntent().getExtras().getSerializable("askPriceInfo");
        companyId = String.valueOf(askPriceInfo.getCompanyId());
        quoteNo = askPriceInfo.getQuoteNo();
        // A company id of 0 becomes the string "0" and hides the commit button. Later loads can
        // hide the button too but never show it again.
        if (companyId.equals("0")) {
            tvCommit.setVisibility(View.GONE);
        }
        initToolBar();
        // Draws the header before any data arrives, so an empty table still shows its column
        // titles. setWaitOfferList redraws it after clearing.
        tableHeader();//创建表格首行
    }

//创建表格首行
    private void tableHeader() {

        // Six header cells, each 200 pixels wide at minimum, matching the six cells addRow creates
        // per product so that the columns line up.
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));//整个表格背景颜色
        TableRow tableRow0 = new TableRow(mContext);//第一行
        TextView tv1 = new TextView(mContext);
        TextView tv2 = new TextView(mContext);
        TextView tv3 = new TextView(mContext);
        TextView tv4 = new TextView(mContext);
        TextView tv5 = new TextView(mContext);
        TextView tv6 = new TextView(mContext);
        tv1.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv2.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv3.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv4.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv5.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv6.setBackgroundColor(getResources().getColor(R.color.inquiry1));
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
        tv1.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv2.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv3.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv4.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv5.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv6.setTextColor(getResources().getColor(R.color.inquiry_word));
        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);
        tv5.setGravity(Gravity.CENTER);
        tv6.setGravity(Gravity.CENTER);
        tv1.setTextSize(17);
        tv2.setTextSize(17);
        tv3.setTextSize(17);
        tv4.setTextSize(17);
        tv5.setTextSize(17);
        tv6.setTextSize(17);
        tableRow0.addView(tv1);
        tableRow0.addView(tv2);
        tableRow0.addView(tv3);
        tableRow0.addView(tv4);
        tableRow0.addView(tv5);
        tableRow0.addView(tv6);
        tableLayout00.addView(tableRow0);

    }

    @Override
    public void initListener() {

    }

//设置界面数据
    @Override
    public void initData() {
        // Depends on askPriceInfo and askPriceInfo0 from initView. The signing status is stored
        // before the list request starts so that the button label, set once the response arrives,
        // uses it.
        buyerIsSign = askPriceInfo.getProtocolStatus();
        setWaitOfferList();
        tv_projectName.setText(askPriceInfo0.getName());
        tv_XunJianNUM.setText(askPriceInfo.getQuoteNo());
        tv_ask_time.setText(askPriceInfo.getQuoteTime());
        tv_companyName.setText(askPriceInfo.getCompanyName());
        // Only invoice types 0, 1 and 2 set the text. Any other value leaves whatever the layout
        // shows.
        int invoice = askPriceInfo0.getInvoiceType();
        if (invoice == 0) {
            tvFapiaoName.setText("");
        }
        if (invoice == 1) {
            tvFapiaoName.setText(getString(R.string.order_normal_fapiao1));
        }
        if (invoice == 2) {
            tvFapiaoName.setText(getString(R.string.order_prof_fapiao));
        }
        // Only ways 1 and 2 map to a label; any other value shows an empty string.
        int expressWay = askPriceInfo0.getExpressWay();
        String method = "";
        if (expressWay == 1) {
            method = getString(R.string.ask_self_get);
        }
        if (expressWay == 2) {
            method = getString(R.string.ask_express_send);
        }
        tv_getmothed.setText(method);
        // Both amounts are shown exactly as String.valueOf renders them, with no currency
        // formatting.
        tv_postprice.setText(String.valueOf(askPriceInfo.getExpressFee()));
        tv_ask_countprice.setText(String.valueOf(askPriceInfo.getTotalCost()));

    }

//添加新行
    private void addRow(BuyPriceBean.DataBean productInfo) {

        // Builds one product row. Its six cells follow the header's column order: name, brand,
        // model, unit, quantity, price.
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
        // Disabled cells make the table read-only even though the cells are edit fields.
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


        tableRow.addView(et1);
        tableRow.addView(et2);
        tableRow.addView(et3);
        tableRow.addView(et4);
        tableRow.addView(et5);
        tableRow.addView(et6);

        // Model, quantity and price go through String.valueOf because they may not be strings,
        // while name and unit are set directly.
        et1.setText(productInfo.getProductName());
        et2.setText(String.valueOf(productInfo.getBrandNames()));
        et3.setText(String.valueOf(productInfo.getModel()));
        et4.setText(productInfo.getUnit());
        et5.setText(String.valueOf(productInfo.getQuantity()));
        et6.setText(String.valueOf(productInfo.getPrice()));
        tableLayout00.addView(tableRow);

    }

    /**
     * Fields marked with Bind are assigned here, only after super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
