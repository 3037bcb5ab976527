package com.garlaren.east.eastapplication.ui.rongbean;

/**
 * The chat role registered for a phone number.
 */
public class RongUserTypeBean {
    private int userType;

    public int getUserType() {
        return userType;
    }
}
