package cn.xiaoneng.coreapi;

/**
 * Stand-in for Xiaoneng (Ntalker) customer-service SDK's browsing-trail record (not served by any
 * registry).
 */
public class TrailActionBody {
    public String ttl;
    public String url;
    public String sellerid;
    public String ref;
    public String orderid;
    public String orderprice;
    public String ntalkerparam;
    public int isvip;
    public int userlevel;
}
