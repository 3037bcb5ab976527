/*
 * Shows one purchase order in read-only form. launch puts a BuyOrderListBean.DataBean into the
 * Intent under "askPriceInfo", and initView reads it back into askPriceInfo and adds a six-column
 * header row to tableLayout00. initData fills the text fields, the delivery-method text and the
 * invoice markers from askPriceInfo, then calls getProductInfo to request that order's products by
 * purchase number. For each product in a successful response, addRow appends one disabled row
 * under the header, and the product count is written to et_askType. initData does nothing unless
 * askPriceInfo was set first, and the table rows only make sense after the header row has been
 * added.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/*
 * 采购订单详情页面
 * */

public class ProcessBuyOrderActivity extends BaseActivity {
    @Bind(R.id.et_inquiry_name)
    EditText et_inquiry_name;//采购发布人
    @Bind(R.id.et_askCode)
    EditText et_askCode;//采购编码
    @Bind(R.id.et_askType)
    EditText et_askType;//采购商品数
    @Bind(R.id.et_ask_uptime)
    EditText et_ask_uptime;//报价开始时间
    @Bind(R.id.et_ask_stoptime)
    EditText et_ask_stoptime;//报价结束时间
    @Bind(R.id.et_ask_getgoods)
    EditText et_ask_getgoods;//收货方式
    @Bind(R.id.et_address)
    EditText etAddress;//送货上门地址
    @Bind(R.id.et_remark)
    EditText et_remark;//订单备注
    @Bind(R.id.et_sms_code)
    EditText et_sms_code;//验证码
    @Bind(R.id.et_company_name)
    EditText et_company_name;
    @Bind(R.id.et_contract_name)
    EditText et_contract_name;
    @Bind(R.id.et_contract_phone)
    EditText et_contract_phone;
    @Bind(R.id.ll_fast_inquiry)
    LinearLayout ll_fast_inquiry;
    @Bind(R.id.fast_login_line)
    View fast_login_line;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;
    @Bind(R.id.tv_putong)
    TextView tvPutong;
    @Bind(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @Bind(R.id.ll_putong)
    LinearLayout llPutong;
    @Bind(R.id.ll_zhuanye)
    LinearLayout llZhuanye;
    @Bind(R.id.img_ll_putong)
    ImageView img_ll_putong;
    @Bind(R.id.img_ll_zhuanye)
    ImageView img_ll_zhuanye;
    @Bind(R.id.rl_address)
    LinearLayout rlAddress;
    @Bind(R.id.view_address)
    View view_address;
    @Bind(R.id.scroll_view)
    public ScrollListenerView scroll_view;
    /**
     * Holds the product list from the latest successful response; each successful response
     * replaces it.
     */
    private List<BuyPriceDetailBean.DataBean> list;
    /**
     * Scratch object used by the response loop: it is replaced for every product and then handed
     * to addRow.
     */
    private AskPriceDetailBean.DataBean.ProductsBean productInfo;//采购产品对象
    private BuyOrderListBean.DataBean askPriceInfo;//采购单信息对象
    /**
     * These always point at the cells of the most recently added row, because each addRow call
     * overwrites all six.
     */
    private EditText et1, et2, et3, et4, et5, et6;
    @Bind(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;//横向滚动视图

    /**
     * The key "askPriceInfo" must match the key read back in initView. The bean travels through
     * the Bundle as a Serializable.
     */
    public static void launch(Activity from, BuyOrderListBean.DataBean askPriceInfo) {
        Intent intent = new Intent(from, ProcessBuyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_process_buy_price;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see3);
    }

    @Override
    public void initView() {
        // Relies on the extras that launch puts in. The activity must be started with a Bundle
        // whose "askPriceInfo" entry holds a BuyOrderListBean.DataBean, otherwise the getExtras
        // call or the cast fails.
        askPriceInfo = (BuyOrderListBean.DataBean) getIntent().getExtras().getSerializable("askPriceInfo");
        initToolBar();
        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));
        // The header row is built in code. Its column order must match the order in which addRow
        // adds its cells.
        TableRow tableRow00 = new TableRow(mContext);
        TextView tv01 = new TextView(mContext);
        TextView tv02 = new TextView(mContext);
        TextView tv03 = new TextView(mContext);
        TextView tv04 = new TextView(mContext);
        TextView tv05 = new TextView(mContext);
        TextView tv06 = new TextView(mContext);


        tv01.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv02.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv03.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv04.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv05.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv06.setBackgroundColor(getResources().getColor(R.color.inquiry1));


        tv01.setText("*材料名称");
        tv02.setText("品牌");
        tv03.setText("规格型号");
        tv04.setText("单位");
        tv05.setText("数量");
        tv06.setText("厂家报价");
        // Both header and data cells get a minimum width of 200 pixels, so the columns keep a
        // common minimum width inside the horizontal scroll view.
        tv01.setMinWidth(200);
        tv02.setMinWidth(200);
        tv03.setMinWidth(200);

        tv04.setMinWidth(200);
        tv05.setMinWidth(200);
        tv06.setMinWidth(200);


        tv01.setPadding(0, 8, 0, 8);
        tv02.setPadding(0, 8, 0, 8);
        tv03.setPadding(0, 8, 0, 8);
        tv04.setPadding(0, 8, 0, 8);
        tv05.setPadding(0, 8, 0, 8);
        tv06.setPadding(0, 8, 0, 8);

        tv01.setTextColor(getResources().getColor(R.color.inquiry_word));//材料名称
        tv02.setTextColor(getResources().getColor(R.color.inquiry_word));//品牌
        tv03.setTextColor(getResources().getColor(R.color.inquiry_word));//规格型号
        tv04.setTextColor(getResources().getColor(R.color.inquiry_word));//单位
        tv05.setTextColor(getResources().getColor(R.color.inquiry_word));//数量

        tv01.setGravity(Gravity.CENTER);
        tv02.setGravity(Gravity.CENTER);
        tv03.setGravity(Gravity.CENTER);
        tv04.setGravity(Gravity.CENTER);
        tv05.setGravity(Gravity.CENTER);

        // setTextSize(float) takes scaled pixels (sp), so header cells use 17sp and data cells use
        // 18sp.
        tv01.setTextSize(17);
        tv02.setTextSize(17);
        tv03.setTextSize(17);
        tv04.setTextSize(17);
        tv05.setTextSize(17);
        tv06.setTextSize(17);

        tableRow00.addView(tv01);
        tableRow00.addView(tv02);
        tableRow00.addView(tv03);
        tableRow00.addView(tv04);
        tableRow00.addView(tv05);
        tableRow00.addView(tv06);

        // As the first child of tableLayout00, this header stays above every product row that
        // addRow appends later.
        tableLayout00.addView(tableRow00);
    }

