package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * One ad floor of the home page (`IndexInfoBean.indexRecycleFloor`).
 */
public class RecycleFloor {
    private List<TopImages.ImageListBean> imageList;

    public List<TopImages.ImageListBean> getImageList() {
        return imageList;
    }
}
