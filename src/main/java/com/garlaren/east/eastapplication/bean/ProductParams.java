/*
 * Holds the reply to a product-parameter lookup: a success flag and message, the category, brand
 * and type names, price, weight and volume figures, and two nested lists of attribute rows and
 * per-SKU rows. Field names match the keys of the sample payload, so they must stay spelled
 * exactly as the server sends them. The class only carries data and computes nothing.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ProductParams {

    /**
     * IsSuccess : false
     * Message : 产品不存在！
     * Quantity : null
     * CategoryName : 电脑整机
     * BrandName : 联想（lenovo）
     * TypeName : 电脑整机
     * HasSKU : false
     * Lpcv : [{"ColumnName":"用户人数","Value":"1-2人*"},{"ColumnName":"笔记本品牌","Value":"ThinkPad*"},{"ColumnName":"操作系统","Value":"Windows7*"},{"ColumnName":"能效等级","Value":"1级*"},{"ColumnName":"认证证书","Value":"节能补贴*"},{"ColumnName":"处理器品牌","Value":"Intel*"},{"ColumnName":"内存容量","Value":"8G*"},{"ColumnName":"显卡品牌","Value":"核心显卡*"},{"ColumnName":"待机时间","Value":"8.0小时以上*"},{"ColumnName":"电池类型","Value":"普通*"},{"ColumnName":"硬盘容量","Value":"500GB~1TB*"},{"ColumnName":"硬盘转速","Value":"5400转/分*"},{"ColumnName":"处理器系列","Value":"Intel酷睿5代*"},{"ColumnName":"处理器型号","Value":"i7-6500*"},{"ColumnName":"屏幕尺寸","Value":"14.1英寸*"},{"ColumnName":"显卡芯片","Value":"Intel核心显卡*"},{"ColumnName":"核心数","Value":"四核*"},{"ColumnName":"3D扫描仪","Value":"不支持*"},{"ColumnName":"触摸屏","Value":"不支持*"},{"ColumnName":"光驱","Value":"内置1*"},{"ColumnName":"颜色分类","Value":"深灰色*"},{"ColumnName":"内存品牌","Value":"金士顿*"},{"ColumnName":"购机付款方式","Value":"一次性付款*"},{"ColumnName":"附送赠品","Value":"内存条","IsPromotion":true},{"ColumnName":"留意质保时长","Value":"3周"}]
     * Lsku : [{"Id":"4467","ProductId":415,"SalePrice":9999,"Stock":1,"Sku":"C550-65I07HJ","Version":"标配版本","Size":"","Color":"深灰色","CostPrice":6999}]
     * MeasureUnit : 台
     * MinSalePrice : 9999
     * MarketPrice : 10000
     * Weight : 1.5
     * Volume : 0.015
     * ProductID : 0
     */

    public boolean IsSuccess;
    public String Message;
    /**
     * Typed as Object because the sample only ever shows null here, so readers must check the
     * runtime type before using it.
     */
    public Object Quantity;
    public String CategoryName;
    public String BrandName;
    public String TypeName;
    public boolean HasSKU;
    public String MeasureUnit;
    public double MinSalePrice;
    public double MarketPrice;
    public double Weight;
    public double Volume;
    /**
     * The sample pairs IsSuccess false with a ProductID of 0, while each SKU row still carries its
     * own ProductId.
     */
    public int ProductID;
    /**
     * Name/value attribute rows. The sample's promotion entry also sends IsPromotion, which
     * LpcvBean has no field for.
     */
    public List<LpcvBean> Lpcv;
    public List<LskuBean> Lsku;

    public static class LpcvBean {
        /**
         * ColumnName : 用户人数
         * Value : 1-2人*
         */

        public String ColumnName;
        /**
         * Kept exactly as received, including the trailing asterisk that most sample values carry.
         */
        public String Value;
    }

    public static class LskuBean {
        /**
         * Id : 4467
         * ProductId : 415
         * SalePrice : 9999.0
         * Stock : 1
         * Sku : C550-65I07HJ
         * Version : 标配版本
         * Size :
         * Color : 深灰色
         * CostPrice : 6999.0
         */

        public String Id;
        public int ProductId;
        public double SalePrice;
        public int Stock;
        public String Sku;
        public String Version;
        public String Size;
        public String Color;
        public double CostPrice;
    }
}
