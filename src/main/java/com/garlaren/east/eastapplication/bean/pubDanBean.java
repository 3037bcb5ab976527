/*
 * Models a reply envelope: a code and a desc string sit next to a nested DataBean that carries one
 * user account record. Both levels are plain field holders with getters and setters, so reading
 * the account means calling getData() and then a DataBean getter. getData() returns null until
 * setData is called.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * code is a String rather than an int, so comparisons against it must use equals, not ==.
 */
public class pubDanBean {

    private String code;
    /**
     * data starts null, so getData().getId() on a fresh instance throws NullPointerException;
     * check getData() first.
     */
    private DataBean data;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * This returns the same DataBean instance that was set, so changes made through it are seen by
     * every holder of this envelope.
     */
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
     * DataBean is a static nested class, so it can be built with new pubDanBean.DataBean() without
     * an outer instance.
     */
    public static class DataBean {

        /**
         * cellPhone is a String, while telphone below is typed Object; the two are kept separately
         * and never copied into each other.
         */
        private String cellPhone;
        private int companyId;
        private String companyName;
        private String createDate;
        /**
         * disabled, status, registerWay and userType are ints that default to 0 and are stored
         * with no range check.
         */
        private int disabled;
        private String email;
        /**
         * frozenDate, nick, remark, sex and telphone are typed Object, so they accept a value of
         * any type; callers must check the runtime type before casting, or a ClassCastException
         * follows.
         */
        private Object frozenDate;
        private int id;
        private String lastLoginDate;
        private int loginNum;
        private Object nick;
        /**
         * password and passwordSalt are plain Strings that are stored and returned exactly as set.
         */
        private String password;
        private String passwordSalt;
        private String photo;
        private String realName;
        private int registerWay;
        private Object remark;
        private Object sex;
        private int status;
        private Object telphone;
        /**
         * createDate, updateDate and lastLoginDate are held as unparsed strings.
         */
        private String updateDate;
        private String userName;
        private int userType;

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

        /**
         * Returns Object, so reading a date from it needs a cast or a type check.
         */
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