    /**
     * 增加行.
     *
     * @param productInfo
     */
    private void addRow(AskPriceDetailBean.DataBean.ProductsBean productInfo) {
        // Builds one table row from productInfo, with six EditText cells in the same column order
        // as the header. Only the last cell (the price) uses the etshape12 drawable instead of
        // etshape1.
        TableRow tableRow1 = new TableRow(mContext);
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
        et6.setBackgroundResource(R.drawable.etshape12);


        et1.setMinWidth(200);
        et2.setMinWidth(200);
        et3.setMinWidth(200);
        et4.setMinWidth(200);
        et5.setMinWidth(200);
        et6.setMinWidth(200);

        // The sixth cell gets no horizontal padding here, unlike the first five.
        et1.setPadding(30, 0, 30, 0);
        et2.setPadding(30, 0, 30, 0);
        et3.setPadding(30, 0, 30, 0);
        et4.setPadding(30, 0, 30, 0);
        et5.setPadding(30, 0, 30, 0);

        et1.setTextSize(18);
        et2.setTextSize(18);
        et3.setTextSize(18);
        et4.setTextSize(18);
        et5.setTextSize(18);
        et6.setTextSize(18);

        // Disabling every cell makes each row display-only, so the user cannot edit the product
        // values.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);

        // Limits the fourth cell's keyboard to digits; because the cell is already disabled, this
        // only takes effect if the cell is enabled again.
        et4.setInputType(InputType.TYPE_CLASS_NUMBER);

        et6.setEnabled(false);

        et1.setTextColor(getResources().getColor(R.color.inquiry_word));//材料名称
        et2.setTextColor(getResources().getColor(R.color.inquiry_word));//品牌
        et3.setTextColor(getResources().getColor(R.color.inquiry_word));//规格型号
        et4.setTextColor(getResources().getColor(R.color.inquiry_word));//单位
        et5.setTextColor(getResources().getColor(R.color.inquiry_word));//数量


        et1.setText(productInfo.getProductName());
        et2.setText(productInfo.getBrandNames());
        // String.valueOf is applied to the model, quantity and price values. If one of those
        // getters returns a null object, the cell shows the text "null".
        et3.setText(String.valueOf(productInfo.getModel()));
        et4.setText(productInfo.getUnit());
        et5.setText(String.valueOf(productInfo.getQuantity()));
        et6.setText(String.valueOf(productInfo.getPrice()));

        //将TableRow中的视图项传进去，是有顺序的，即对应列
        tableRow1.addView(et1);
        tableRow1.addView(et2);
        tableRow1.addView(et3);
        tableRow1.addView(et4);
        tableRow1.addView(et5);
        tableRow1.addView(et6);

        // Rows are only appended and never cleared, so every successful response adds its products
        // below the rows already shown.
        tableLayout00.addView(tableRow1);
    }


