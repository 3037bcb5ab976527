/*
 * Holds one topic with its text, time strings, publisher fields, image data and a list of
 * CommentVoBean entries, plus an isOpen flag that starts false. Each accessor reads or overwrites
 * one field. Because times are Strings, no date handling takes place here.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class TopicDetailBean {

    /**
     * An int rather than a boolean, so any int value can be stored; it defaults to 0.
     */
    private int canComment;
    private String content;
    private String createTime;
    private String deadTime;
    private int id;
    /**
     * imgUri holds one String while imgPaths holds a list; they are set independently and neither
     * is derived from the other.
     */
    private String imgUri;
    private String lastCommentTime;
    private int publisherId;
    private String publisherImageUrl;
    private String publisherName;
    private String title;
    private int topicType;
    private List<CommentVoBean> commentVoList;
    private List<String> imgPaths;
    /**
     * Starts false on each new object, so an open state has to be set again on every freshly built
     * bean.
     */
    private boolean isOpen = false;

    public int getCanComment() {
        return canComment;
    }

    public List<CommentVoBean> getCommentVoList() {
        return commentVoList;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public int getId() {
        return id;
    }

    public List<String> getImgPaths() {
        return imgPaths;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getLastCommentTime() {
        return lastCommentTime;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public String getPublisherImageUrl() {
        return publisherImageUrl;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * Follows the boolean accessor convention, so tools that map by accessor see a property named
     * open, while tools that map by field see isOpen.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public void setCommentVoList(List<CommentVoBean> commentVoList) {
        this.commentVoList = commentVoList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths = imgPaths;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setLastCommentTime(String lastCommentTime) {
        this.lastCommentTime = lastCommentTime;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherImageUrl(String publisherImageUrl) {
        this.publisherImageUrl = publisherImageUrl;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
