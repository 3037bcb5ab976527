/*
 * Maps one page of purchase sheets. The envelope's data carries paging numbers and the page's rows
 * as DataBean2. DataBean and DataBean2 are both Serializable, so a whole page, rows included, can
 * be written out. All fields are read-only.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the user's purchase sheets (Purchase/queryPurchaseBills.do).
 */
public class BuyOrderListBean {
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

    public static class DataBean implements Serializable {
        /**
         * Paging counters read 0 when absent. totalPage is stored as given and is never derived
         * here from totalNum and pageSize.
         */
        private int currentPage;
        private int pageSize;
        private int totalNum;
        private int totalPage;
        private List<DataBean2> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 implements Serializable {
            private String purchaseNo;
            private String name;
            /**
             * Publish and deadline times are kept as raw strings.
             */
            private String publishTime;
            private String deadTime;
            /**
             * status and isView are int codes and read 0 when absent, so a missing value looks the
             * same as code 0.
             */
            private int status;
            private int isView;
            /**
             * Product kinds and total product number are separate counts, e.g. 3 kinds with 40
             * pieces in all.
             */
            private int productKinds;
            private int productNum;
            private int signedCounts;

            public String getPurchaseNo() {
                return purchaseNo;
            }

            public String getName() {
                return name;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getDeadTime() {
                return deadTime;
            }

            public int getStatus() {
                return status;
            }

            public int getIsView() {
                return isView;
            }

            public int getProductKinds() {
                return productKinds;
            }

            public int getProductNum() {
                return productNum;
            }

            public int getSignedCounts() {
                return signedCounts;
            }
        }
    }
}
