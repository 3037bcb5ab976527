/*
 * Read-only result holding code, desc, and a data object whose only field is serviceOrderCode.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Reply of an inquiry-service order: its order code.
 */
public class SubOrderPriceBean {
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

    /**
     * getData() can return null, so reading serviceOrderCode needs a check first.
     */
    public static class DataBean {
        private String serviceOrderCode;

        public String getServiceOrderCode() {
            return serviceOrderCode;
        }
    }
}
