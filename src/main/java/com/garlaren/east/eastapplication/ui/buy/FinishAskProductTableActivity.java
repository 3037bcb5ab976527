/*
 * Shows the quotation detail for one purchase number. It fetches the data on creation and again
 * whenever onResume sees verify step 1, fills the header text views, and builds a product table
 * with one checkbox per row through ProductTableBuilder. The shared productlist is the central
 * state: checkbox events come in through doTable, which changes the list inside a Runnable posted
 * to myHandler. Each handler message recounts the checked items and total price and, unless its
 * what is 2, rebuilds the table. Rows whose same flag is 1 are left out, and the commit button
 * passes the checked products with their comma-joined ids to LineSignContractActivity.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.sign.LineSignContractActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinishAskProductTableActivity extends BaseActivity {
    @BindView(R.id.ll_price_info)
    LinearLayout ll_price_info;
    @BindView(R.id.ll_buy_order)
    LinearLayout ll_buy_order;
    @BindView(R.id.tv_getmothed)
    TextView tv_getmothed;
    @BindView(R.id.tv_fapiaoName)
    TextView tv_fapiaoName;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_linkman)
    TextView tv_linkman;
    @BindView(R.id.tv_linkman_code)
    TextView tv_linkman_code;
    @BindView(R.id.tv_ask_time)
    TextView tv_ask_time;
    @BindView(R.id.tv_tax)
    TextView tv_tax;
    @BindView(R.id.tv_postprice)
    TextView tv_postprice;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_ask_typenum)
    TextView tv_ask_typenum;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;
    @BindView(R.id.table_Layout0)
    TableLayout tableLayout0;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout1;
    @BindView(R.id.tv_total_kinds)
    TextView tv_total_kinds;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;
    @BindView(R.id.tv_XunJianNUM)
    TextView tv_XunJianNUM;
    @BindView(R.id.tv_up_time)
    TextView tv_up_time;
    @BindView(R.id.img_post_arrow)
    ImageView img_post_arrow;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_xunjiadanhao)
    TextView tv_xunjiadanhao;
    /**
     * Products from the last response, replaced by a new list in each resultData. The handler,
     * showTole and doTable all read or change the ordered and same flags of these objects by list
     * index.
     */
    private List<BuyPriceDetailBean.DataBean.ProductsBean> productlist;
    private String purchaseNo;
    private ExecutorService fixedThreadPool;// 固定大小线程池
    private Handler myHandler;
    /**
     * Starts as the intent extra and is overwritten with the server's status in resultData.
     * showTole compares it with 5 and changeSignButtonStatus with 7, and it is also passed to the
     * table builder and the contract screen.
     */
    private int status = 0;
    private int invoiceType;
    private ProductTableBuilder tableView;
    private BtnMovable btnMovable;
    /**
     * 1 while the price info panel is expanded and 0 while it is collapsed; only the
     * ll_price_title click toggles it.
     */
    private int isDoTable = 0;
    /**
     * initData reads these extras back under the same keys, with status defaulting to 0 when
     * absent.
     */
    public static void launch(Activity activity, int status, String purchaseNo) {
        Intent intent = new Intent(activity, FinishAskProductTableActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("purchaseNo", purchaseNo);
        activity.startActivity(intent);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_finish_ask_product_table;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_see_price);
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        purchaseNo=intent.getStringExtra("purchaseNo");
        status = intent.getIntExtra("status", 0);
        // Created from a Callback with no explicit Looper, so its messages and posted Runnables
        // run on the thread that calls initData.
        myHandler = new Handler(new Handler.Callback() {
            private double totalPrice;
            private int orderedCount;
            @Override
            public boolean handleMessage(Message msg) {
                // Both totals are reset on every message, so each message recounts the whole list.
                // For example, ordered items of quantity 3 at price 2.5 and quantity 1 at price 4
                // give a count of 2 and a total of 11.5 before formatting.
                orderedCount = 0;
                totalPrice = 0d;
                for (BuyPriceDetailBean.DataBean.ProductsBean product : productlist) {
                    if (product.getOrdered() == 1) {
                        orderedCount++;
                        totalPrice += product.getQuantity() * product.getPrice();
                    }
                }
                tv_total_kinds.setText(String.valueOf(orderedCount));
                tv_total_price.setText(NumberFormatter.getInstance().format2(totalPrice));
                // Message 2 comes from showTole while fillTable(list, 1) is about to rebuild the
                // table itself, so only the totals are refreshed. Any other what also redraws the
                // table through the type 0 path, which skips showTole.
                if (msg.what != 2) {
                    fillTable(productlist);
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing on a
                // plain Handler.
                return false;
            }
        });
        // The fetch starts only after myHandler exists, because the result path ends in showTole,
        // which sends messages to it.
        getProductInfo();
    }
    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        ll_price_info.setVisibility(View.GONE);
        initToolBar();
        // A 3-thread pool, shut down in onDestroy. Checkbox changes are processed on the main
        // thread through the handler, which then rebuilds the views.
        fixedThreadPool = Executors.newFixedThreadPool(3);
    }
    @Override
    public void initListener() {
        if (btnMovable == null) {
            btnMovable = new BtnMovable();
        }
        // The same BtnMovable is this view's touch listener and is also used for clickable() and
        // setLocation in onClick and doTable, so it must exist before any of those run.
        iv_call_kf.setOnTouchListener(btnMovable);
    }
    /**
     * @return void
     * @description 詢價列表
     **/
    private void getProductInfo() {
        new RequestExecutor<BuyPriceDetailBean>().execute(RetrofitClient.getApiService().getPurchaseByCode(purchaseNo), new ProgressSubscriber<BuyPriceDetailBean>(mActivity, true) {
            @Override
            public void onNext(BuyPriceDetailBean beans) {
                handleResult(beans);
            }
            private void handleResult(BuyPriceDetailBean bean) {
                // A result is dropped without touching any view when isDestory() returns true.
                if (isDestory()) return;
                // Any other code, or a null data block, ends here with no view change and no
                // handler message.
                if (bean.getCode().equals("000000")) {
                    if (bean.getData() == null) {
                        return;
                    }
                    resultData(bean);
                }
            }
        });
    }
    /**
     * tableView is built here because it needs the server status. fillTable therefore cannot run
     * before the first accepted result.
     */
    private void resultData(BuyPriceDetailBean bean) {
        status = bean.getData().getStatus();
        String publishTime = bean.getData().getPublishTime();
        String name = bean.getData().getName();
        invoiceType = bean.getData().getInvoiceType();
        int expressWay = bean.getData().getExpressWay();//收货方式
        String address = bean.getData().getAddress();
        String contactName = bean.getData().getContactName();
        String contactMobile = bean.getData().getContactMobile();
        String quoteTime = bean.getData().getQuoteTime();
        String contact = "";
        double expressFee = 0;
        double taxFee = 0;
        String buyCode = "";
        String buyMobile = "";
        BuyPriceDetailBean.DataExtBean dataExtBean = bean.getDataExt();
        // Without dataExt both fees stay 0, which selects the xun_tax1 and xun_post1 texts below,
        // and the contact line carries no name or phone.
        if (dataExtBean != null) {
            expressFee = dataExtBean.getExpressFee();
            taxFee = dataExtBean.getTaxFee();
            BuyPriceDetailBean.DataExtBean.AssignBean assignBean = dataExtBean.getAssignBeen();
            /*指派人实体*/
            if (assignBean != null) {
                buyCode = assignBean.getReal_name();
                buyMobile = assignBean.getCellphone();
            }
        }
        /*报价客户姓名*/
        if (!buyCode.equals("")) {
            buyCode = "：" + buyCode;
        }
        /*报价客户手机*/
        if (!buyMobile.equals("")) {
            buyMobile = "(" + buyMobile + ")";
        }
        contact = getString(R.string.bao_jia_kefu) + buyCode + buyMobile + getString(R.string.ju_hao);

        tv_XunJianNUM.setText(purchaseNo == null ? "" : purchaseNo);
        tv_up_time.setText(publishTime == null ? "" : publishTime);
        tv_projectName.setText(name == null ? "" : name);
        // An invoiceType other than 1 or 2 leaves tv_fapiaoName with its previous text.
        if (invoiceType == 1) {
            tv_fapiaoName.setText(getString(R.string.inquiry_invoice1));
        } else if (invoiceType == 2) {
            tv_fapiaoName.setText(getString(R.string.inquiry_invoice2));
        }
        String mothed = "";
        // An expressWay other than 1 or 2 leaves the method text empty and ll_address at its
        // current visibility.
        if (expressWay == 1) {
            mothed = getString(R.string.ask_self_get);
            ll_address.setVisibility(View.GONE);
        }
        if (expressWay == 2) {
            mothed = getString(R.string.ask_express_send);
            ll_address.setVisibility(View.VISIBLE);
        }
        tv_getmothed.setText(mothed);
        tv_address.setText(address == null ? "" : address);
        tv_linkman.setText(contactName == null ? "" : contactName);
        tv_linkman_code.setText(contactMobile == null ? "" : contactMobile);
        tv_ask_time.setText(quoteTime == null ? "" : quoteTime);
        tv_tax.setText(getString((taxFee == 0) ? R.string.xun_tax1 : R.string.xun_tax));
        tv_postprice.setText(getString((expressFee == 0) ? R.string.xun_post1 : R.string.xun_post));
        tv_contact.setText(contact);
        tableView = new ProductTableBuilder(mContext, tableLayout0, tableLayout1, doTable, status);

        // The list is replaced rather than cleared, so a refetch discards the old product objects
        // together with their flags.
        productlist = new ArrayList<>();
        // With no products the method returns before the table, the sign button and the type count
        // are updated, so those keep their earlier state.
        if (bean.getData().getProducts() == null) {
            ll_buy_order.setVisibility(View.GONE);
            return;
        }
        productlist.addAll(bean.getData().getProducts());
        // Type 1 runs showTole before the rebuild so that same-sybol rows are already marked when
        // the rows are added.
        fillTable(productlist, 1);
        int productNum = productlist.size();
        if (productNum < 1) {
            ll_buy_order.setVisibility(View.GONE);
        }

        changeSignButtonStatus();
        tv_ask_typenum.setText(String.valueOf(productNum));
    }
    @OnClick({R.id.ll_price_title, R.id.iv_call_kf, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_price_title:
                btnMovable.setLocation(iv_call_kf);
                if (isDoTable == 1) {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
                    ll_price_info.setVisibility(View.GONE);
                    isDoTable = 0;
                } else {
                    img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_up);
                    ll_price_info.setVisibility(View.VISIBLE);
                    isDoTable = 1;
                }
                break;
            case R.id.iv_call_kf:
                // The phone call happens only when btnMovable.clickable() returns true.
                if (btnMovable.clickable()) {
                    CommonUtils.callPhone(mContext, "4000000000");
                }
                break;
            case R.id.tv_commit:
                List<BuyPriceDetailBean.DataBean.ProductsBean> checkedProduct = new ArrayList<>();
                StringBuilder str = new StringBuilder();
                // Collects the checked products in list order and appends each id followed by a
                // comma, so ids 12 and 15 give "12,15,".
                for (BuyPriceDetailBean.DataBean.ProductsBean productsBean : productlist) {
                    if (productsBean.getOrdered() == 1) {
                        str.append(productsBean.getId()).append(",");
                        checkedProduct.add(productsBean);
                    }
                }
                /*没有选中产品*/
                if (TextUtils.isEmpty(str.toString())) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.cart_sel_one));
                    return;
                }
                /*去除逗号*/
                if (str.toString().contains(",")) {
                    int length = str.length();
                    str = new StringBuilder(str.substring(0, length - 1));
                }
                LineSignContractActivity.launch(mActivity, "0", purchaseNo, "1", invoiceType, checkedProduct, str.toString(), status);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        btnMovable = null;
        // Removing all callbacks and messages discards every queued message and posted Runnable,
        // so no recount or rebuild runs once the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        myHandler = null;
        if (fixedThreadPool != null) {
            fixedThreadPool.shutdown();
            fixedThreadPool = null;
        }
        if (tableView != null) {
            tableView = null;
        }
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the enterprise verify step is 1 at resume, the data is fetched and redrawn in full;
        // any other step keeps the current data.
        if (EnterpriseInfo.getInstance().getVerifyStep() == 1) {
            getProductInfo();
        }
    }
    /**
     * @return void
     * @description 填充表格
     **/
    private void fillTable(List<BuyPriceDetailBean.DataBean.ProductsBean> list) {
        fillTable(list, 0);
    }
    /**
     * Type 1 is the first fill after a fetch and type 0 is a redraw from the handler. Both clear
     * the two table layouts, re-add the titles, then add a check row and a product row for each
     * product whose same flag is not 1.
     */
    private void fillTable(List<BuyPriceDetailBean.DataBean.ProductsBean> list, int type) {
        if (type == 1) {
            showTole(list);
        }
        // 清空原有表格数据
        tableLayout0.removeAllViews();
        tableLayout1.removeAllViews();
        tableView.initTitle(1);
        tableView.addCheckTitle();
        // Background banding: color rises by one each time sybol differs from the previous
        // product's, so sybols A, A, B give colors 1, 1, 2. An empty sybol gets 0 only when the
        // previous one was also empty or it comes first; after a non-empty sybol it starts a new
        // color.
        int color = 0;
        String last_symbol = "";
        for (int i = 0; i < list.size(); i++) {
            TableProductBean item = new TableProductBean();
            BuyPriceDetailBean.DataBean.ProductsBean product = list.get(i);
            String sybol = product.getSybol();
            if (!sybol.equals(last_symbol)) {
                color++;
                item.setBackColor(color);
                last_symbol = sybol;
            } else if (TextUtils.isEmpty(sybol)) {
                item.setBackColor(0);
            } else {
                item.setBackColor(color);
            }
            item.setProd_Name(product.getProductName());
            item.setBrand(product.getBrandNames());
            item.setModel(product.getModel());
            item.setSku(product.getSku());
            item.setQuantity(product.getQuantity());
            item.setUnit(product.getUnit());
            item.setPrice(product.getPrice());
            item.setTimes(product.getTimes());
            item.setOrdered(product.getOrdered());
            item.setSame(product.getSame());
            // Skipped rows do not shift i, so the index given to addCheckRow stays a productlist
            // index, which doTable relies on in productlist.get(position).
            if (item.getSame() != 1) {
                tableView.addCheckRow(item, i);
                tableView.addProductRow(item);
            }
        }
    }
    /**
     * @return void
     * @description 显示同款标签
     **/
    private void showTole(List<BuyPriceDetailBean.DataBean.ProductsBean> list) {
        // At status 5 or lower no same flags are set here. Message 1 then queues a recount and a
        // second rebuild that run after the current fillTable finishes.
        if (status <= 5) {
            myHandler.sendEmptyMessage(1);
            return;
        }
        // For each ordered product, every unordered product with the same sybol gets same set to
        // 1, so only the ordered variant of a group stays visible. For example, sybols X
        // (ordered), X, Y leave the rows X (ordered) and Y.
        for (BuyPriceDetailBean.DataBean.ProductsBean product : list) {
            /*采购中的产品*/
            if (product.getOrdered() == 1) {
                /*采购中产品的 sybol*/
                String sybol = product.getSybol();
                for (int i = 0; i < list.size(); i++) {
                    BuyPriceDetailBean.DataBean.ProductsBean tempProduct = list.get(i);
                    /*相同的sybol 并且 不是采购中的产品 ， 需隐藏*/
                    if (sybol.equals(tempProduct.getSybol()) && (tempProduct.getOrdered() != 1)) {
                        tempProduct.setSame(1);
                    }
                }
            }
        }
        // This queued message later refreshes only the totals, because the caller fillTable
        // rebuilds the table itself once this method returns.
        Message msg = new Message();
        msg.what = 2;
        myHandler.sendMessage(msg);
    }
    /**
     * @return void
     * @description 改变签订合同按钮的文案
     **/
    private void changeSignButtonStatus() {
        // Above 7 the button is hidden and no sound plays. At 7 or below it is shown and the sound
        // plays; status 7 also switches the label to mine_save, while lower statuses keep the
        // layout's label.
        if (status > 7) {
            tv_commit.setVisibility(View.GONE);
            return;
        }
        GlobalApplication.playAudio("00010.mp3");
        tv_commit.setVisibility(View.VISIBLE);
        if (status == 7) {
            tv_commit.setText(getString(R.string.mine_save));
        }
    }
    /*采购商品表格*/
    private ProductCheckListener doTable = new ProductCheckListener() {
        @Override
        public boolean onProductChecked(final int position, final boolean checked) {
            btnMovable.setLocation(iv_call_kf);
            // The list is changed on the main thread through the handler, and the views are only
            // updated through the handler message at the end.
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    BuyPriceDetailBean.DataBean.ProductsBean product = productlist.get(position);
                    String sybol = product.getSybol();
                    if (checked) {
                        product.setOrdered(1);
                    } else {
                        product.setOrdered(0);
                    }
                    // Example with sybol X at indexes 0 and 2: checking 0 sets product 2 to same 1
                    // and ordered 0, so its row disappears on redraw. Unchecking 0 sets product
                    // 2's same back to 0 and leaves its ordered flag as it is.
                    for (int i = 0; i < productlist.size(); i++) {
                        BuyPriceDetailBean.DataBean.ProductsBean tempProduct = productlist.get(i);
                        if (position != i) {
                            String sybol_temp = tempProduct.getSybol();
                            /*多选按钮被选中，同sybol的产品需隐藏，并且未被勾选*/
                            if (checked) {
                                if (sybol_temp.equals(sybol)) {
                                    tempProduct.setSame(1);
                                    tempProduct.setOrdered(0);
                                }
                            } else {
                                /*多选按钮被取消,同sybol的产品需取消隐藏状态*/
                                if (sybol_temp.equals(sybol)) {
                                    tempProduct.setSame(0);
                                }
                            }
                        }
                    }
                    /*刷新表格*/
                    myHandler.sendEmptyMessage(1);
                }
            });
            // Always returns true, whatever the change.
            return true;
        }
    };

    /**
     * Callback type for a row checkbox change; doTable is the implementation used in this class.
     */
    public interface ProductCheckListener {
        boolean onProductChecked(int position, boolean isCheck);
    }
}
