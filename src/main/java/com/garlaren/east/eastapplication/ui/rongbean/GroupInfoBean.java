/*
 * Holds the data for one group entry: group id, name and type, contact and company details, a
 * portrait URI and int flags. It has no logic beyond a getter and a setter per field, so any
 * value, null included, is stored and returned unchanged. GroupListBean and StartChatBean have a
 * group id, name and type as well, but there is no conversion between these classes.
 */
package com.garlaren.east.eastapplication.ui.rongbean;

public class GroupInfoBean {

    private String userType;
    private int isShow;
    private String groupId;
    private String groupName;
    private int groupType;
    private String cellphone;
    private String userName;
    private String realName;
    private String brandName;
    private String companyName;
    /**
     * Typed as Object, unlike the other text fields, so callers get no type check and must cast
     * whatever value was stored.
     */
    private Object userTypeStr;
    private String userIdStr;
    private String serviceScope;
    private String otherName;
    private String portraitUri;
    private int isMainGroup;

    public String getBrandName() {
        return brandName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getIsMainGroup() {
        return isMainGroup;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getRealName() {
        return realName;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    /**
     * Reads userId, whose field is declared at the end of the class. Its default is 0 until
     * setUserId is called.
     */
    public int getUserId() {
        return userId;
    }

    public String getUserIdStr() {
        return userIdStr;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public Object getUserTypeStr() {
        return userTypeStr;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIsMainGroup(int isMainGroup) {
        this.isMainGroup = isMainGroup;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    /**
     * Overwrites the numeric id only. userIdStr is a separate field and is not updated to match.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIdStr(String userIdStr) {
        this.userIdStr = userIdStr;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeStr(Object userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    /**
     * Declared after the accessors, which Java allows. Like every int field here, it defaults to 0
     * when never set.
     */
    private int userId;

}
