/*
 * Gathers five lists into one object: hot brands, hot categories, hot products, index recycle
 * floors and top images. Each list is set and read independently through its own accessor pair.
 * The getters return the stored list reference, so changes made through it show up in this object.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class IndexInfoBean {
    private List<HotBrands> hotBrands;
    private List<HotCategories> hotCategories;
    private List<HotProducts> hotProducts;
    /**
     * The field is named indexRecycleFloor while its element type is RecycleFloor, and its
     * accessors follow the field name.
     */
    private List<RecycleFloor> indexRecycleFloor;
    private List<TopImages> topImages;

    public List<HotBrands> getHotBrands() {
        return hotBrands;
    }

    public List<HotCategories> getHotCategories() {
        return hotCategories;
    }

    public List<HotProducts> getHotProducts() {
        return hotProducts;
    }

    public List<RecycleFloor> getIndexRecycleFloor() {
        return indexRecycleFloor;
    }

    public List<TopImages> getTopImages() {
        return topImages;
    }

    public void setHotBrands(List<HotBrands> hotBrands) {
        this.hotBrands = hotBrands;
    }

    public void setHotCategories(List<HotCategories> hotCategories) {
        this.hotCategories = hotCategories;
    }

    public void setHotProducts(List<HotProducts> hotProducts) {
        this.hotProducts = hotProducts;
    }

    public void setIndexRecycleFloor(List<RecycleFloor> indexRecycleFloor) {
        this.indexRecycleFloor = indexRecycleFloor;
    }

    public void setTopImages(List<TopImages> topImages) {
        this.topImages = topImages;
    }

}
