/*
 * Describes one delivery address and validates it: checkInfo checks the name, whether a phone is
 * present, the phone format and the address in that order, and returns the localized message for
 * the first failure.
 */
package com.garlaren.east.eastapplication.bean;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.utils.CommonUtils;

import java.io.Serializable;

public class ReceivingListBean implements Serializable{

    /**
     * id : 36
     * UserId : 33
     * ShipTo : 详细配送信息
     * Phone : 收货人联系电话
     * RegionId : 2
     * Address : 配送详细地址
     * IsDefault : 1
     */
    /*验证地址和电话*/
    public String checkInfo(){
        if(TextUtils.isEmpty(ShipTo)){//收货人为空
            return GlobalApplication.context.getString(R.string.receiving_name_empty);
        }else if(TextUtils.isEmpty(Phone)){//电话为空
            return GlobalApplication.context.getString(R.string.receiving_phone_empty);
        }else if(!CommonUtils.isMobileNumber(Phone)){
            return GlobalApplication.context.getString(R.string.receiving_phone_error);
        }else if(TextUtils.isEmpty(Address)){
            return GlobalApplication.context.getString(R.string.receiving_address_empty);
        }
        // An empty string means every check passed. Because checks stop at the first failure, a
        // record missing both name and phone reports only the name.
        return "";
    }

    public int Id;
    public int UserId;
    public String ShipTo;
    public String Phone;
    public int RegionId;
    public String Address;
    /**
     * Kept as a String although the sample sends 1.
     */
    public String IsDefault;
}
