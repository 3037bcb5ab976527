/*
 * Holds four int counters, brandCout, daiFaHuo, daiShouHuo and productCount, each with a plain
 * getter and setter and no checks; all start at 0, so an unset counter reads as 0.
 */
package com.garlaren.east.eastapplication.bean;

public class SellerParamNumBean {
    private int brandCout;
    private int daiFaHuo;
    private int daiShouHuo;
    private int productCount;

    public int getBrandCout() {
        return brandCout;
    }

    public int getDaiFaHuo() {
        return daiFaHuo;
    }

    public int getDaiShouHuo() {
        return daiShouHuo;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setBrandCout(int brandCout) {
        this.brandCout = brandCout;
    }

    public void setDaiFaHuo(int daiFaHuo) {
        this.daiFaHuo = daiFaHuo;
    }

    public void setDaiShouHuo(int daiShouHuo) {
        this.daiShouHuo = daiShouHuo;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
