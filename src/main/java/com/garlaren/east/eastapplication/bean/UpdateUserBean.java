/*
 * Groups public mutable flags, ids and page numbers with no accessors, so callers read and write
 * the fields directly.
 */
package com.garlaren.east.eastapplication.bean;

public class UpdateUserBean {

    public boolean certifStatus;
    public String cityId;
    public boolean closePage;
    public String content;
    public int flag_page;
    public boolean index;
    public String orderCode;
    public String provinceId;
    public String regionId;
    public String startMass;
    public int toPage;
    /**
     * These explicit initializers equal the Java defaults, so every field in this class starts as
     * false, 0 or null.
     */
    public boolean cartCount = false;
    public int language = 0;
    public boolean check = false;
    public int update = 0;
    public boolean mine = false;
    public int cartDelete = 0;
    public boolean select = false;
    public int login = 0;
    public boolean updateBg;

}
