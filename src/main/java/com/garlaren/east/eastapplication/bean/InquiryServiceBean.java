package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * The paid inquiry service of one inquiry sheet: its order and products.
 */
public class InquiryServiceBean {
    public String SheetName;
    public int InquiryCostPayStatus;
    public InquiryServiceOrderBean inquiryServiceOrder;
    public List<InquiryServiceProductsBean> inquiryServiceProducts;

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
