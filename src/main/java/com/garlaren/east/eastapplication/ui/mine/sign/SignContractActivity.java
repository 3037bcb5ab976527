/*
 * Drives the contract-signing form: it collects first- and second-party personal details, or
 * company details, plus bank data, then validates them and submits an order. On success it asks
 * the server to sign the resulting contract and opens that contract in a web screen. initView
 * reads the launch extras compId, quoteNo, type and invoiceType. invoiceType 2 makes initData show
 * the company section, and it also picks which GlobalSettings slot holds the saved draft. The
 * tv_commit tap runs CommitContract, whose success passes the returned contract id into
 * signContractObservable; onDestroy joins the current inputs with '|' in the 14-field order
 * getSaveSign splits.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.SignContractBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.invoice.BankActivity;
import com.garlaren.east.eastapplication.ui.mine.invoice.KaiPiaoManager;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签署合同
 */
public class SignContractActivity extends BaseActivity {

    @BindView(R.id.et_name1)
    EditText et_name1;//甲方法人姓名
    @BindView(R.id.et_card_num1)
    EditText et_card_num1;//甲方身份证号码
    @BindView(R.id.et_phone1)
    EditText et_phone1;//甲方联系电话
    @BindView(R.id.et_name2)
    EditText et_name2;//乙方法人姓名
    @BindView(R.id.et_card_num2)
    EditText et_card_num2;//乙方身份证号码
    @BindView(R.id.et_phone2)
    EditText et_phone2;//乙方联系电话
    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;//发票抬头
    @BindView(R.id.ll_sign_one)
    LinearLayout ll_sign_one;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_bank)
    TextView tv_bank;//开户行
    @BindView(R.id.et_brand_name)
    EditText et_brand_name;//银行名称
    @BindView(R.id.et_brand_account)
    EditText et_brand_account;//银行账号
    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;
    @BindView(R.id.img_right_arrow)
    ImageView img_right_arrow;
    @BindView(R.id.et_other_desc)
    EditText et_other_desc;//其他说明
    private RemoveEmoji removeEmoji;
    /**
     * Supplier id from the launch extras; CommitContract sends it only when type is "2".
     */
    private String compId;//甲方供应商id
    /**
     * Read from the extra of the same name, defaulting to 0. Value 2 shows the company section and
     * requires its three fields, 1 requires an invoice title, and any other value skips both
     * checks.
     */
    private int invoiceType;
    /**
     * Quote number from the launch extras, passed unchanged as the first sendOrder argument.
     */
    private String quoteNo;
    private PopupHelper dialogUtils;
    /**
     * Last bank branch chosen, kept so it can be handed back to BankActivity on the next pick.
     */
    private String branchName;

    /*********
     * 企业独有的各项
     *******/
    @BindView(R.id.ll_sign_comp)
    LinearLayout ll_sign_comp;
    @BindView(R.id.tv_taxpayer_code)
    TextView tv_taxpayer_code;
    @BindView(R.id.tv_comp_phone)
    TextView tv_comp_phone;
    @BindView(R.id.tv_comp_address)
    TextView tv_comp_address;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_protocol)//开票协议
            LinearLayout ll_kaiPiao;
    /**
     * Created by showBottomMenu and dismissed in onDestroy. Its button listeners read this field
     * at click time, so it must be assigned before either button is tapped.
     */
    private PopupWindow popupWindow = null;
    private TextView tv_cancel;
    private TextView tv_submit;
    /*** 公司名称 **/
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    //-------企业专有的内容 ---------//
    @BindView(R.id.tv_bank2)
    TextView tv_bank2;
    @BindView(R.id.tv_brank_account2)
    TextView tv_brank_account2;
    @BindView(R.id.tv_circle2)
    TextView tv_circle2;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_circle3)
    TextView tv_circle3;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.sign_contract);
    }

    @Override
    public void initData() {
        GlobalApplication.playAudio("j17.mp3");
        // A null company name is treated as empty, so the invoice title is prefilled only when a
        // name is known.
        String entName = EnterpriseInfo.getInstance().getCompanyName();
        if (null == entName) {
            entName = "";
        }
        //初始化为空
        et_name1.setText("");
        // Every input is blanked before the optional prefill, so nothing typed earlier survives a
        // call to initData.
        et_card_num1.setText("");
        et_phone1.setText("");
        et_name2.setText("");
        et_card_num2.setText("");
        et_phone2.setText("");
        tv_taxpayer_code.setText("");
        tv_comp_phone.setText("");
        tv_comp_address.setText("");
        tv_bank.setText("");
        et_brand_name.setText("");
        et_brand_account.setText("");
        et_invoice_title.setText("");
        et_other_desc.setText("");
        if (entName.equals("")) {
            et_invoice_title.setText("");
        } else {
            et_invoice_title.setText(entName);
        }
        // The personal layout is the default. The branch below swaps in the company layout and its
        // remark text when invoiceType is 2, which depends on initView having already read that
        // extra.
        ll_sign_one.setVisibility(View.VISIBLE);
        ll_sign_comp.setVisibility(View.GONE);
        img_right_arrow.setVisibility(View.VISIBLE);
        tv_bank.setVisibility(View.VISIBLE);
        tv_remark.setText(getString(R.string.contract_brand_remark));//合同备注
        if (invoiceType == 2) {
            ll_sign_one.setVisibility(View.GONE);
            ll_sign_comp.setVisibility(View.VISIBLE);
            tv_remark.setText(getString(R.string.contract_remark2));//合同备注
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();

        removeEmoji = new RemoveEmoji();
        // Length caps here are 30 characters for names, 18 for ID numbers and 15 for phones; the
        // other four inputs get the emoji filter without a cap.
        removeEmoji.applyEmojiFilterWithLimit(et_name1, 30);
        removeEmoji.applyEmojiFilterWithLimit(et_card_num1, 18);
        removeEmoji.applyEmojiFilterWithLimit(et_phone1, 15);
        removeEmoji.applyEmojiFilterWithLimit(et_name2, 30);
        removeEmoji.applyEmojiFilterWithLimit(et_card_num2, 18);
        removeEmoji.applyEmojiFilterWithLimit(et_phone2, 15);
        removeEmoji.applyEmojiFilter(et_invoice_title);
        removeEmoji.applyEmojiFilter(et_brand_name);
        removeEmoji.applyEmojiFilter(et_brand_account);
        removeEmoji.applyEmojiFilter(et_other_desc);

        compId = getIntent().getStringExtra("compId");
        quoteNo = getIntent().getStringExtra("quoteNo");
        String mOrderType = getIntent().getStringExtra("type");
        // Stored in the field declared below; CommitContract reads it to choose the supplier id
        // and sends it as the order type.
        type = mOrderType;
        invoiceType = getIntent().getIntExtra("invoiceType", 0);
        // Registered as a temporary activity so the popup's buttons can close it together with the
        // others; onDestroy removes it again.
        ActivityStack.getInstance().pushTempActivity(this);
        dialogUtils = new PopupHelper(mContext);

    }

    private String type;


    @Override
    public int setLayout() {
        return R.layout.activity_sign_contract;
    }

    /**
     * Extra keys must match the ones initView reads; invoiceType travels as an int and the rest as
     * strings.
     */
    public static void launch(Activity activity, String compId, String quoteNo, String type, int invoiceType) {
        Intent intent = new Intent(activity, SignContractActivity.class);
        intent.putExtra("compId", compId);
        intent.putExtra("quoteNo", quoteNo);
        intent.putExtra("type", type);
        intent.putExtra("invoiceType", invoiceType);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is treated as a bank pick. The branch name from its extras is shown,
        // and a null name becomes empty text.
        if (resultCode == 2) {
            Bundle bundle = data.getExtras();
            branchName = bundle.getString("branchName");
            tv_bank.setText(branchName == null ? "" : branchName);
        }
    }

    @OnClick({R.id.ll_brand, R.id.tv_commit, R.id.ll_protocol})
    public void onClick(View v) {
        // Each case matches an id in the annotation above; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_brand://开户行
                // Passing the current branchName gives the bank screen the previous choice; the
                // new pick comes back through onActivityResult.
                BankActivity.launch(mActivity, 0,branchName);
                break;

            case R.id.ll_protocol:
                KaiPiaoManager.launch(mActivity);//开票协议
                break;
            case R.id.tv_commit:
                CommitContract();
                break;
        }
    }


    /**
     * 提交合同内容
     */
    private void CommitContract() {
        String name1 = et_name1.getText().toString().trim();
        String name2 = et_name2.getText().toString().trim();
        String mobile1 = et_phone1.getText().toString().trim();
        String mobile2 = et_phone2.getText().toString().trim();
        String cardNum1 = et_card_num1.getText().toString().trim();
        String cardNum2 = et_card_num2.getText().toString().trim();
        String bank = tv_bank.getText().toString().trim();
        String brandName = et_brand_name.getText().toString().trim();
        String brandAccount = et_brand_account.getText().toString().trim();
        String otherExplain = et_other_desc.getText().toString().trim();//其他说明
        String flag = type;//订单类型
        // The local compId shadows the field. Type "2" sends the supplier id, type "1" sends "0",
        // and any other type sends "" because comId is then empty. Example: type "1" yields "0"
        // even when a supplier id was passed in.
        String comId = type.equals("2") ? compId : "";//类型为2时传供应商ID
        String compId = type.equals("1") ? "0" : comId;//类型为1时传0
        //公司纳税人代码，公司联系电话，公司联系地址，发票抬头
        String compTaxid = tv_taxpayer_code.getText().toString().trim();//公司纳税人代码
        String compMobile = tv_comp_phone.getText().toString().trim();//公司联系电话
        String compAddress = tv_comp_address.getText().toString().trim();//公司联系地址
        String invoiceTitle = et_invoice_title.getText().toString().trim();//发票抬头
        // Checks run in order and stop at the first empty value with a toast, so each tap shows at
        // most one message.
        if (invoiceType == 2) {
            if (TextUtils.isEmpty(compTaxid)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.kp_no_info));//请填写公司纳税人信息
                return;
            }
            if (TextUtils.isEmpty(compMobile)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.sign_comp_phone_hint));//请填写公司联系电话
                return;
            }
            if (TextUtils.isEmpty(compAddress)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.sign_comp_address_hint));//请填写公司联系地址
                return;
            }
        }

        // An invoice title is required only when invoiceType is 1; with type 2 an empty title
        // passes this check.
        if (TextUtils.isEmpty(invoiceTitle) && invoiceType == 1) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.sign_ticket_toast));//发票抬头
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_sel_bank));
            return;
        }
        if (TextUtils.isEmpty(brandName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.bank_name));//银行名称
            return;
        }
        if (TextUtils.isEmpty(brandAccount)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.bank_account));//银行账号
            return;
        }
        SignContractBean person = new SignContractBean(name1, name2, mobile1, mobile2, cardNum1,
                cardNum2, bank, brandName, brandAccount);
        // checkInfo returns a message when the personal and bank fields fail its rules; a
        // non-empty message is shown and nothing is sent.
        String checkStr = person.checkInfo(mActivity);
        if (!TextUtils.isEmpty(checkStr)) {
            ToastUtils.getInstance().showErrorToast(checkStr);
            return;
        }
        // Arguments are positional and must follow the sendOrder parameter order; mobile1 fills
        // two slots and two slots are sent as empty strings. The request runs on the io scheduler
        // and results arrive on the main thread, so the handlers can touch views.
        RetrofitClient.getApiService().sendOrder(quoteNo, otherExplain, name1, "", cardNum1, mobile1, mobile1, name2,
                cardNum2, mobile2, bank, brandAccount, brandName, GlobalSettings.getUserId(), compId, flag, compTaxid,
                compMobile, compAddress, invoiceTitle, "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new ProgressSubscriber(mContext, true) {
                    @Override
                    public void onNext(Object o) {
                        BaseResult result = (BaseResult) o;
                        handleSignResult(result);
                    }

                    public void handleSignResult(BaseResult result) {

                        String desc = result.response;
                        AppLog.logInfo(SignContractActivity.class, "aaa" + desc);
                        // Only code "000000" counts as success, and its data, turned into a
                        // string, becomes the contract id for the signing request. Null data ends
                        // silently, and any other code shows the server's desc.
                        if (result.code.equals("000000")) {
                            if (result.data == null) return;
                            signContractObservable(String.valueOf(result.data));//合同ID
                        } else {
                            ToastUtils.getInstance().showErrorToast(result.desc);
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String errorMsg = e.getMessage();
                        AppLog.logInfo(SignContractActivity.class, "aaa" + errorMsg);
                        // The message is logged first, then the base subscriber handles the error.
                        super.onError(e);
                    }
                });
    }

    private void getInvoiceInfo() {
        String userId = GlobalSettings.getUserId();
    }

    /**
     * 提取保存在本地的数据
     */
    private void getSaveSign() {
        // invoiceType 2 reads the draft from the token slot and every other value reads from the
        // product info slot, mirroring where onDestroy writes it.
        int act = invoiceType;
        String comInfo = "";
        if (act == 2) {
            comInfo = GlobalSettings.getToken();
        } else {
            comInfo = GlobalSettings.getProductInfo();
        }
        if (TextUtils.isEmpty(comInfo)) return;
        int cut = comInfo.indexOf("|");
        if (cut == -1) {
            return;
        } else {
            // The bracket class makes '|' a literal instead of regex alternation. The limit of 14
            // keeps empty trailing pieces and leaves any extra '|' inside the last piece. Example:
            // "Li||138" gives "Li", "" and "138" for the first three fields.
            String[] strs = comInfo.split("[|]", 14);
            String name1 = strs[0] == null ? "" : strs[0];
            String cardNum1 = strs[1] == null ? "" : strs[1];
            String phone1 = strs[2] == null ? "" : strs[2];
            String name2 = strs[3] == null ? "" : strs[3];
            String cardNum2 = strs[4] == null ? "" : strs[4];
            String phone2 = strs[5] == null ? "" : strs[5];
            String brandName = strs[6] == null ? "" : strs[6];
            String brandAccount = strs[7] == null ? "" : strs[7];
            String taxPayer = strs[8] == null ? "" : strs[8];
            String compPhone = strs[9] == null ? "" : strs[9];
            String compAddress = strs[10] == null ? "" : strs[10];
            String compInvoice = strs[11] == null ? "" : strs[11];
            String otherExplain = strs[12] == null ? "" : strs[12];
            String bank = strs[13] == null ? "" : strs[13];

            // Empty pieces are skipped, so a blank saved field never overwrites what the view
            // already shows.
            if (!name1.equals("")) et_name1.setText(name1);
            if (!cardNum1.equals("")) et_card_num1.setText(cardNum1);
            if (!phone1.equals("")) et_phone1.setText(phone1);
            if (!name2.equals("")) et_name2.setText(name2);
            if (!cardNum2.equals("")) et_card_num2.setText(cardNum2);
            if (!phone2.equals("")) et_phone2.setText(phone2);
            if (!brandName.equals("")) et_brand_name.setText(brandName);
            if (!brandAccount.equals("")) et_brand_account.setText(brandAccount);
            if (!taxPayer.equals("")) tv_taxpayer_code.setText(taxPayer);
            if (!compPhone.equals("")) tv_comp_phone.setText(compPhone);
            if (!compAddress.equals("")) tv_comp_address.setText(compAddress);
            if (!compInvoice.equals("")) et_invoice_title.setText(compInvoice);
            if (!otherExplain.equals("")) et_other_desc.setText(otherExplain);
            if (!bank.equals("")) tv_bank.setText(bank);

        }

    }

    /**
     * resCode is the contract id from the order response and is the only argument sent to
     * signAgree.
     */
    private void signContractObservable(final String resCode) {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().signAgree(resCode), new ProgressSubscriber(mContext, true) {
            @Override
            public void onNext(Object o) {
                BaseResult result = (BaseResult) o;
                handleSignResult(result);
            }

            public void handleSignResult(BaseResult result) {
                // Returns early once the activity has been destroyed, so a late response shows no
                // toast, plays no sound and opens no screen.
                if (isDestory()) return;
                String desc = result.desc;
                AppLog.logInfo(SignContractActivity.class, "aaa" + desc);
                if (result.code.equals("000000")) {
                    if (result.data == null) return;
                    GlobalApplication.playAudio("00011.mp3");
                    // The response data, as a string, is handed to WebContractActivity to show the
                    // signed contract.
                    WebContractActivity.launch(mActivity, String.valueOf(result.data));
                } else {
                    ToastUtils.getInstance().showErrorToast(result.desc);
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorMsg = e.getMessage();
                AppLog.logInfo(SignContractActivity.class, "aaabbb" + errorMsg);
            }
        });
    }

    @Override
    public void onResume() {
        getInvoiceInfo();
        super.onResume();
    }

    private TextView tv_context;

    /**
     * Builds a centered two-button dialog over ll_parent. One button opens the order list from a
     * fresh main screen; the other closes the temporary screens and this one.
     */
    public void showBottomMenu() {
        View message = View.inflate(mActivity, R.layout.dialog_window, null);
        tv_context = (TextView) message.findViewById(R.id.tv_context);
        tv_cancel = (TextView) message.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) message.findViewById(R.id.tv_submit);
        tv_cancel.setText(getString(R.string.sign_goback));//返回首页
        tv_submit.setText(getString(R.string.sign_view_myorder));//查看我的订单
        tv_context.setText(getString(R.string.sign_fin_info));
        final int col_red = ContextCompat.getColor(mContext, R.color.col_red2);
        final int col_gray = ContextCompat.getColor(mContext, R.color.main_gray);

        //查看我的订单
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The colors mark the choice: red for the tapped button, gray for the other.
                tv_submit.setTextColor(col_red);
                tv_cancel.setTextColor(col_gray);
                // Sets status code 4 before the main screen starts, then launches the order list,
                // finishes the tracked activities and temporary activities, and finishes this one.
                EnterpriseInfo.getInstance().setStatusCode(4);
                MainActivity.launch(mActivity);
                OrderFormActivity.launch(mActivity, 0);
                ActivityStack.getInstance().finishAllActivities();
                ActivityStack.getInstance().finishAllTempActivities();
                finish();
            }
        });
        //返回首页
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                tv_cancel.setTextColor(col_red);
                tv_submit.setTextColor(col_gray);
                ActivityStack.getInstance().finishAllTempActivities();
                finish();
            }
        });
        // The listeners above reference popupWindow only when clicked, so assigning it here, after
        // they are set, is enough.
        popupWindow = dialogUtils.showCenterPopup(message, mActivity.getWindow(), ll_parent);
    }


    @Override
    protected void onDestroy() {
        // The inputs are read before super.onDestroy, while the views still hold the user's text.
        String name1 = et_name1.getText().toString().trim();
        String cardNum1 = et_card_num1.getText().toString().trim();
        String phone1 = et_phone1.getText().toString().trim();
        String name2 = et_name2.getText().toString().trim();
        String cardNum2 = et_card_num2.getText().toString().trim();
        String phone2 = et_phone2.getText().toString().trim();
        String brandName = et_brand_name.getText().toString().trim();
        String brandAccount = et_brand_account.getText().toString().trim();
        String otherExplain = et_other_desc.getText().toString().trim();//其他说明
        String compTaxid = tv_taxpayer_code.getText().toString().trim();//公司纳税人代码
        String compMobile = tv_comp_phone.getText().toString().trim();//公司联系电话
        String compAddress = tv_comp_address.getText().toString().trim();//公司联系地址
        String invoiceTitle = et_invoice_title.getText().toString().trim();//发票抬头
        String bank = tv_bank.getText().toString().trim();
        // Joined in the exact order getSaveSign splits them; changing the order or count on one
        // side shifts every later field on the other. Example: an empty phone1 puts two adjacent
        // '|' at that position.
        String temp = name1 + "|" + cardNum1 + "|" + phone1 + "|" + name2 + "|" + cardNum2 + "|" + phone2 + "|" +
                brandName + "|" + brandAccount + "|" + compTaxid + "|" + compMobile + "|" +
                compAddress + "|" + invoiceTitle + "|" + otherExplain + "|" + bank;
        int act = invoiceType;
        // Company and personal drafts live in separate slots chosen by invoiceType, the same rule
        // getSaveSign applies.
        if (act == 2) {
            GlobalSettings.setToken(temp);
        } else {
            GlobalSettings.setProductInfo(temp);
        }
        // Dismissing here keeps the popup from outliving the window it was shown over.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) dialogUtils = null;
        // Removes the entry pushed in initView so the stack no longer holds this activity.
        ActivityStack.getInstance().finishTempActivity(this);
        super.onDestroy();
    }
}
