/*
 * Review record with reviewer, product, an int mark, review text, and order and shop ids. The
 * nested userComments holds the reviewer's id, photo and user name.
 */
package com.garlaren.east.eastapplication.bean;

public class ProductCommentBean {

    public int Id;
    public int UserId;
    public String UserName;
    public String Email;
    public int ProductId;
    public String ReviewDate;
    public int ReviewMark;
    public String ReviewContent;
    public int SubOrderId;
    public int ShopId;
    public String ShopName;
    public UserCommentsBean userComments;

    public static class UserCommentsBean {

        public int UserId;
        public String Photo;
        public String UserName;
    }
}
