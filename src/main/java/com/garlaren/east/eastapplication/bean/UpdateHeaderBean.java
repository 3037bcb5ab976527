package com.garlaren.east.eastapplication.bean;

/**
 * Reply of User/changeUserImage.do: data is the URL of the stored avatar.
 */
public class UpdateHeaderBean {

    private String code;
    private String desc;
    private String data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getData() {
        return data;
    }
}
