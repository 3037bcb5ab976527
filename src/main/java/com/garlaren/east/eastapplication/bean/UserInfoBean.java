package com.garlaren.east.eastapplication.bean;

/**
 * A user's own and company contact data (User/queryUserInfo.do, old user-info calls).
 */
public class UserInfoBean {
    public int Id;
    public String CompanyName;
    public String CompanyAddress;
    public String ContactsName;
    public String CellPhone;
}
