package com.garlaren.east.eastapplication.listener;

/**
 * Two onChecked overloads: one per item with shop and goods ids, and one flag for the whole list.
 */
public interface  OnShopCarChangeListener {
    void  onChecked(boolean isChecked,String shopid,String goodsId);
    void  onDelete();
    void onChecked(boolean isFlag);
}
