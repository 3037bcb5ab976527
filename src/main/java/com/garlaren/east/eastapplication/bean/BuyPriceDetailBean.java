/*
 * Models a detailed response. A code and desc pair sits at the top level, with a DataBean payload
 * describing one record together with its photos and products lists, and a DataExtBean holding two
 * fees plus two nested info objects. Every class here implements Serializable, so a whole graph,
 * including both lists, can go through Java serialization as long as the list implementations and
 * any values stored in the Object-typed fields are serializable too. The methods are plain
 * accessors: data goes in through setters and comes out through getters, and unset fields keep
 * Java defaults (null, 0, 0.0). Nothing computes, validates or cross-checks values between the
 * classes.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and streams written before the change then fail to read
 * back with InvalidClassException; the same applies to each nested class.
 */
public class BuyPriceDetailBean implements Serializable {

    private String code;
    private DataBean data;
    private String desc;
    /**
     * A second payload beside data and independent of it. It stays null until setDataExt is
     * called, so code reading the fees must check it first.
     */
    private DataExtBean dataExt;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public DataExtBean getDataExt() {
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

    public void setDataExt(DataExtBean dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Static and Serializable like every other class here, so it can be built, passed and
     * serialized on its own. Its fields hold text, int codes, four untyped values and two typed
     * lists, and no setter touches anything but its own field.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * brands, filePath, productList and quotes are typed Object, so any value is accepted.
         * Readers must check the runtime type before casting, and serializing the bean throws
         * NotSerializableException if a stored value is not serializable.
         */
        private Object brands;
        /**
         * buyerSeller, companyCounts, expressWay, invoiceType, regionId, status, type and userId
         * are int, so each reads 0 when absent and 0 cannot be told apart from a missing value.
         */
        private int buyerSeller;
        private int companyCounts;
        private int companyId;
        private String companyName;
        private String contactMobile;
        private String contactName;
        /**
         * The deadline is spread over three fields: deadTime and deadTimeStr as text and
         * deadTimeNum as int. None is derived from another, so changing one leaves the other two
         * as they were.
         */
        private String deadTime;
        private int deadTimeNum;
        private String deadTimeStr;
        private String endTime;
        private int expressWay;
        private Object filePath;
        private int id;
        private int invoiceType;
        private String name;
        /**
         * productList is an untyped Object while products is a typed list of ProductsBean. They
         * are separate fields and nothing copies between them.
         */
        private Object productList;
        private String publishTime;
        private String purchaseNo;
        private String quoteTime;
        private Object quotes;
        private int regionId;
        private String remark;
        /**
         * shipEndDate and shipEndDateStr are two independent strings; neither setter parses or
         * formats the other.
         */
        private String shipEndDate;
        private String shipEndDateStr;
        private String startTime;
        private int status;
        /**
         * statusStr is set apart from the int status, so the two can disagree if only one is
         * updated.
         */
        private String statusStr;
        private int type;
        private int userId;
        /**
         * Both lists are stored and returned by reference with no copy, and they read null rather
         * than empty until set, so callers iterating photos or products need a null check first.
         */
        private List<PhotosBean> photos;
        private List<ProductsBean> products;

        public String getAddress() {
            return address;
        }

        public Object getBrands() {
            return brands;
        }

        public int getBuyerSeller() {
            return buyerSeller;
        }

        public int getCompanyCounts() {
            return companyCounts;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getContactName() {
            return contactName;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public int getDeadTimeNum() {
            return deadTimeNum;
        }

        public String getDeadTimeStr() {
            return deadTimeStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getExpressWay() {
            return expressWay;
        }

        public Object getFilePath() {
            return filePath;
        }

        public int getId() {
            return id;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getName() {
            return name;
        }

        public Object getProductList() {
            return productList;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPurchaseNo() {
            return purchaseNo;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public Object getQuotes() {
            return quotes;
        }

        public int getRegionId() {
            return regionId;
        }

        public String getRemark() {
            return remark;
        }

        public String getShipEndDate() {
            return shipEndDate;
        }

        public String getShipEndDateStr() {
            return shipEndDateStr;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean and in
         * its serialized form.
         */
        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrands(Object brands) {
            this.brands = brands;
        }

        public void setBuyerSeller(int buyerSeller) {
            this.buyerSeller = buyerSeller;
        }

        public void setCompanyCounts(int companyCounts) {
            this.companyCounts = companyCounts;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setDeadTime(String deadTime) {
            this.deadTime = deadTime;
        }

        public void setDeadTimeNum(int deadTimeNum) {
            this.deadTimeNum = deadTimeNum;
        }

        public void setDeadTimeStr(String deadTimeStr) {
            this.deadTimeStr = deadTimeStr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExpressWay(int expressWay) {
            this.expressWay = expressWay;
        }

        public void setFilePath(Object filePath) {
            this.filePath = filePath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPurchaseNo(String purchaseNo) {
            this.purchaseNo = purchaseNo;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public void setQuotes(Object quotes) {
            this.quotes = quotes;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShipEndDate(String shipEndDate) {
            this.shipEndDate = shipEndDate;
        }

        public void setShipEndDateStr(String shipEndDateStr) {
            this.shipEndDateStr = shipEndDateStr;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One entry of the photos list. Its five fields are all text except the int id, so orgPath
         * is kept as an unparsed string.
         */
        public static class PhotosBean implements Serializable {

            private String dictCode;
            private int id;
            private String name;
            private String orgPath;
            private String sheetCode;

            public String getDictCode() {
                return dictCode;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrgPath() {
                return orgPath;
            }

            public String getSheetCode() {
                return sheetCode;
            }

            public void setDictCode(String dictCode) {
                this.dictCode = dictCode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgPath(String orgPath) {
                this.orgPath = orgPath;
            }

            public void setSheetCode(String sheetCode) {
                this.sheetCode = sheetCode;
            }
        }

        /**
         * One product line. Compared with QuoteListBean in BuyPriceBean it adds ordered,
         * productId, sybol and times, and holds quantity as double rather than int.
         */
        public static class ProductsBean implements Serializable {

            private String brandIds;
            private String brandNames;
            private int companyId;
            private int id;
            private int label;
            private String model;
            private int ordered;
            private double price;
            /**
             * productId is the only public field. It can be written directly as well as through
             * setProductId, and a direct write bypasses any logic later added to the setter.
             */
            public int productId;
            private String productName;
            /**
             * Quantity is double, so fractional amounts such as 1.5 fit. Multiplying it by the
             * double price rounds in binary: a price of 0.1 times a quantity of 3 gives
             * 0.30000000000000004, so round any total computed from these.
             */
            private double quantity;
            private int same;
            private int select;
            private String sheetCode;
            private Object shortDescription;
            private String sku;
            /**
             * A plain text field whose getter and setter use the same spelling. A rename must
             * change the field and both accessors together to keep the property name consistent.
             */
            private String sybol;
            private int times;
            /**
             * totalCost and totalCostLong are both double and are set independently; neither is
             * computed from price and quantity here.
             */
            private double totalCost;
            private double totalCostLong;
            private String unit;

            public String getBrandIds() {
                return brandIds;
            }

            public String getBrandNames() {
                return brandNames;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getId() {
                return id;
            }

            public int getLabel() {
                return label;
            }

            public String getModel() {
                return model;
            }

            public int getOrdered() {
                return ordered;
            }

            public double getPrice() {
                return price;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public double getQuantity() {
                return quantity;
            }

            public int getSame() {
                return same;
            }

            public int getSelect() {
                return select;
            }

            public String getSheetCode() {
                return sheetCode;
            }

            public Object getShortDescription() {
                return shortDescription;
            }

            public String getSku() {
                return sku;
            }

            public String getSybol() {
                return sybol;
            }

            public int getTimes() {
                return times;
            }

            public double getTotalCost() {
                return totalCost;
            }

            public double getTotalCostLong() {
                return totalCostLong;
            }

            public String getUnit() {
                return unit;
            }

            public void setBrandIds(String brandIds) {
                this.brandIds = brandIds;
            }

            public void setBrandNames(String brandNames) {
                this.brandNames = brandNames;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabel(int label) {
                this.label = label;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setOrdered(int ordered) {
                this.ordered = ordered;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setQuantity(double quantity) {
                this.quantity = quantity;
            }

            public void setSame(int same) {
                this.same = same;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public void setSheetCode(String sheetCode) {
                this.sheetCode = sheetCode;
            }

            public void setShortDescription(Object shortDescription) {
                this.shortDescription = shortDescription;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSybol(String sybol) {
                this.sybol = sybol;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setTotalCost(double totalCost) {
                this.totalCost = totalCost;
            }

            public void setTotalCostLong(double totalCostLong) {
                this.totalCostLong = totalCostLong;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Extra details carried beside DataBean: two money amounts and two nested objects, each of
     * which may be null on its own.
     */
    public static class DataExtBean implements Serializable {

        /**
         * The field is named assign but its accessors are getAssignBeen and setAssignBeen. Bean
         * introspection therefore sees a property called assignBeen, while field-based tools see
         * assign, and renaming either side changes the key that the matching tool uses.
         */
        private AssignBean assign;
        private DefaultProtocolExtraInfoBean defaultProtocolExtraInfo;
        /**
         * expressFee and taxFee are double and default to 0.0, so an absent fee reads the same as
         * a fee of zero.
         */
        private double expressFee;
        private double taxFee;

        public AssignBean getAssignBeen() {
            return assign;
        }

        public DefaultProtocolExtraInfoBean getDefaultProtocolExtraInfo() {
            return defaultProtocolExtraInfo;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public double getTaxFee() {
            return taxFee;
        }

        public void setAssignBeen(AssignBean assign) {
            this.assign = assign;
        }

        public void setDefaultProtocolExtraInfo(DefaultProtocolExtraInfoBean defaultProtocolExtraInfo) {
            this.defaultProtocolExtraInfo = defaultProtocolExtraInfo;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public void setTaxFee(double taxFee) {
            this.taxFee = taxFee;
        }

        /**
         * Two text fields. real_name keeps its underscore in the field and accessor names alike,
         * so both the bean property and field-based mapping use real_name.
         */
        public static class AssignBean implements Serializable {

            private String cellphone;
            private String real_name;

            public String getCellphone() {
                return cellphone;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
        }

        /**
         * Seven fields, all text except the int id. bankCardNo, companyPhone and recognizeCode are
         * strings, so leading zeros and separators stay exactly as given.
         */
        public static class DefaultProtocolExtraInfoBean implements Serializable {

            private String bankCardNo;
            private String companyAddr;
            private String companyPhone;
            private int id;
            private String openBank;
            private String recognizeCode;
            private String ticketName;

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getCompanyAddr() {
                return companyAddr;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            /**
             * id is int and reads 0 when absent, like the other int ids in this graph.
             */
            public int getId() {
                return id;
            }

            public String getOpenBank() {
                return openBank;
            }

            public String getRecognizeCode() {
                return recognizeCode;
            }

            public String getTicketName() {
                return ticketName;
            }

            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public void setCompanyAddr(String companyAddr) {
                this.companyAddr = companyAddr;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }

            public void setRecognizeCode(String recognizeCode) {
                this.recognizeCode = recognizeCode;
            }

            /**
             * The last setter in the graph. Like every class here it declares no equals or
             * hashCode, so two beans compare equal only when they are the same instance.
             */
            public void setTicketName(String ticketName) {
                this.ticketName = ticketName;
            }
        }
    }
}
