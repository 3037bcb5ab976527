/*
 * Holds the result of starting a chat, as RongCloudManager.startChat hands it to
 * ChangeManagerActivity. That caller reads only getGroupId and getGroupName, to refresh Rong's
 * group cache and open the group conversation. The other fields are stored as set, with no checks
 * or conversion.
 */
package com.garlaren.east.eastapplication.ui.rongbean;

public class StartChatBean {

    private int id;
    /**
     * ChangeManagerActivity passes groupId as the group id to RongIM.startGroupChat, and also as
     * the key for the cached Group.
     */
    private String groupId;
    /**
     * Used both as the cached group's display name and as the title passed to startGroupChat.
     */
    private String groupName;
    private int groupType;
    private String userIdStr;
    /**
     * A numeric user id kept apart from userIdStr. Neither field is derived from the other.
     */
    private int groupUserId;
    private String groupPhoto;
    private String createTime;
    private int isOrder;
    private int status;
    private String chatContent;

    public String getChatContent() {
        return chatContent;
    }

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

    public int getGroupUserId() {
        return groupUserId;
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

    public String getUserIdStr() {
        return userIdStr;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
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

    public void setGroupUserId(int groupUserId) {
        this.groupUserId = groupUserId;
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

    public void setUserIdStr(String userIdStr) {
        this.userIdStr = userIdStr;
    }
}
