package com.garlaren.east.eastapplication.ui.rongbean;

/**
 * The IM login of the current user: token, its group (buyers), status and profile.
 */
public class TokenBean {
    private String token;
    private String groupId;
    private int status;
    private String userName;
    private String portraitUri;

    public String getToken() {
        return token;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
