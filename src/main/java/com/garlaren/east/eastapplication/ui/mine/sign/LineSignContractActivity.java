/*
 * Lets the user review the purchased products, fill in signer contacts and company invoice
 * details, and submit them as an online contract order. launch packs the purchase data into an
 * Intent, and initData unpacks it, pre-fills the first contact from the stored profile and draws
 * the product table. It then loads company details from the server, after which getSaveSign lays
 * locally saved form values over them. Bank branch and company address come back from picker
 * screens, onDestroy saves the non-empty form values as JSON through saveHistory, and
 * commitContract sends every field to the order API.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.InvoiceInfoBean;
import com.garlaren.east.eastapplication.bean.SignInfoBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.buy.OrderSuccActivity;
import com.garlaren.east.eastapplication.ui.mine.invoice.BankActivity;
import com.garlaren.east.eastapplication.ui.mine.invoice.CompanyAddressActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 线上合同签署
 * @ClassName: LineSignContractActivity
 */
public class LineSignContractActivity extends BaseActivity {
    /**
     * Purchase status from the launching Intent; the value 7 makes getInvoiceInfo read company
     * details from the purchase detail rather than from the company invoice record.
     */
    private int status;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_card_num1)
    EditText et_card_num1;
    @BindView(R.id.ll_theSecond)
    LinearLayout ll_theSecond;
    @BindView(R.id.tv_addMore)
    TextView tv_addMore;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone2)
    EditText et_phone2;
    @BindView(R.id.et_card_num2)
    EditText et_card_num2;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;
    @BindView(R.id.ll_sign_one)
    LinearLayout ll_sign_one;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.et_identificationNo)
    EditText et_identificationNo;
    @BindView(R.id.et_brand_account)
    EditText et_brand_account;
    @BindView(R.id.et_comp_phone)
    EditText et_comp_phone;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    /**
     * Products shown in the table; when the Intent carried none this stays null and initData stops
     * before building the table or loading company details.
     */
    private List<BuyPriceDetailBean.DataBean.ProductsBean> productlist;
    private ProductTableBuilder tableView;
    private RemoveEmoji removeEmoji;
    /**
     * Sign history bean shared by getSaveSign, which loads it from settings, and saveHistory,
     * which merges the form into it and stores it again.
     */
    private SignInfoBean signInfo;
    private String compId;
    private String purchaseNo;
    /**
     * Contract type read by commitContract; initData replaces this default with the Intent extra,
     * which is null when the extra is absent.
     */
    private String type = "1";
    private int invoiceType;
    /**
     * Passed through unchanged as the last argument of the order request.
     */
    private String quotedIds;
    /**
     * Bank branch chosen in BankActivity; it is handed back to that screen as the current choice,
     * and on the non-7 path of getInvoiceInfo it is seeded from the server's deposit bank only
     * while still empty.
     */
    private String branchName;
    /**
     * Set only on the status 7 path, from the extension data of the purchase detail response.
     */
    private BuyPriceDetailBean.DataExtBean.DefaultProtocolExtraInfoBean defaultProtocolExtraInfo;//详情返回的基本信息

    /**
     * productlist travels as a Serializable extra and initData casts it back to ArrayList, so
     * callers should pass an ArrayList.
     */
    public static void launch(Activity activity, String compId, String purchaseNo, String type, int invoiceType,
                              List<BuyPriceDetailBean.DataBean.ProductsBean> productlist, String quotedIds, int status) {
        Intent it = new Intent(activity, LineSignContractActivity.class);
        it.putExtra("compId", compId);
        it.putExtra("purchaseNo", purchaseNo);
        it.putExtra("type", type);
        it.putExtra("invoiceType", invoiceType);
        it.putExtra("quotedIds", quotedIds);
        it.putExtra("productlist", (Serializable) productlist);
        it.putExtra("status", status);
        activity.startActivity(it);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_line_sign_contract;
    }

    @Override
    public void initView() {
        initToolBar();
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(et_name1);//添加emoji限制
        removeEmoji.applyEmojiFilter(et_name2);
        removeEmoji.applyEmojiFilter(et_invoice_title);
        // Registers this screen with the temporary activity stack; onDestroy removes it with
        // finishTempActivity, so the two calls stay paired.
        ActivityStack.getInstance().pushTempActivity(this);
        tableView = new ProductTableBuilder(mContext, tableLayout00);
        ll_theSecond.setVisibility(View.GONE);//隐藏第二联系人
    }

    @Override
    public void initData() {
        Intent it = getIntent();
        compId = it.getStringExtra("compId");
        purchaseNo = it.getStringExtra("purchaseNo");
        type = it.getStringExtra("type");
        invoiceType = it.getIntExtra("invoiceType", 0);
        quotedIds = it.getStringExtra("quotedIds");
        productlist = (ArrayList<BuyPriceDetailBean.DataBean.ProductsBean>) it.getSerializableExtra("productlist");
        // The default is the field's current value, which is 0 on a new instance, so a missing
        // extra leaves status at 0 and selects the invoice-record path.
        status = it.getIntExtra("status", status);
        GlobalApplication.playAudio("j17.mp3");
        String userName = GlobalSettings.getRealName();
        String phone = GlobalSettings.getPhone();
        String code = EnterpriseInfo.getInstance().getUserCardNo();
        EnterpriseInfo.getInstance().getCompanyName();
        // Missing profile values become empty strings before they fill the first contact;
        // getSaveSign may later replace them with saved values.
        userName = userName == null ? "" : userName;
        code = code == null ? "" : code;
        phone = phone == null ? "" : phone;
        et_name1.setText(userName);
        et_card_num1.setText(code);
        et_phone1.setText(phone);
        // The second contact and invoice title start empty; getSaveSign can refill the second
        // contact from saved history once company details arrive.
        et_name2.setText("");
        et_card_num2.setText("");
        et_phone2.setText("");
        et_invoice_title.setText("");
        // With no product list the method returns before getInvoiceInfo, so neither the company
        // details nor the saved history are loaded.
        if (productlist == null) {
            return;
        }
        // Clearing first keeps the title row and product rows from piling up on earlier rows if
        // initData runs again.
        tableLayout00.removeAllViews();
        // 初始化表格
        tableView.initTitle(1);
        // Each product becomes one row, copying name, brand, model, SKU, quantity, unit and price
        // into a TableProductBean in list order.
        for (int i = 0; i < productlist.size(); i++) {
            TableProductBean bean = new TableProductBean();
            bean.setProd_Name(productlist.get(i).getProductName());
            bean.setBrand(productlist.get(i).getBrandNames());
            bean.setModel(productlist.get(i).getModel());
            bean.setSku(productlist.get(i).getSku());
            bean.setQuantity(productlist.get(i).getQuantity());
            bean.setUnit(productlist.get(i).getUnit());
            bean.setPrice(productlist.get(i).getPrice());
            tableView.addProductRow(bean);
        }
        // Called after the table is built; the company fields and then the saved history are
        // filled when the request returns.
        getInvoiceInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: the address picker is expected to return 1 and
        // the bank picker 2, the same numbers passed to their launch calls in onClick. Any other
        // result code leaves the form unchanged.
        switch (resultCode) {
            case 1://公司地址
                String address = data.getExtras().getString("companyAddress");
                tv_company_address.setText(address == null ? "" : address);
                break;
            case 2://开户行
                // Kept in the field as well as shown, so reopening BankActivity passes the last
                // chosen branch back.
                branchName = data.getExtras().getString("branchName");
                tv_bank.setText(branchName == null ? "" : branchName);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.sign_good_info);
    }

    /**
     * Hiding the second contact only toggles visibility; its fields keep their text, and
     * commitContract and saveHistory still read them.
     */
    @OnClick({R.id.tv_addMore, R.id.tv_delete, R.id.tv_commit, R.id.ll_bank, R.id.ll_company_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addMore://添加联系人
                ll_theSecond.setVisibility(View.VISIBLE);
                tv_addMore.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
                break;
            case R.id.tv_delete://删除联系人
                ll_theSecond.setVisibility(View.GONE);
                tv_addMore.setVisibility(View.VISIBLE);
                img_add.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_commit://提交
                commitContract();
                break;
            case R.id.ll_bank://开户行
                BankActivity.launch(mActivity, 2, branchName);
                break;
            case R.id.ll_company_address://公司地址
                CompanyAddressActivity.launch(mActivity, 1);
                break;
        }
    }

    /**
     * Merges the form into signInfo and stores it as JSON in settings. Only non-empty trimmed
     * values overwrite, so a field the user cleared keeps its earlier saved value: with name2
     * saved as "A" and the field emptied, the JSON still holds "A" and getSaveSign restores it
     * next time.
     */
    private void saveHistory() {
        // signInfo may already hold what getSaveSign loaded, so the merge starts from that bean
        // rather than from a blank one.
        if (signInfo == null) {
            signInfo = new SignInfoBean();
        }
        String name1 = et_name1.getText().toString().trim();
        String card1 = et_card_num1.getText().toString().trim();
        String phone1 = et_phone1.getText().toString().trim();
        String name2 = et_name2.getText().toString().trim();
        String card2 = et_card_num2.getText().toString().trim();
        String phone2 = et_phone2.getText().toString().trim();
        String companyName = et_company_name.getText().toString().trim();
        String identificationNo = et_identificationNo.getText().toString().trim();
        String depositBank = tv_bank.getText().toString().trim();
        String bankAccount = et_brand_account.getText().toString().trim();
        String mobile = et_comp_phone.getText().toString().trim();
        String companyAddress = tv_company_address.getText().toString().trim();
        if (!TextUtils.isEmpty(name1)) {
            signInfo.setName1(name1);
        }
        if (!TextUtils.isEmpty(name2)) {
            signInfo.setName2(name2);
        }
        if (!TextUtils.isEmpty(card1)) {
            signInfo.setCard1(card1);
        }
        if (!TextUtils.isEmpty(card2)) {
            signInfo.setCard2(card2);
        }
        if (!TextUtils.isEmpty(phone1)) {
            signInfo.setPhone1(phone1);
        }
        if (!TextUtils.isEmpty(phone2)) {
            signInfo.setPhone2(phone2);
        }
        if (!TextUtils.isEmpty(companyName)) {
            signInfo.setCompanyName(companyName);
        }
        if (!TextUtils.isEmpty(identificationNo)) {
            signInfo.setIdentificationNo(identificationNo);
        }
        if (!TextUtils.isEmpty(depositBank)) {
            signInfo.setDepositBank(depositBank);
        }
        if (!TextUtils.isEmpty(bankAccount)) {
            signInfo.setBankAccount(bankAccount);
        }
        if (!TextUtils.isEmpty(mobile)) {
            signInfo.setMobile(mobile);
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            signInfo.setCompanyAddress(companyAddress);
        }
        // The whole bean is serialized, so fields not changed on this visit carry over from the
        // loaded history.
        GlobalSettings.setProductInfo(JSON.toJSONString(signInfo));
    }

    @Override
    protected void onDestroy() {
        // Saving runs first, while the bound views still hold the user's input.
        saveHistory();
        ActivityStack.getInstance().finishTempActivity(this);
        if (tableView != null) {
            tableView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 提交表格数据
     */
    private void commitContract() {
        String name1 = et_name1.getText().toString().trim();
        String name2 = et_name2.getText().toString().trim();
        String phone1 = et_phone1.getText().toString().trim();
        String phone2 = et_phone2.getText().toString().trim();
        String card1 = et_card_num1.getText().toString().trim();
        String card2 = et_card_num2.getText().toString().trim();
        // contractType mirrors type, and customerId depends on it: "1" gives "0", "2" gives
        // compId, and any other value leaves it empty.
        String contractType = type;
        String customerId = "";
        switch (type) {
            case "1":
                customerId = "0";
                break;
            case "2":
                customerId = compId;
                break;
        }
        String identificationNo = et_identificationNo.getText().toString().trim();
        String depositBank = tv_bank.getText().toString().trim();
        String bankAccount = et_brand_account.getText().toString().trim();
        String mobile = et_comp_phone.getText().toString().trim();
        String companyAddress = tv_company_address.getText().toString().trim();
        String companyName = et_company_name.getText().toString().trim();
        // Arguments are positional and must follow the parameter order of the API's sendOrder
        // declaration; name1 and phone1 are each passed twice and three slots get an empty string.
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // callbacks can start an activity and show toasts.
        RetrofitClient.getApiService().sendOrder(purchaseNo, "", name1, name1, card1, phone1,
                phone1, name2, card2, phone2,
                depositBank, bankAccount, "", GlobalSettings.getUserId(), customerId, contractType, identificationNo, mobile, companyAddress, companyName, quotedIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new ProgressSubscriber<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        String s = baseResult.response;
                        AppLog.logInfo(LineSignContractActivity.class, "aaa" + s);
                        String code = baseResult.code;
                        // Only "000000" with non-null data opens the success screen; "000000" with
                        // null data does nothing, and any other code shows the server's desc as an
                        // error toast.
                        switch (code) {
                            case "000000":
                                if (baseResult.data == null) {
                                    return;
                                }
                                startActivity(new Intent(mActivity, OrderSuccActivity.class));
                                break;
                            default:
                                ToastUtils.getInstance().showErrorToast(baseResult.desc);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        AppLog.logInfo(LineSignContractActivity.class, "aaa" + message);
                        // Calling super after logging keeps the base subscriber's own error
                        // handling.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取发票信息
     */
    private void getInvoiceInfo() {
        // Status 7 reads company details from the purchase detail request, and any other status
        // reads the company's invoice record by enterprise id. Both paths can end in getSaveSign,
        // so saved history overrides what the server returned.
        if (status == 7) {
            new RequestExecutor<BuyPriceDetailBean>().execute(RetrofitClient.getApiService().getPurchaseDetail(purchaseNo, status), new ProgressSubscriber<BuyPriceDetailBean>(mActivity, true) {
                @Override
                public void onNext(BuyPriceDetailBean baseResult) {
                    // The response can arrive after the screen is destroyed; returning here keeps
                    // the callback from writing to its views.
                    if (isDestory()) {
                        return;
                    }
                    String s = baseResult.getCode();
                    switch (s) {
                        case "000000":
                            // Null data returns before getSaveSign, so saved values are not
                            // restored; any code other than "000000" also skips getSaveSign on
                            // this path.
                            if (baseResult.getData() == null) {
                                return;
                            }
                            BuyPriceDetailBean.DataExtBean dataExt = baseResult.getDataExt();
                            if (dataExt != null) {
                                defaultProtocolExtraInfo = dataExt.getDefaultProtocolExtraInfo();
                                // Detail fields map onto the form: ticket name to company name,
                                // recognize code to identification number, open bank to deposit
                                // bank, bank card number to account, plus company phone and
                                // address. Null values become empty strings before setText.
                                String companyName = defaultProtocolExtraInfo.getTicketName();
                                String identificationNo = defaultProtocolExtraInfo.getRecognizeCode();
                                String depositBank = defaultProtocolExtraInfo.getOpenBank();
                                String bankAccount = defaultProtocolExtraInfo.getBankCardNo();
                                String mobile = defaultProtocolExtraInfo.getCompanyPhone();
                                String companyAddress = defaultProtocolExtraInfo.getCompanyAddr();
                                companyName = companyName == null ? "" : companyName;
                                identificationNo = identificationNo == null ? "" : identificationNo;
                                depositBank = depositBank == null ? "" : depositBank;
                                bankAccount = bankAccount == null ? "" : bankAccount;
                                mobile = mobile == null ? "" : mobile;
                                companyAddress = companyAddress == null ? "" : companyAddress;
                                et_company_name.setText(companyName);
                                et_identificationNo.setText(identificationNo);
                                tv_bank.setText(depositBank);
                                et_brand_account.setText(bankAccount);
                                et_comp_phone.setText(mobile);
                                tv_company_address.setText(companyAddress);
                            }
                            getSaveSign();
                            break;
                        default:
                            break;
                    }
                }

                // Errors are ignored here, so after a failed request neither server values nor
                // saved history reach the form.
                @Override
                public void onError(Throwable t) {
                }
            });
        } else {
            // The enterprise's company id is converted to a string for the invoice-info request.
            new RequestExecutor<InvoiceInfoBean>().execute(RetrofitClient.getApiService().getInvoiceInfo(String.valueOf(EnterpriseInfo.getInstance().getIdComp())), new ProgressSubscriber<InvoiceInfoBean>(mActivity) {
                @Override
                public void onNext(InvoiceInfoBean baseResult) {
                    if (isDestory()) {
                        return;
                    }
                    String code = baseResult.getCode();
                    switch (code) {
                        case "000000":
                            if (baseResult.getData() == null) {
                                return;
                            }
                            String companyName = baseResult.getData().getCompanyName();
                            String identificationNo = baseResult.getData().getIdentificationNo();
                            String depositBank = baseResult.getData().getDepositBank();
                            String bankAccount = baseResult.getData().getBankAccount();
                            String mobile = baseResult.getData().getMobile();
                            String companyAddress = baseResult.getData().getCompanyAddress();
                            String bankName = baseResult.getData().getBank();
                            String bankProvince = baseResult.getData().getBankProvince();
                            String bankCity = baseResult.getData().getBankCity();
                            String bankArea = baseResult.getData().getBankArea();
                            // The enterprise-wide bank name, province, city and area are filled
                            // only while still empty, so values EnterpriseInfo already holds are
                            // not replaced by this response.
                            if (TextUtils.isEmpty(EnterpriseInfo.getInstance().getBankName())) {
                                EnterpriseInfo.getInstance().setBankName(bankName == null ? "" : bankName);
                            }
                            if (TextUtils.isEmpty(EnterpriseInfo.getInstance().getBankProvince())) {
                                EnterpriseInfo.getInstance().setBankProvince(bankProvince == null ? "" : bankProvince);
                            }
                            if (TextUtils.isEmpty(EnterpriseInfo.getInstance().getBankCity())) {
                                EnterpriseInfo.getInstance().setBankCity(bankCity == null ? "" : bankCity);
                            }
                            if (TextUtils.isEmpty(EnterpriseInfo.getInstance().getBankArea())) {
                                EnterpriseInfo.getInstance().setBankArea(bankArea == null ? "" : bankArea);
                            }
                            // branchName takes the server's deposit bank only if no branch has
                            // been chosen yet, which keeps a pick made in BankActivity.
                            if (TextUtils.isEmpty(branchName)) {
                                branchName = depositBank;
                            }
                            companyName = companyName == null ? "" : companyName;
                            identificationNo = identificationNo == null ? "" : identificationNo;
                            depositBank = depositBank == null ? "" : depositBank;
                            bankAccount = bankAccount == null ? "" : bankAccount;
                            mobile = mobile == null ? "" : mobile;
                            companyAddress = companyAddress == null ? "" : companyAddress;
                            et_company_name.setText(companyName);
                            et_identificationNo.setText(identificationNo);
                            tv_bank.setText(depositBank);
                            et_brand_account.setText(bankAccount);
                            et_comp_phone.setText(mobile);
                            tv_company_address.setText(companyAddress);
                            break;
                        default:
                            break;
                    }
                    // Unlike the status 7 path, this runs for any response code; only null data
                    // under "000000" returns before it.
                    getSaveSign();
                }

                // Failures are ignored here as well, which also skips getSaveSign.
                @Override
                public void onError(Throwable t) {
                }
            });
        }
    }

    /**
     * 获取本地签合同
     *
     */
    private void getSaveSign() {
        // Reads the JSON written by saveHistory; when it is empty or missing the form is left as
        // it is.
        String signInfoStr = GlobalSettings.getProductInfo();
        if (!TextUtils.isEmpty(signInfoStr)) {
            if (signInfo == null) {
                signInfo = new SignInfoBean();
            }
            try {
                // A successful parse replaces the bean; if parsing throws, the exception is
                // printed and the earlier or freshly created bean is read instead, which gives
                // empty fields.
                signInfo = JSON.parseObject(signInfoStr, new TypeReference<SignInfoBean>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            String name1 = signInfo.getName1();
            String card1 = signInfo.getCard1();
            String phone1 = signInfo.getPhone1();
            String name2 = signInfo.getName2();
            String card2 = signInfo.getCard2();
            String phone2 = signInfo.getPhone2();
            String companyName = signInfo.getCompanyName();
            String identificationNo = signInfo.getIdentificationNo();
            String depositBank = signInfo.getDepositBank();
            String bankAccount = signInfo.getBankAccount();
            String mobile = signInfo.getMobile();
            String companyAddress = signInfo.getCompanyAddress();

            // Every saved field is written into the form, empty or not, so a field never saved
            // replaces what the server put there: with history present but companyName never
            // saved, a server-supplied company name becomes "".
            name1 = TextUtils.isEmpty(name1) ? "" : name1;
            card1 = TextUtils.isEmpty(card1) ? "" : card1;
            phone1 = TextUtils.isEmpty(phone1) ? "" : phone1;
            et_name1.setText(name1);
            et_card_num1.setText(card1);
            et_phone1.setText(phone1);
            name2 = TextUtils.isEmpty(name2) ? "" : name2;
            card2 = TextUtils.isEmpty(card2) ? "" : card2;
            phone2 = TextUtils.isEmpty(phone2) ? "" : phone2;
            companyName = TextUtils.isEmpty(companyName) ? "" : companyName;
            identificationNo = TextUtils.isEmpty(identificationNo) ? "" : identificationNo;
            depositBank = TextUtils.isEmpty(depositBank) ? "" : depositBank;
            bankAccount = TextUtils.isEmpty(bankAccount) ? "" : bankAccount;
            mobile = TextUtils.isEmpty(mobile) ? "" : mobile;
            companyAddress = TextUtils.isEmpty(companyAddress) ? "" : companyAddress;
            et_name2.setText(name2);
            et_card_num2.setText(card2);
            et_phone2.setText(phone2);
            et_company_name.setText(companyName);
            et_identificationNo.setText(identificationNo);
            tv_bank.setText(depositBank);
            et_brand_account.setText(bankAccount);
            et_comp_phone.setText(mobile);
            tv_company_address.setText(companyAddress);
        }
    }
}
