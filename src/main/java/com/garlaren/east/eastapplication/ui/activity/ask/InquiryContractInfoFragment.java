/*
 * A fragment with three text inputs: company name, contact name and contact phone. getContractInfo
 * reads all three, trims them and returns them in a new InquiryContractBean. Its lifecycle hooks
 * and scrollTop do nothing.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.widget.EditText;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryContractBean;
import com.garlaren.east.eastapplication.ui.BaseFragment;

/**
 * 询价合同信息
 */

public class InquiryContractInfoFragment extends BaseFragment {

    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;


    @Override
    public int setLayout() {
        return R.layout.fragment_inquiry_contract_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void scrollTop() {

    }

    /**
     * 获取 联系人 信息
     */
    public InquiryContractBean getContractInfo() {
        // The bound EditTexts must exist, so this can only be called once the fragment's view is
        // bound.
        String companyName = et_company_name.getText().toString().trim();
        String contractName = et_contract_name.getText().toString().trim();
        String contractPhone = et_contract_phone.getText().toString().trim();
        // A new bean is built on every call. A blank field becomes an empty string rather than
        // null, because getText().toString() is trimmed.
        InquiryContractBean info = new InquiryContractBean();
        info.companyName = companyName;
        info.contractName = contractName;
        info.contractPhone = contractPhone;
        return info;
    }
}
