package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * The inquiry-service order of a sheet: its payment status. The older service screen reads the
 * sheet name, pay status, order and product rows straight from the answer's data.
 */
public class InquiryServiceBean {
    private String code;
    private String desc;
    private DataBean data;

    public String SheetName;
    public int InquiryCostPayStatus;
    public InquiryServiceOrderBean inquiryServiceOrder;
    public List<InquiryServiceProductsBean> inquiryServiceProducts;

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

    public static class InquiryServiceOrderBean {
        public int ID;
        public String InvoiceTitle;
        public String ReceiveAdress;
    }

    public static class InquiryServiceProductsBean {
        public String productName;
        public double Price;
        public double inquiryServiceCost;
    }
}
