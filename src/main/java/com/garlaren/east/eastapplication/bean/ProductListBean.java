/*
 * Product summary record, including category and brand names, with its SKUs. Its SkusBean has the
 * same eight fields as ProductDetailBean.SkusBean, but it is a separate class with no toString
 * override, so one cannot be assigned to the other.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ProductListBean {

    public String ImagePath;
    public String ProductCode;
    public double MarketPrice;
    public int Id;
    public String ProductName;
    public int ShopId;
    public String CategoryName;
    public String BrandName;
    public int TypeId;
    public int BrandId;
    public int FreightTemplateId;
    public String MeasureUnit;
    public String ShortDescription;
    public int Weight;
    public int Volume;
    public int StartingMass;
    public int CategoryId;
    public String ShopName;
    public int SaleCounts;
    public int VistiCounts;
    public double MinSalePrice;
    public List<SkusBean> skus;

    public static class SkusBean {

        public int ProductId;
        public int Stock;
        public String Version;
        public String Size;
        public String Sku;
        public String Id;
        public String Color;
        public double SalePrice;
    }
}
