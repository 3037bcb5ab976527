package com.garlaren.east.eastapplication.bean;

/**
 * A sheet photo to delete, sent as JSON: the same fields as a detail photo.
 */
public class DelPhotoBean extends BuyPriceDetailBean.DataBean.PhotosBean {
}
