/*
 * Wraps a status response whose Data part carries only an Id; ShopUser is a non-static inner
 * class.
 */
package com.garlaren.east.eastapplication.bean;

public class ShopUserBean {

    /**
     * Data : {"Id":19}
     * desc :
     * response : success
     */

    public ShopUser Data;
    public String desc;
    public String response;

    public class ShopUser {
        public int Id;
    }
}
