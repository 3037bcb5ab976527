/*
 * Mutable record of one brand: a numeric id, audit and flag values, a display order, a name and
 * logo, and meta text fields. Each field has a plain getter and setter, and nothing checks its
 * value.
 */
package com.garlaren.east.eastapplication.bean;

public class BrandDetailBean {

    /**
     * Raw integer status; the class defines no named constants for its values.
     */
    private int auditStatus;
    private String description;
    /**
     * Stored as given; nothing in this class sorts by it.
     */
    private int displaySequence;
    /**
     * Defaults to 0 when never set, as do the other int fields.
     */
    private int id;
    /**
     * Kept as int rather than boolean, so any integer the source supplies is stored unchanged, and
     * callers decide which values count as set.
     */
    private int isIndexShow;
    private int isRecommend;
    private String logo;
    /**
     * The meta text fields start null and are never checked for content.
     */
    private String metaDescr;
    private String metaKeywords;
    private String metaTitle;
    private String name;
    private String rewriteName;
    private String roleType;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public int getId() {
        return id;
    }

    public int getIsIndexShow() {
        return isIndexShow;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getLogo() {
        return logo;
    }

    public String getMetaDescr() {
        return metaDescr;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getName() {
        return name;
    }

    public String getRewriteName() {
        return rewriteName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    /**
     * Accepts any int, including 0 and negatives, with no check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsIndexShow(int isIndexShow) {
        this.isIndexShow = isIndexShow;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMetaDescr(String metaDescr) {
        this.metaDescr = metaDescr;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewriteName(String rewriteName) {
        this.rewriteName = rewriteName;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
