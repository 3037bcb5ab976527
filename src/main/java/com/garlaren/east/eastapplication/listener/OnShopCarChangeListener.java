package com.garlaren.east.eastapplication.listener;

/**
 * Two onChecked overloads: one per item with its price and quantity, and one flag for the whole
 * list.
 */
public interface  OnShopCarChangeListener {
    void  onChecked(boolean isAdd,String priceStr,String numberStr);
    void  onDelete();
    void onChecked(boolean isFlag);
}
