/*
 * Contact details for an inquiry; checkInfo returns the first validation message, or an empty
 * string when none applies.
 */
package com.garlaren.east.eastapplication.bean;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.utils.CommonUtils;

public class InquiryContractBean {
    public String companyName;
    public String contractName;
    public String contractPhone;


    /**
     * Checks in order that the contact name is present, that the phone is present, and that
     * CommonUtils.isMobileNumber accepts the phone. The first failure returns its localized
     * message read through GlobalApplication.context.
     */
    public String checkInfo(){
        if(TextUtils.isEmpty(companyName)){
        }
        if(TextUtils.isEmpty(contractName)){
            return GlobalApplication.context.getString(R.string.inquiry_contract_hint);
        }
        if(TextUtils.isEmpty(contractPhone)){
            return GlobalApplication.context.getString(R.string.inquiry_contract_phone_hint);
        }
        if(!CommonUtils.isMobileNumber(contractPhone)){
            return GlobalApplication.context.getString(R.string.phone_error);
        }
        return "";
    }

}
