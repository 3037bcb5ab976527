/*
 * Groups cart entries by store: each StoreBean has a store name and a list of carts, and each cart
 * entry points at a product. Every level is Serializable, so the whole tree can be serialized
 * together. Both StoreBean and CartsBean carry a local isChecked flag that is not part of the
 * sample payload and starts false.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBean implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * Store-level selection flag, kept apart from the flags on each cart entry; nothing here keeps
     * the two in step.
     */
    public boolean isChecked = false;

    /**
     * carts : [{"Id":15,"UserId":11,"ShopId":1,"ProductId":20046,"Quantity":99,"SkuId":"PD000002-5","AddTime":"2017-09-28T20:00:53","product":{"Id":20046,"ProductCode":"57104244","ProductName":"ohui品牌 儿童手表0","CategoryId":7,"ShopId":1,"ShortDescription":"ohui品牌 儿童手表0","Description":"ohui品牌 儿童手表0","MarketPrice":10,"StartingMass":0,"SaleCounts":0,"VistiCounts":0,"Weight":20,"Volume":0,"MeasureUnit":"件","BrandId":10,"TypeId":5,"MinSalePrice":0,"FreightTemplateId":1,"skus":[],"priceRanges":[]},"IsUpd":false},{"Id":5,"UserId":11,"ShopId":1,"ProductId":"","Quantity":"","SkuId":"","AddTime":"2017-09-25T17:17:29","IsUpd":false}]
     * StoreName : 第一个店铺
     */

    public String StoreName;
    public List<CartsBean> carts;

    /**
     * One cart line with owner, shop, product and SKU ids, a quantity, the add time as plain text,
     * and the nested product.
     */
    public static class CartsBean implements Serializable {
        /**
         * Id : 15
         * UserId : 11
         * ShopId : 1
         * ProductId : 20046
         * Quantity : 99
         * SkuId : PD000002-5
         * AddTime : 2017-09-28T20:00:53
         * product : {"Id":20046,"ProductCode":"57104244","ProductName":"ohui品牌 儿童手表0","CategoryId":7,"ShopId":1,"ShortDescription":"ohui品牌 儿童手表0","Description":"ohui品牌 儿童手表0","MarketPrice":10,"StartingMass":0,"SaleCounts":0,"VistiCounts":0,"Weight":20,"Volume":0,"MeasureUnit":"件","BrandId":10,"TypeId":5,"MinSalePrice":0,"FreightTemplateId":1,"skus":[],"priceRanges":[]}
         * IsUpd : false
         */

        public int Id;
        public int UserId;
        public int ShopId;
        public int ProductId;
        public int Quantity;
        public String SkuId;
        public String AddTime;
        /**
         * Absent from the sample cart entries, unlike the outer StoreName.
         */
        public String StoreName;
        public boolean isChecked = false;
        /**
         * The second sample entry has no product object at all, so this can be null and must be
         * checked before use.
         */
        public ProductBean product;

        /**
         * Product snapshot inside a cart line. It must be Serializable as well, since serializing
         * a CartsBean also writes this object. ImagePath is absent from the sample.
         */
        public static class ProductBean implements Serializable {
            /**
             * Id : 20046
             * ProductCode : 57104244
             * ProductName : ohui品牌 儿童手表0
             * CategoryId : 7
             * ShopId : 1
             * ShortDescription : ohui品牌 儿童手表0
             * Description : ohui品牌 儿童手表0
             * MarketPrice : 10.0
             * StartingMass : 0.0
             * SaleCounts : 0
             * VistiCounts : 0
             * Weight : 20
             * Volume : 0
             * MeasureUnit : 件
             * BrandId : 10
             * TypeId : 5
             * MinSalePrice : 0.0
             * FreightTemplateId : 1
             * skus : []
             * priceRanges : []
             */

            public int Id;
            public String ProductCode;
            public String ProductName;
            public int CategoryId;
            public int ShopId;
            public String ImagePath;
            public String ShortDescription;
            public String Description;
            public double MarketPrice;
            public int SaleCounts;
            public int VistiCounts;
            public int Weight;
            public int Volume;
            public String MeasureUnit;
            public int BrandId;
            public int TypeId;
            public double MinSalePrice;
            public int FreightTemplateId;
            public int StartingMass;
            /**
             * Element type is unknown because the sample lists are empty; when serialized,
             * whatever they contain must itself be Serializable.
             */
            public List<?> skus;
            public List<?> priceRanges;
        }
    }
}
