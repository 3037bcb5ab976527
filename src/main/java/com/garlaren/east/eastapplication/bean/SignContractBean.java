/*
 * Stores nine contract fields set once by the constructor, and checkInfo reports the first problem
 * found as a localized message.
 */
package com.garlaren.east.eastapplication.bean;

import android.content.Context;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;

public class SignContractBean {

    private String name1;
    private String name2;
    private String phone1;
    private String phone2;
    private String cardNum1;
    private String cardNum2;
    private String brand;
    private String brandName;
    private String brandAccount;
    public SignContractBean(String name1,String name2,String phone1,String phone2,String cardNum1,String cardNum2,String brand,String brandName,String brandAccount) {
        this.name1 = name1;
        this.name2 = name2;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.cardNum1 = cardNum1;
        this.cardNum2 = cardNum2;
        this.brand = brand;
        this.brandName = brandName;
        this.brandAccount = brandAccount;
    }

    /**
     * Checks run in a fixed order and the first failure wins: name1, phone1 and cardNum1 must be
     * non-empty (TextUtils.isEmpty treats null like ""), then cardNum1 and cardNum2 must be 18
     * characters unless empty. With name1 "A", phone1 "1" and cardNum1 "12345", the length check
     * fails and the cardnum1 error is returned. An empty result means every check passed.
     */
    public String checkInfo(Context context){
        String err = "";
        if (TextUtils.isEmpty(name1)){
            err = context.getString(R.string.contract_name1_empty);
        }else if (TextUtils.isEmpty(phone1)){
            err = context.getString(R.string.contract_phone1_empty);
        }else if (TextUtils.isEmpty(cardNum1)){
            err = context.getString(R.string.contract_cardnum1_empty);
        }else if (!cardNum1.equals("") && cardNum1.length() != 18){
            err = context.getString(R.string.contract_cardnum1_error);
        }else if (!cardNum2.equals("") && cardNum2.length() != 18){
            err = context.getString(R.string.contract_cardnum2_error);
        }
        return err;
    }

}
