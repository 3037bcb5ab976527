/*
 * Models a response envelope whose payload pairs one ProtocolBean of order and quote identifiers
 * with a list of ProtocolPhotoListBean records. Each record carries a name, paths and a display
 * order. Readers call getData(), then getProtocol() or getProtocolPhotoList(), and each step
 * returns null when its setter was never called. Every class here is a plain mutable holder that
 * never validates, copies or computes, and the photo list is stored and returned by the same
 * reference.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ProtocolLineBean {
    private String code;
    private DataBean data;
    /**
     * Object-typed, so it holds any value and needs a runtime type check before a cast.
     */
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Static nested, so it can be built without an envelope instance. Its simple name DataBean
     * also appears in NewCommentBean and NewsListBean, so refer to it as ProtocolLineBean.DataBean
     * where those are also in scope.
     */
    public static class DataBean {
        private ProtocolBean protocol;
        private List<ProtocolPhotoListBean> protocolPhotoList;

        public ProtocolBean getProtocol() {
            return protocol;
        }

        public List<ProtocolPhotoListBean> getProtocolPhotoList() {
            return protocolPhotoList;
        }

        public void setProtocol(ProtocolBean protocol) {
            this.protocol = protocol;
        }

        public void setProtocolPhotoList(List<ProtocolPhotoListBean> protocolPhotoList) {
            this.protocolPhotoList = protocolPhotoList;
        }

        public static class ProtocolBean {
            /**
             * orderId is an int that reads 0 when unset, while orderNo and quoteNo are strings
             * that read null, so the not-set check differs between them.
             */
            private int orderId;
            private String orderNo;
            private String quoteNo;

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getQuoteNo() {
                return quoteNo;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setQuoteNo(String quoteNo) {
                this.quoteNo = quoteNo;
            }
        }

        public static class ProtocolPhotoListBean {
            private Object batch;
            private Object createTime;
            private Object description;
            private String dictCode;
            /**
             * displayOrder is only stored. The list in DataBean is not sorted by it, so readers
             * that need that order must sort it themselves.
             */
            private int displayOrder;
            private int id;
            /**
             * Of the three paths, only orgPath is a String. maxPath and minPath are Object and may
             * hold any type or null, so code reading them as text needs a type check first.
             */
            private Object maxPath;
            private Object minPath;
            private String name;
            private String orgPath;
            /**
             * protocolNo on each photo is never compared with the orderNo or quoteNo in
             * ProtocolBean, so nothing here ties a photo to its protocol.
             */
            private String protocolNo;

            public Object getBatch() {
                return batch;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDescription() {
                return description;
            }

            public String getDictCode() {
                return dictCode;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public int getId() {
                return id;
            }

            public Object getMaxPath() {
                return maxPath;
            }

            public Object getMinPath() {
                return minPath;
            }

            public String getName() {
                return name;
            }

            public String getOrgPath() {
                return orgPath;
            }

            public String getProtocolNo() {
                return protocolNo;
            }

            public void setBatch(Object batch) {
                this.batch = batch;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setDictCode(String dictCode) {
                this.dictCode = dictCode;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMaxPath(Object maxPath) {
                this.maxPath = maxPath;
            }

            public void setMinPath(Object minPath) {
                this.minPath = minPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgPath(String orgPath) {
                this.orgPath = orgPath;
            }

            public void setProtocolNo(String protocolNo) {
                this.protocolNo = protocolNo;
            }
        }
    }
}
