package com.garlaren.east.eastapplication.bean;

/**
 * Reply of message/queryMessageById.do (reading a message marks it read).
 */
public class MsgDetailBean {

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
