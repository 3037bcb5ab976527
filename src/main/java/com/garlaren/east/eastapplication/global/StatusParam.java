/*
 * Holds the current user's and company's profile and status values as static fields with plain
 * getters and setters, so every caller in the process shares one copy. Nothing is persisted or
 * validated. Values last only while the process lives. Strings start as null and ints as 0 until a
 * setter runs. No synchronization guards concurrent access.
 */
package com.garlaren.east.eastapplication.global;

public class StatusParam {
    /**
     * Each string field here returns null from its getter until it is set, so callers must handle
     * null before using the value.
     */
    private static String user_Name;        //用户名
    private static String user_Phone;        //手机号码
    private static String user_Email;        //电子邮件
    private static String user_CardNo;        //身份证号码
    private static String user_CardImg_f;        //身份证正面照片
    private static String user_CardImg_b;        //身份证反面照片
    private static String comp_ContactsName;        //公司联系人
    private static String comp_ContactsPhone;        //联系人电话
    private static String comp_ContactsTel;        //联系人座机
    private static String comp_ContactsEmail;        //联系人邮箱
    private static String comp_CompanyName;        //公司名称

    /**
     * Ids default to 0 until setId_User or setId_Comp runs, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private static int id_User;        //用户id
    private static int id_Comp;        //公司id

    /**
     * These category and status codes are stored as raw ints, and this class defines no mapping
     * for them, so their meanings depend on the code that sets them.
     */
    private static int userCategery;        //用户分类
    private static int userCertifStatus;        //用户认证状态
    private static int userStatus;                //用户状态
    private static int compCategery;            //公司分类
    private static int compCertifStatus;        //公司认证状态
    private static int compStatus;                //公司状态

    public static String getComp_CompanyName() {
        return comp_CompanyName;
    }

    /**
     * Setters overwrite the shared value for every reader at once, with no copy or check; passing
     * null clears it.
     */
    public static void setComp_CompanyName(String comp_CompanyName) {
        StatusParam.comp_CompanyName = comp_CompanyName;
    }

    public static String getUser_Name() {
        return user_Name;
    }

    public static void setUser_Name(String user_Name) {
        StatusParam.user_Name = user_Name;
    }

    public static String getUser_Phone() {
        return user_Phone;
    }

    public static void setUser_Phone(String user_Phone) {
        StatusParam.user_Phone = user_Phone;
    }

    public static String getUser_Email() {
        return user_Email;
    }

    public static void setUser_Email(String user_Email) {
        StatusParam.user_Email = user_Email;
    }

    public static String getUser_CardNo() {
        return user_CardNo;
    }

    public static void setUser_CardNo(String user_CardNo) {
        StatusParam.user_CardNo = user_CardNo;
    }

    public static String getUser_CardImg_f() {
        return user_CardImg_f;
    }

    /**
     * Front and back card images are separate fields, so setting one leaves the other unchanged.
     */
    public static void setUser_CardImg_f(String user_CardImg_f) {
        StatusParam.user_CardImg_f = user_CardImg_f;
    }

    public static String getUser_CardImg_b() {
        return user_CardImg_b;
    }

    public static void setUser_CardImg_b(String user_CardImg_b) {
        StatusParam.user_CardImg_b = user_CardImg_b;
    }

    public static String getComp_ContactsName() {
        return comp_ContactsName;
    }

    public static void setComp_ContactsName(String comp_ContactsName) {
        StatusParam.comp_ContactsName = comp_ContactsName;
    }

    public static String getComp_ContactsPhone() {
        return comp_ContactsPhone;
    }

    public static void setComp_ContactsPhone(String comp_ContactsPhone) {
        StatusParam.comp_ContactsPhone = comp_ContactsPhone;
    }

    public static String getComp_ContactsTel() {
        return comp_ContactsTel;
    }

    public static void setComp_ContactsTel(String comp_ContactsTel) {
        StatusParam.comp_ContactsTel = comp_ContactsTel;
    }

    public static String getComp_ContactsEmail() {
        return comp_ContactsEmail;
    }

    public static void setComp_ContactsEmail(String comp_ContactsEmail) {
        StatusParam.comp_ContactsEmail = comp_ContactsEmail;
    }

    public static int getId_User() {
        return id_User;
    }

    public static void setId_User(int id_User) {
        StatusParam.id_User = id_User;
    }

    public static int getId_Comp() {
        return id_Comp;
    }

    public static void setId_Comp(int id_Comp) {
        StatusParam.id_Comp = id_Comp;
    }

    public static int getUserCategery() {
        return userCategery;
    }

    public static void setUserCategery(int userCategery) {
        StatusParam.userCategery = userCategery;
    }

    public static int getUserCertifStatus() {
        return userCertifStatus;
    }

    /**
     * User and company certification statuses are independent fields, so updating one does not
     * touch the other.
     */
    public static void setUserCertifStatus(int userCertifStatus) {
        StatusParam.userCertifStatus = userCertifStatus;
    }

    public static int getUserStatus() {
        return userStatus;
    }

    public static void setUserStatus(int userStatus) {
        StatusParam.userStatus = userStatus;
    }

    public static int getCompCategery() {
        return compCategery;
    }

    public static void setCompCategery(int compCategery) {
        StatusParam.compCategery = compCategery;
    }

    public static int getCompCertifStatus() {
        return compCertifStatus;
    }

    /**
     * Company certification status is kept apart from compStatus, so both must be set when both
     * change.
     */
    public static void setCompCertifStatus(int compCertifStatus) {
        StatusParam.compCertifStatus = compCertifStatus;
    }

    /**
     * Returns 0 if setCompStatus has not been called in this process.
     */
    public static int getCompStatus() {
        return compStatus;
    }

    public static void setCompStatus(int compStatus) {
        StatusParam.compStatus = compStatus;
    }

}
