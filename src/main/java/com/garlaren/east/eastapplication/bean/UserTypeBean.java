/*
 * Read-only result made of code, desc and data; data carries a single value, smsCodeLogin.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Reply of User/getUserType.do: code "000000" when the phone has an account.
 */
public class UserTypeBean {

    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * smsCodeLogin is kept as the text it arrived as; nothing here turns it into a boolean.
     */
    public static class DataBean {
        private String smsCodeLogin;

        public String getSmsCodeLogin() {
            return smsCodeLogin;
        }
    }
}
