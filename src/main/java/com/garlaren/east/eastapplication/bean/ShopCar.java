package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCar implements Serializable {
    /**
     * Fixed so that stored instances still deserialize after fields are added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Id : 427
     * ProductCode : C550-65I07HJ
     * ProductName : 联想（lenovo）昭阳 14.1英寸商用笔记本电脑（i7-6500 4G 500G 核显 Win7）黑色
     * CategoryId : 3
     * ShopId : 1
     * ImagePath : http://img.t.sinajs.cn/t35/style/images/common/face/ext/normal//smile.gif
     * ShortDescription : U22寸笔记本商务超薄便携
     * Description : 我是大礼包
     * MarketPrice : 6999.0
     * StartingMass : 0
     * SaleCounts : 0
     * VistiCounts : 0
     * Weight : 5
     * Volume : 0
     * MeasureUnit : 台
     * BrandId : 1
     * TypeId : 1
     * MinSalePrice : 6000.0
     * FreightTemplateId : 0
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
    public int StartingMass;
    public int SaleCounts;
    public int VistiCounts;
    public int Weight;
    public int Volume;
    public String MeasureUnit;
    public int BrandId;
    public int TypeId;
    public double MinSalePrice;
    public int FreightTemplateId;
    /**
     * The element type is left open. The sample only shows empty arrays for skus and priceRanges.
     */
    public List<?> skus;
    public List<?> priceRanges;

    /**
     * Client-side selection state. It is absent from the sample response and starts false.
     */
    public boolean isChecked = false;
}
