/*
 * Full product record with pricing, weight and volume figures, counts and statuses, plus the
 * seller's shop, its SKUs and its price ranges nested. SkusBean.toString gives each SKU a display
 * text and falls back to a localized empty-spec string. It reads GlobalApplication.context, which
 * must be set before toString runs.
 */
package com.garlaren.east.eastapplication.bean;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.util.List;

public class ProductDetailBean {

    public String flash;
    public int Id;
    public String ProductCode;
    public String ProductName;
    public int ShopId;
    public String ShopName;
    public int TypeId;
    public int BrandId;
    public String MeasureUnit;
    public String Description;
    public String ShortDescription;
    public int CategoryId;
    public String ImagePath;
    public double MarketPrice;
    public double MinSalePrice;
    public int FreightTemplateId;
    public int Volume;
    public int StartingMass;
    public int Weight;
    public int SaleCounts;
    public int AuditStatus;
    public int SaleStatus;
    public String FreightTemplate;
    public int VistiCounts;
    public String productAddress;
    public ShopBean shop;
    public List<SkusBean> skus;
    public List<PriceRangesBean> priceRanges;

    /**
     * Shop summary with three double scores, service, describe and deliver, and a nested grade.
     */
    public static class ShopBean {

        public int Id;
        public String ShopName;
        public int GradeId;
        public String Logo;
        public int IsSelf;
        public int ShopStatus;
        public String flag;
        public double service;
        public double describe;
        public double deliver;
        public ShopGradeBean shopGrade;

        public static class ShopGradeBean {

            public int Id;
            public String Name;
            public String Logo;
        }
    }

    public static class SkusBean {

        public String Id;
        public String Sku;
        public String Color;
        public String Size;
        public String Version;
        public int Stock;
        public double SalePrice;
        public int ProductId;

        /**
         * When both Color and Size are empty, whether null or "", returns the empty_spec string.
         * Otherwise it joins them with one space, e.g. Color "Red" and Size "L" give "Red L".
         */
        @Override
        public String toString() {
            if(TextUtils.isEmpty(Color)&&TextUtils.isEmpty(Size)){
                return GlobalApplication.context.getString(R.string.empty_spec);
            }
            return Color+" "+Size;
        }
    }

    /**
     * Each entry pairs a Quantity with sale, cost and market prices for the same ProductId.
     */
    public static class PriceRangesBean {

        public int Id;
        public int ProductId;
        public int Quantity;
        public double SalePrice;
        public double CostPrice;
        public double MarketPrice;
    }
}
