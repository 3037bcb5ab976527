/*
 * Provides the form for creating or editing one invoice-info record. The screen is in edit mode
 * when an "invoiceItem" extra is present, and initData then prefills the fields from it. The
 * company address and the bank branch are not typed in. Other screens pick them, and
 * onActivityResult stores them in companyAddress and branchName. On submit, putInvoiceInfo
 * re-reads the typed fields and takes the bank name and region from the EnterpriseInfo singleton.
 * It checks the required values in a fixed order, sends them in one insertOrUpdateInvoice request,
 * and closes the screen when the server answers with code "000000".
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.InvoiceItemBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;

/**
 * 创建 修改 开票管理
 */
public class InsertInvoiceActivity extends BaseActivity {
    @BindView(R.id.et_company_name)
    EditText et_company_name;//企业名称
    @BindView(R.id.et_identificationNo)
    EditText et_identificationNo;//纳税人识别号
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;//选择开户行
    @BindView(R.id.tv_bank)
    TextView tv_bank;//开户行名称
    @BindView(R.id.et_brand_account)
    EditText et_brand_account;//银行账户
    @BindView(R.id.et_comp_phone)
    EditText et_company_code;//企业电话
    @BindView(R.id.ll_company_address)
    LinearLayout ll_company_address;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;//公司地址

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_btn)
    TextView tv_btn;// 删除按钮

    /**
     * The record passed in by the caller; it stays null in create mode.
     */
    private InvoiceItemBean invoiceItem;

    /**
     * These fields hold the form's values between a picker returning and the user submitting.
     * companyAddress and branchName are set only by initData and onActivityResult, never read back
     * from the views.
     */
    private String companyName;
    private String identificationNo;//纳税人识别号
    private String branchName;//开户行
    private String bankAccount;//开户账户
    private String mobile;//手机号
    private String companyAddress;//地址
    private String bankName;//银行名称
    private String bank_Province;
    private String bank_City;
    private String bank_Area;

    /**
     * Copied from the passed record in edit mode; otherwise it stays 0.
     */
    private int invoiceId = 0;
    private String invoiceType = "1";
    /**
     * 0 means create mode and 1 means edit mode, decided in initView.
     */
    private int flag = 0;

    private RemoveEmoji removeEmoji;
    /**
     * Passing null as invoiceItem stores a null extra, so initView sees null and opens the screen
     * in create mode.
     */
    public static void launch(Activity activity, InvoiceItemBean invoiceItem){
        Intent intent=new Intent(activity,InsertInvoiceActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("invoiceItem",invoiceItem);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_insert_invoice;
    }

    @Override
    public void initView() {
        removeEmoji=new RemoveEmoji();
        // Checks the same extra that initData later casts, so the title and button state always
        // agree with whether the fields get prefilled.
        flag = getIntent().getSerializableExtra("invoiceItem")==null ? 0 : 1;
        if (flag==0){
            tv_title.setText(getString(R.string.kp_bt_create));
            tv_btn.setVisibility(View.GONE);
        }else{
            tv_title.setText(getString(R.string.comp_cer_btn_sub));
            tv_btn.setVisibility(View.VISIBLE);
            tv_btn.setText(getString(R.string.msg_delete));
        }

        // Input caps are 30 characters for the company name, 50 for the tax number, 30 for the
        // account and 15 for the phone, each combined with the emoji filter.
        removeEmoji.applyEmojiFilterWithLimit(et_company_name,30);
        removeEmoji.applyEmojiFilterWithLimit(et_identificationNo,50);
        removeEmoji.applyEmojiFilterWithLimit(et_brand_account,30);
        removeEmoji.applyEmojiFilterWithLimit(et_company_code,15);
    }

    @Override
    public void initListener() {

    }
    @Override
    public void initData() {
       invoiceItem= (InvoiceItemBean) getIntent().getSerializableExtra("invoiceItem");
        // In create mode the method stops here, so every field keeps its empty starting state and
        // invoiceId stays 0.
        if (invoiceItem==null){
            return;
        }
        invoiceId=invoiceItem.getId();
        companyName=invoiceItem.getCompanyName();
        identificationNo=invoiceItem.getIdentificationNo();
        branchName=invoiceItem.getDepositBank();
        bankAccount=invoiceItem.getBankAccount();
        mobile=invoiceItem.getMobile();
        companyAddress=invoiceItem.getCompanyAddress();
        // Null values from the record are shown as empty text rather than the string "null".
        et_company_name.setText(companyName==null?"":companyName);
        et_identificationNo.setText(identificationNo==null?"":identificationNo);
        tv_bank.setText(branchName==null?"":branchName);
        et_brand_account.setText(bankAccount==null?"":bankAccount);
        et_company_code.setText(mobile ==null?"":mobile);
        tv_company_address.setText(companyAddress==null?"":companyAddress);//公司地址
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chooses the branch by resultCode, not requestCode. 1 carries "companyAddress" and 2
        // carries "branchName"; any other code, including a cancel, leaves both values unchanged.
        switch (resultCode){
            case 1:

                Bundle extras = data.getExtras();
                // A missing extras bundle clears the stored address, and submit then rejects the
                // form until an address is picked again.
                companyAddress = extras != null ? extras.getString("companyAddress") : null;
                tv_company_address.setText(companyAddress==null?"":companyAddress);//公司地址
                break;
            case 2:
                Bundle extras1 = data.getExtras();
                branchName = extras1 != null ? extras1.getString("branchName") : null;
                tv_bank.setText(branchName==null?"":branchName);
                break;
        }
    }

    @OnClick({R.id.ll_company_address,R.id.ll_back,R.id.ll_bank,R.id.tv_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_company_address:
                // The chosen address comes back through onActivityResult with result code 1.
                CompanyAddressActivity.launch(mActivity,0);
                break;
            case R.id.ll_bank:
                // Passes the current branch, which is null in create mode until one is picked; the
                // selection returns with result code 2.
                BankActivity.launch(mActivity,0,branchName);
                break;
            case R.id.tv_submit://提交 开票信息
                putInvoiceInfo();
                break;
        }
    }

    private void putInvoiceInfo(){
        String userId = GlobalSettings.getUserId();
        // The typed fields are read again on every submit, so edits made after prefilling are what
        // gets sent.
        companyName = et_company_name.getText().toString().trim();
        identificationNo = et_identificationNo.getText().toString().trim();
        bankAccount = et_brand_account.getText().toString().trim();
        mobile = et_company_code.getText().toString().trim();
        // The bank name and the province, city and area come from shared enterprise state, not
        // from this form. Each null is replaced with "" so the request always receives non-null
        // strings for these four.
        bankName = EnterpriseInfo.getInstance().getBankName();
        bank_Province=EnterpriseInfo.getInstance().getBankProvince();
        bank_City=EnterpriseInfo.getInstance().getBankCity();
        bank_Area=EnterpriseInfo.getInstance().getBankArea();

        if (bankName==null){
            bankName="";
        }
        if (bank_Province==null){
            bank_Province="";
        }
        if (bank_City==null){
            bank_City="";
        }
        if (bank_Area==null){
            bank_Area="";
        }
        // Checks run in the order name, address, tax number, branch, account, phone. The first
        // empty value shows its message and stops the submit, so only one error appears at a time;
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.sign_comp_hint));
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_sel_company_address));
            return;
        }
        if (TextUtils.isEmpty(identificationNo)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.taxpayer_code_hint));
            return;
        }
        if (TextUtils.isEmpty(branchName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_sel_bank));
            return;
        }
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.bank_account));
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.kp_company_phone));
            return;
        }
        // Sends every value in one call. invoiceType is always "1", matching the type the list
        // screen queries with.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().insertOrUpdateInvoice(
                        userId,
                        companyName,//企业名称
                        companyAddress,
                        identificationNo,//纳税人识别号
                        mobile,//手机号
                        branchName,//开户行
                        bankAccount,//银行账户
                        invoiceType,
                        bankName,
                        bank_Province,//开户省份
                        bank_City,//开户城市
                        bank_Area)
                ,new ProgressSubscriber<BaseResult>(mActivity) {
                    @Override
                    public void onNext(BaseResult resultBean) {
                        onSuccess(resultBean);
                    }

                    public void onSuccess(BaseResult baseResult) {
                        // Skips the toast and finish when the activity is already being destroyed
                        // by the time the response arrives.
                        if (isDestory()) {
                            return;
                        }
                        // "000000" is the only success code. Closing here returns to
                        // KaiPiaoManager, whose onResume fetches the list again.
                        if (baseResult.code.equals("000000")) {
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
                            finish();
                        } else {
                            ToastUtils.getInstance().showErrorToast(getString(R.string.lostpwd_sub_er));
                        }
                    }
        });
    }
}