    @Override
    public void initData() {
        // If the Intent carried no order, no field is filled and no product request is sent.
        if (askPriceInfo != null) {
            //询价人姓名
            et_inquiry_name.setText(String.valueOf(askPriceInfo.getName()));
            //询价码
            et_askCode.setText(askPriceInfo.getPurchaseNo());
            //报价起始时间
            et_ask_uptime.setText(askPriceInfo.getPublishTime());
            //报价截止时间
            et_ask_stoptime.setText(askPriceInfo.getDeadTime());

            //收货方式:1 自提 2 送货上门
            int receiving = askPriceInfo.getExpressWay();
            // Starts empty so that an expressWay value other than 1 or 2 (for example 0 or 3)
            // leaves the delivery-method field blank.
            String method = "";
            if (receiving == 1) {
                method = getString(R.string.ask_self_get);
            }
            if (receiving == 2) {
                method = getString(R.string.ask_express_send);
            }
            et_ask_getgoods.setText(method);
            //收货地址
            String address = askPriceInfo.getAddress();
            // A null or empty address leaves etAddress with whatever text the layout gives it.
            if (!TextUtils.isEmpty(address)) {
                etAddress.setText(String.valueOf(address));
            }

            //发票类型 0 无 1 普通 其他 专业
            if (askPriceInfo.getInvoiceType() == 0) {
                img_ll_putong.setBackground(null);
                img_ll_zhuanye.setBackground(null);
            } else {
                if (askPriceInfo.getInvoiceType() == 1) {
                    img_ll_putong.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                    img_ll_zhuanye.setBackground(null);
                } else {
                    img_ll_zhuanye.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                    img_ll_putong.setBackground(null);
                }
            }
            //备注
            et_remark.setText(String.valueOf(askPriceInfo.getRemark()));
            //公司名
            et_company_name.setText(String.valueOf(askPriceInfo.getCompanyName()));
            //联系人
            et_contract_name.setText(String.valueOf(askPriceInfo.getContactName()));
            //联系人电话
            et_contract_phone.setText(String.valueOf(askPriceInfo.getContactMobile()));

            // The product request goes out only after the form has been filled, and only when
            // askPriceInfo is present.
            getProductInfo();

        }

    }

    /**
     * 根据询价单号查询所有商品信息（直观形式展示）
     */
    private void getProductInfo() {
        // Requests the order's products by purchase number and turns each returned item into a
        // table row. If the Response reports the request as cancelled through its listener, the
        // activity is closed.
        new RxHttp<BuyPriceDetailBean>().
                send(ApiManager.getService().queryBuyProduct(askPriceInfo.getPurchaseNo()),
                        new Response<BuyPriceDetailBean>(mActivity, true, new Response.onCancelRequestListener() {
                            @Override
                            public void onCancelRequest() {
                                finish();
                            }
                        }) {
                            @Override
                            public void onNext(BuyPriceDetailBean askPriceDetailResult) {
                                // The base Response handling runs before this screen reads the
                                // result.
                                super.onNext(askPriceDetailResult);
                                // Only a response whose code equals "000000" is used. Any other
                                // code adds no rows and leaves et_askType unchanged.
                                if (askPriceDetailResult.getCode().equals("000000")) {
                                    list = askPriceDetailResult.getData();
                                    if (list != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            // Each BuyPriceDetailBean item is copied into a new
                                            // ProductsBean, because addRow takes that type. Its
                                            // model is turned into a String along the way.
                                            productInfo = new AskPriceDetailBean.DataBean.ProductsBean();
                                            productInfo.setProductName(list.get(i).getProductName());
                                            productInfo.setBrandNames(list.get(i).getBrandNames());
                                            productInfo.setModel(String.valueOf(list.get(i).getModel()));
                                            productInfo.setUnit(list.get(i).getUnit());
                                            productInfo.setQuantity(list.get(i).getQuantity());
                                            productInfo.setPrice(list.get(i).getPrice());

                                            addRow(productInfo);
                                        }
                                        // Set once, after the loop, to the number of items. For
                                        // example, three products produce three rows and the text
                                        // "3"; an empty list adds no rows and shows "0".
                                        et_askType.setText(String.valueOf(list.size()));
                                    }

                                }
                            }
                        });
    }

    /**
     * No click or text listeners are attached on this screen.
     */
    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind fields on mActivity are filled only when this call runs, which happens after
        // super.onCreate returns; until then those fields are null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(mActivity);
    }
}
