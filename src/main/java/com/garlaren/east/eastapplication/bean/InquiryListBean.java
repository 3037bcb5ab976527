/*
 * Wraps one page of the user's inquiry sheets in a code/desc/data envelope. The data object holds
 * a count for the whole result and the rows of this page. Each row is one sheet with its code,
 * title, contact, state, dates, counts and delivery options. Every field is private with a getter
 * only, so values are those set when the object was built, and missing ones keep Java defaults (0
 * or null).
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the user's inquiry sheets.
 */
public class InquiryListBean {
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
        /**
         * A single number for the whole result, kept apart from the rows in data, which hold only
         * this page.
         */
        private int totalNum;
        private List<DataBean2> data;

        public int getTotalNum() {
            return totalNum;
        }

        public List<DataBean2> getData() {
            return data;
        }

        /**
         * Serializable, and every field is an int or a String, so one row can be passed whole
         * through Java serialization; the enclosing DataBean and outer class are not Serializable.
         */
        public static class DataBean2 implements Serializable {
            private int id;
            private String inquirySheetCode;
            private String title;
            private String name;
            private String phone;
            /**
             * Raw int state from the reply; this class gives it no meaning.
             */
            private int state;
            /**
             * Both dates stay strings exactly as sent; nothing here parses them.
             */
            private String publishDate;
            private String quotationEndDate;
            private int productKinds;
            private int companyCounts;
            private String companyName;
            /**
             * invoice and receiving are plain ints; this class does not map them to any meaning.
             */
            private int invoice;
            private int receiving;
            private String remark;

            public int getId() {
                return id;
            }

            public String getInquirySheetCode() {
                return inquirySheetCode;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getState() {
                return state;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public String getQuotationEndDate() {
                return quotationEndDate;
            }

            public int getProductKinds() {
                return productKinds;
            }

            public int getCompanyCounts() {
                return companyCounts;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getInvoice() {
                return invoice;
            }

            public int getReceiving() {
                return receiving;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
