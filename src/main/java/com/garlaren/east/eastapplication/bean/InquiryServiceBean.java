package com.garlaren.east.eastapplication.bean;

/**
 * The inquiry-service order of a sheet: its payment status.
 */
public class InquiryServiceBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
