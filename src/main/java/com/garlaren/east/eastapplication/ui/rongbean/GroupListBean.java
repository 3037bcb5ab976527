/*
 * Holds one group row: numeric id, group id, name, photo, creation and update times, and int
 * order, type and status values, each with a plain getter and setter. Nothing checks the ranges of
 * the int fields, and nothing parses the time strings.
 */
package com.garlaren.east.eastapplication.ui.rongbean;

public class GroupListBean {

    private int id;
    private String groupName;
    private String groupId;
    private String groupPhoto;
    /**
     * The times are kept as strings exactly as set. Sorting or comparing them compares text, not
     * instants.
     */
    private String createTime;
    private String updateTime;
    /**
     * Int flags default to 0 when never set, so "unset" and "0" cannot be told apart.
     */
    private int isOrder;
    private int groupType;
    private int status;
    private String userIdStr;

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIdStr() {
        return userIdStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIdStr(String userIdStr) {
        this.userIdStr = userIdStr;
    }
}
