package cn.xiaoneng.coreapi;

/**
 * Stand-in for Xiaoneng (Ntalker) customer-service SDK's chat parameters (not served by any
 * registry).
 */
public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public String matchstr;
    public String erpParam;
    public int clickurltoshow_type;
    public final ItemParamsBody itemparams = new ItemParamsBody();

    public static class ItemParamsBody {
        public int clientgoodsinfo_type;
        public int appgoodsinfo_type;
        public int clicktoshow_type;
        public String goods_id;
        public String itemparam;
    }
}
