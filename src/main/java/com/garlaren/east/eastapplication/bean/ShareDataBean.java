/*
 * Holds share settings: an int id and six Strings for a site url, a title url, a share title and
 * text, and a rule title and content, each with a plain getter and setter and no checks. Strings
 * stay null and id stays 0 until set, and setters replace values outright.
 */
package com.garlaren.east.eastapplication.bean;

public class ShareDataBean {
    private int id;
    /**
     * The url fields are plain Strings; nothing here checks that they are well formed.
     */
    private String shareSiteUrl;
    private String ruleTitle;
    private String ruleContent;
    private String shareText;
    private String shareTitle;
    private String shareTitleUrl;

    public int getId() {
        return id;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getShareSiteUrl() {
        return shareSiteUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareTitleUrl() {
        return shareTitleUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public void setShareSiteUrl(String shareSiteUrl) {
        this.shareSiteUrl = shareSiteUrl;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareTitleUrl(String shareTitleUrl) {
        this.shareTitleUrl = shareTitleUrl;
    }
}
