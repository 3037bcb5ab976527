/*
 * Holds one user: id, phone, names, a portrait URI, user type and status ints, a strong-point text
 * and a creation time. It implements Serializable so a whole instance can travel as an Intent
 * extra; ChangeManagerActivity reads one back under the key "userBean".
 */
package com.garlaren.east.eastapplication.ui.rongbean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String strongPoint;
    /**
     * ChangeManagerActivity compares this id with the forwarding user's id. Matching entries are
     * dropped from the loaded list, and clicking one is refused.
     */
    private int id;
    private String cellphone;
    private String userName;
    private String realName;
    private int sta;
    /**
     * Passed unchanged as the target portrait to RongCloudManager.startChat.
     */
    private String portraitUri;
    /**
     * Sent to startChat as the sys user type of either the target user or the forwarding user. No
     * range is checked here.
     */
    private int userType;
    private String createTime;

    public String getCellphone() {
        return cellphone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getRealName() {
        return realName;
    }

    public int getSta() {
        return sta;
    }

    public String getStrongPoint() {
        return strongPoint;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSta(int sta) {
        this.sta = sta;
    }

    public void setStrongPoint(String strongPoint) {
        this.strongPoint = strongPoint;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
