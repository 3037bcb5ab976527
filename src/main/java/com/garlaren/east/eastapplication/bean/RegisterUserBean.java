package com.garlaren.east.eastapplication.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.CommonUtils;

/**
 * The fields of a register / reset-password form, with their input check.
 */
public class RegisterUserBean {

    private String userName;
    private String cellPhone;
    private String smsCode;
    private String passWord;

    public RegisterUserBean(String userName, String cellPhone, String smsCode, String passWord) {
        this.userName = userName;
        this.cellPhone = cellPhone;
        this.smsCode = smsCode;
        this.passWord = passWord;
    }

    /**
     * @return the error text of the first invalid field, or "" when the form can be sent.
     */
    public String checkLostPwdInfo(Activity activity) {
        if (TextUtils.isEmpty(cellPhone)) {
            return activity.getString(R.string.phone_empty);
        }
        if (!CommonUtils.isMobileNumber(cellPhone)) {
            return activity.getString(R.string.phone_error);
        }
        if (TextUtils.isEmpty(smsCode)) {
            return activity.getString(R.string.login_input_sms_code);
        }
        if (TextUtils.isEmpty(passWord)) {
            return activity.getString(R.string.pwd_empty);
        }
        return "";
    }
}
