/*
 * Holds one inquiry line item as public mutable fields: product name, model, sku, quantity as a
 * string, brand ids and names, unit, sybol, id, label, category id and category path.
 */
package com.garlaren.east.eastapplication.bean;

public class InquiryProductBean {
    public String productName;
    public String model;
    public String sku;
    public String quantity;
    public String BrandIds;
    public String brandNames;
    public String unit;
    public String sybol;
    public int id;
    public int label;
    public String CategoryId;

    public String CategoryPath = "";
    public String checkInfo(){
        String info = "";
        return info;
    }
}
