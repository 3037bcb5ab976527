/*
 * Holds a login response whose DataBean describes one user account: identity, contact, company,
 * dates, counters and status codes. Compared with JyLoginBean in the same package, the envelope
 * has no dataExt. The payload types frozenDate, remark, sex and telphone as String, types nick as
 * Object and adds photostr beside photo. Because of these type differences, a DataBean from one
 * class cannot be assigned to the other.
 */
package com.garlaren.east.eastapplication.bean;

public class LoginThirdBean {

    /**
     * code : 0
     * desc : 登录成功
     */

    private String code;
    /**
     * A single user record; it is null until setData runs, so check it before calling its getters.
     */
    private DataBean data;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Declared as a static nested class, so it can be created without an enclosing LoginThirdBean
     * instance.
     */
    public static class DataBean {
        private String callerLoc;
        private String cellPhone;
        /**
         * companyId and companyName are stored separately and are never checked against each
         * other.
         */
        private int companyId;
        private String companyName;
        private String createDate;
        private int disabled;
        private String email;
        /**
         * A String here, so an absent value reads as null rather than a default date; this class
         * does no parsing.
         */
        private String frozenDate;
        private int id;
        private String lastLoginDate;
        /**
         * An int counter that this class only stores and never increments.
         */
        private int loginNum;
        /**
         * Typed Object, unlike the other text fields, so callers must check its type before
         * treating it as a String.
         */
        private Object nick;
        /**
         * password and passwordSalt are plain strings returned unchanged by their getters; this
         * class neither hashes nor compares them.
         */
        private String password;
        private String passwordSalt;
        private String photo;
        /**
         * An extra string beside photo; the two are independent fields, and setting one leaves the
         * other untouched.
         */
        private String photostr;
        private int productCarCount;
        private String realName;
        /**
         * Like status and userType, an int with no enforced range whose meaning this class does
         * not define.
         */
        private int registerWay;
        private String remark;
        /**
         * A String here where JyLoginBean uses Object, so the same user attribute has different
         * Java types in the two beans.
         */
        private String sex;
        private int status;
        private String telphone;
        private String updateDate;
        private String userName;
        /**
         * An int, so it reads 0 when it was never set, which cannot be told apart from an explicit
         * zero.
         */
        private int userType;

        public String getCallerLoc() {
            return callerLoc;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDisabled() {
            return disabled;
        }

        public String getEmail() {
            return email;
        }

        public String getFrozenDate() {
            return frozenDate;
        }

        public int getId() {
            return id;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public int getLoginNum() {
            return loginNum;
        }

        public Object getNick() {
            return nick;
        }

        public String getPassword() {
            return password;
        }

        public String getPasswordSalt() {
            return passwordSalt;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhotostr() {
            return photostr;
        }

        public int getProductCarCount() {
            return productCarCount;
        }

        public String getRealName() {
            return realName;
        }

        public int getRegisterWay() {
            return registerWay;
        }

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public void setCallerLoc(String callerLoc) {
            this.callerLoc = callerLoc;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFrozenDate(String frozenDate) {
            this.frozenDate = frozenDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public void setLoginNum(int loginNum) {
            this.loginNum = loginNum;
        }

        public void setNick(Object nick) {
            this.nick = nick;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordSalt(String passwordSalt) {
            this.passwordSalt = passwordSalt;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPhotostr(String photostr) {
            this.photostr = photostr;
        }

        public void setProductCarCount(int productCarCount) {
            this.productCarCount = productCarCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegisterWay(int registerWay) {
            this.registerWay = registerWay;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
