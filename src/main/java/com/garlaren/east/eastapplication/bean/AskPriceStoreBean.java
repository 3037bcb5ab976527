package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * One page of the suppliers that quoted on an inquiry sheet.
 */
public class AskPriceStoreBean {
    private String code;
    private String desc;
    private List<QuotePriceBean.DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<QuotePriceBean.DataBean> getData() {
        return data;
    }
}
