/*
 * Saved-shop record for a user, holding ids, a date string and tags, with the shop nested as
 * ShopBean. ShopBean in turn nests its grade's id, name and logo.
 */
package com.garlaren.east.eastapplication.bean;

public class CollectStoreBean {

    public int Id;
    public int UserId;
    public int ShopId;
    public String Date;
    public String Tags;
    public ShopBean shop;


    public static class ShopBean {

        public int Id;
        public String ShopName;
        public int GradeId;
        public String Logo;
        public int IsSelf;
        public int ShopStatus;
        public String categories;
        public ShopGradeBean shopGrade;


        public static class ShopGradeBean {

            public int Id;
            public String Name;
            public String Logo;

        }
    }
}
