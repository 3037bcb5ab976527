/*
 * Reads a reply whose data is a plain String holding a contract page address, next to code and
 * desc.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Address of a contract's page (SignContract/viewContract.do).
 */
public class ProtocolBean {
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
