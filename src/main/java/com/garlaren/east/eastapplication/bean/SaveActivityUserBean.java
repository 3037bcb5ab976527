/*
 * Holds a result made of a string code, a desc text, an untyped dataExt and one nested DataBean
 * user record, with plain getters and setters and no logic or validation. DataBean is a static
 * nested class, so it can be built on its own without an outer instance and attached through
 * setData. Each getter hands back the stored reference and each setter replaces it, so a caller
 * that changes a returned object changes the one held here.
 */
package com.garlaren.east.eastapplication.bean;

public class SaveActivityUserBean {

    /**
     * code is a String rather than a number, so callers compare it as text, for example with
     * equals, not with ==.
     */
    private String code;
    /**
     * Null until setData is called; getData then returns that same instance.
     */
    private DataBean data;
    /**
     * Declared as Object, so it accepts any value; a caller must test its runtime type before
     * casting, and it stays null until setDataExt is called.
     */
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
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

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Flat record of one user's fields. Every int field starts at 0 and every String or Object
     * field at null until its setter runs, so an unset field cannot be told apart from one that
     * was set to 0 or null.
     */
    public static class DataBean {

        private String callerLoc;
        private String cellPhone;
        private int companyId;
        private String companyName;
        private String createDate;
        /**
         * disabled, status, registerWay and userType are plain ints; this class gives no meaning
         * to their values and checks no range.
         */
        private int disabled;
        /**
         * email, frozenDate, nick, remark, sex and telphone are typed Object, so any value fits
         * and callers must check the runtime type before casting; their getters return exactly
         * what was set.
         */
        private Object email;
        private Object frozenDate;
        private int id;
        /**
         * Dates here, as in createDate and updateDate, are kept as Strings; no parsing or format
         * check happens in this class.
         */
        private String lastLoginDate;
        private int loginNum;
        private Object nick;
        /**
         * password and passwordSalt are stored and returned as given; the class does no hashing or
         * comparing of its own.
         */
        private String password;
        private String passwordSalt;
        private String photo;
        /**
         * productCarCount and loginNum have no bound check, so a negative value set here is
         * returned unchanged.
         */
        private int productCarCount;
        private String realName;
        private int registerWay;
        private Object remark;
        private Object sex;
        private int status;
        private Object telphone;
        private String updateDate;
        private String userName;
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

        public Object getEmail() {
            return email;
        }

        public Object getFrozenDate() {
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

        public int getProductCarCount() {
            return productCarCount;
        }

        public String getRealName() {
            return realName;
        }

        public int getRegisterWay() {
            return registerWay;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public Object getTelphone() {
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

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setFrozenDate(Object frozenDate) {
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

        public void setProductCarCount(int productCarCount) {
            this.productCarCount = productCarCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegisterWay(int registerWay) {
            this.registerWay = registerWay;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTelphone(Object telphone) {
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
