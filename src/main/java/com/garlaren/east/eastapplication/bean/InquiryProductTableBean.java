/*
 * Product table row whose fields are all strings, Quantity included. checkInfo tests only
 * CailiaoName: it returns the name hint when that is empty and an empty string otherwise.
 */
package com.garlaren.east.eastapplication.bean;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

public class InquiryProductTableBean {
    public String CailiaoName;
    public String BrandName;
    public String Unit;
    public String Quantity;
    public String Specification;

    public String checkInfo(){
        if(TextUtils.isEmpty(CailiaoName)){
            return GlobalApplication.context.getString(R.string.ask2_name_empty);
        }
        return "";
    }

}
