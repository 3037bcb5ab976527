/*
 * Single comment record: its author's id, name and photo, its target user, the topic it belongs
 * to, and a reply list of unspecified type. Every field is a plain property with no validation.
 */
package com.garlaren.east.eastapplication.bean;

public class CommentVoBean {

    /**
     * Separate from id; nothing in the class relates the two.
     */
    private int commentId;
    private String content;
    /**
     * Kept as text; nothing here parses it.
     */
    private String createTime;
    private int criticUserId;
    private String criticUserName;
    private String criticUserPhoto;
    /**
     * An int id, while forWhoName holds text; the two are set independently and never
     * cross-checked.
     */
    private int forWho;
    private String forWhoName;
    private int id;
    private int positionItemPub;
    /**
     * Primitive int here, so a value that was never set reads as 0.
     */
    private int showOn;
    private String topicBrief;
    private int topicId;
    private String topicImgUri;
    /**
     * Typed Object rather than List, so callers must check and cast before iterating.
     */
    private Object commentReplyList;

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCriticUserId() {
        return criticUserId;
    }

    public String getCriticUserName() {
        return criticUserName;
    }

    public String getCriticUserPhoto() {
        return criticUserPhoto;
    }

    public int getForWho() {
        return forWho;
    }

    public String getForWhoName() {
        return forWhoName;
    }

    public int getId() {
        return id;
    }

    public int getPositionItemPub() {
        return positionItemPub;
    }

    public int getShowOn() {
        return showOn;
    }

    public String getTopicBrief() {
        return topicBrief;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicImgUri() {
        return topicImgUri;
    }

    public Object getCommentReplyList() {
        return commentReplyList;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCriticUserId(int criticUserId) {
        this.criticUserId = criticUserId;
    }

    public void setCriticUserName(String criticUserName) {
        this.criticUserName = criticUserName;
    }

    public void setCriticUserPhoto(String criticUserPhoto) {
        this.criticUserPhoto = criticUserPhoto;
    }

    public void setForWho(int forWho) {
        this.forWho = forWho;
    }

    public void setForWhoName(String forWhoName) {
        this.forWhoName = forWhoName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPositionItemPub(int positionItemPub) {
        this.positionItemPub = positionItemPub;
    }

    public void setShowOn(int showOn) {
        this.showOn = showOn;
    }

    public void setTopicBrief(String topicBrief) {
        this.topicBrief = topicBrief;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicImgUri(String topicImgUri) {
        this.topicImgUri = topicImgUri;
    }

    public void setCommentReplyList(Object commentReplyList) {
        this.commentReplyList = commentReplyList;
    }
}
