/*
 * Holds a login response: code, desc, an untyped dataExt and a DataBean describing one user
 * account, with identity, contact, company, login-count, cart-count and status fields. Several
 * payload fields are typed Object (frozenDate, remark, sex, telphone), so a caller must check
 * their runtime type before casting. LoginThirdBean in the same package has a near-identical
 * payload, but it types those fields as String, types nick as Object, adds photostr and has no
 * dataExt. The two cannot be swapped without adapting callers.
 */
package com.garlaren.east.eastapplication.bean;

public class JyLoginBean {


    /**
     * code : 0
     * desc : 登录成功
     * dataExt : null
     */

    private String code;
    /**
     * The user record is null until setData is called, so reading a field without checking data
     * first throws NullPointerException.
     */
    private DataBean data;
    /**
     * Typed Object, so it accepts any value; nothing in this class inspects it.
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

    public static class DataBean {
        private String callerLoc;
        private String cellPhone;
        /**
         * companyId and companyName below are kept as independent values and are never checked
         * against each other.
         */
        private int companyId;
        private String companyName;
        private String createDate;
        /**
         * An int with no enforced range; this class gives no meaning to any particular value.
         */
        private int disabled;
        private String email;
        /**
         * Typed Object rather than a date type, so the stored value comes back unchanged, and
         * comparing or formatting it needs a type check and cast first.
         */
        private Object frozenDate;
        private int id;
        private String lastLoginDate;
        /**
         * An int counter that is only stored here; this class never increments it.
         */
        private int loginNum;
        private String nick;
        /**
         * password and passwordSalt are plain String fields returned as-is by their getters; this
         * class does not hash, compare or clear them.
         */
        private String password;
        private String passwordSalt;
        private String photo;
        /**
         * Holds whatever count was last set; this class never updates it.
         */
        private int productCarCount;
        private String realName;
        /**
         * registerWay, status and userType are ints with no enforced range, and this class does
         * not define what their values mean.
         */
        private int registerWay;
        private Object remark;
        /**
         * Typed Object, like remark and telphone, so a caller cannot assume a String and must
         * check the type before casting.
         */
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

        public String getEmail() {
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

        public String getNick() {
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

        public void setEmail(String email) {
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

        public void setNick(String nick) {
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
