package com.garlaren.east.eastapplication.bean;

/**
 * A mall user's contact details.
 */
public class UserInfoBean {
    public String CompanyName;
    public String CompanyAddress;
    public String ContactsName;
    public String CellPhone;
}
