/*
 * Static helpers around the Ntalker customer-service SDK. XiaoNengInit initializes it with the
 * site id and key, login and logout bind a user, adviceNative and openXiaoNeng open a chat window
 * with page and goods details, and productInfo and cart upload browsing or cart trails. Every
 * helper goes through Ntalker.getInstance(), so XiaoNengInit is expected to run before the others.
 * Where a result is checked, 0 is read as success. openXiaoNeng keeps its params and result in the
 * static fields chatparams and startChat. adviceNative builds a local params object and discards
 * the result.
 */
package com.garlaren.east.eastapplication.huanxin;

import android.content.Context;
import android.util.Log;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.TrailActionBody;
import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XiaoNeng {
    /**
     * Passed with sdkkey to initSDK in XiaoNengInit, so a change to either takes effect only on
     * the next initialization.
     */
    public static String siteid = "YOUR_SITE_ID";    //企业id

    public static String sdkkey = "YOUR_SDK_KEY";  //SDK秘钥


    /**
     * Replaced on each openXiaoNeng call; adviceNative declares a local of the same name and never
     * touches this field.
     */
    static ChatParamsBody chatparams = null;

    /**
     * Holds the result of the last openXiaoNeng call; 0 means the window opened.
     */
    static int startChat = 0;
    /**
     * Both this id and groupName are passed to the two startChat calls in this class.
     */
    public static String settingid1 = "YOUR_SETTING_ID";    // 技能组id
    static String groupName = "";//客服分组名称
    /*
     * 初始化SDK
     */
    public static void XiaoNengInit(Context xiaoNengContext){
        // The SDK returns an int code: 0 is logged as success, and any other value is logged as
        // the error code.
        int initSDK = Ntalker.getInstance().initSDK(xiaoNengContext, siteid, sdkkey);
        if (initSDK == 0) {
            Log.e("initSDK", "初始化SDK成功");
        } else {
            Log.e("initSDK", "初始化SDK失败，错误码:" + initSDK);
        }
    }

    /*
     *用户登陆
     */
    public static void login(String userid, String username, int userlevel){
        // Callers get nothing back; the SDK result only goes to the log.
        int logIn=Ntalker.getInstance().login(userid, username, userlevel);
        Log.e("用户登录：",""+logIn);
    }

    /*
     * 小能退出登录
     */
    public static void loginOut(){
        int logOut= Ntalker.getInstance().logout();
        Log.e("退出登录：",""+logOut);
    }

    /*
     * 带商品信息打开聊天窗口
     */
    public static void adviceNative(Context client,String goods_id,String pageTitle,String url) {
        // A fresh local object on each call, so this method leaves the shared chatparams field
        // used by openXiaoNeng unchanged.
        ChatParamsBody chatparams = new ChatParamsBody();
        chatparams.startPageTitle = pageTitle;
        chatparams.startPageUrl = url;
        chatparams.matchstr = "";
        chatparams.erpParam = "";
        // 商品参数,可以自定义商品相关信息参数, 需要时设为1；否则设为0.
        chatparams.itemparams.clientgoodsinfo_type = 1;
        chatparams.itemparams.appgoodsinfo_type = 1;
        chatparams.itemparams.goods_id = goods_id;
        chatparams.itemparams.itemparam = "";
        chatparams.itemparams.goods_id = goods_id;

        // Goods id and image are passed as empty strings here, so the goods id reaches the SDK
        // only inside chatparams.itemparams; the start result is discarded.
        Ntalker.getInstance().startChat(client, settingid1, groupName, "", "", chatparams);
    }


    /**
     * 上传商品浏览轨迹
     */
    public static void productInfo(String goodsid, String title, int userlevel) {
        // Any exception from building or sending the trail is caught and dropped, so a failure
        // shows only as a missing success log line.
        try {
            TrailActionBody trailparams = new TrailActionBody();

            trailparams.ttl = title;
            // 页面名称，可以是中文商品名称  title是商品信息的标题 即 商品名称
            trailparams.sellerid = "";//   商家编号,没有传空,选填
            trailparams.isvip = 0;//是vip设为1，否则设为0，选填。
            trailparams.userlevel = userlevel;// 用户等级

            // Only the goods id (the second required argument) carries a value; the optional and
            // self-defined layers add nothing but empty or null values.
            JSONObject itemOptional = MyUtil.getOptionalNtalkerParams(
                    MyUtil.getRequiredNtalkerParams("", goodsid, "", "", ""),
                    null, null, null, null, null, null, null);
            JSONObject itemSelfDefine = MyUtil.getSelfDefineNtalkerParams(itemOptional,
                    "", "", "", "", "", "", "", "");

            // The single JSONObject is serialized directly here, while cart wraps it in a list
            // first.
            String ntalkerparamStr = MyUtil.getNtalkerParam(itemSelfDefine);
            trailparams.ntalkerparam = ntalkerparamStr;

            // 上商品信息
            int action = Ntalker.getInstance().startAction(trailparams);

            if (action == 0) {
                Log.e("商品轨迹", "轨迹记录成功！");
            }
        } catch (Exception e) {

        }
    }

    /*
     * 加入购物车
     */
    public static void cart(String goodsid,int orderid, double orderprice, int userlevel){

        TrailActionBody trailparams = new TrailActionBody();

        trailparams.ttl = "购物车";// 页面名称
        trailparams.url = "";
        trailparams.sellerid = "";//   商家编号,没有传空,选填
        trailparams.ref = "";
        // String.valueOf turns an order id of 0 into "0" and a price of 12.5 into "12.5", but a
        // price of 10000000.0 becomes "1.0E7".
        trailparams.orderid = String.valueOf(orderid);// 订单编号
        trailparams.orderprice = String.valueOf(orderprice);// 订单总价
        trailparams.isvip = 0;//是vip设为1，否则设为0，选填。
        trailparams.userlevel = userlevel;// 用户等级

        List<JSONObject> ntalkerparamlist = new ArrayList<>();

        JSONObject itemOptional = MyUtil.getOptionalNtalkerParams(
                MyUtil.getRequiredNtalkerParams("", goodsid, "", "",   ""), "",
                "", null, null, null, null, null);
        JSONObject itemSelfDefine = MyUtil.getSelfDefineNtalkerParams(itemOptional,
                "", "", "", "", "", "", "", "");

        ntalkerparamlist.add(itemSelfDefine);
        // Uses the list overload of getNtalkerParam, with one entry.
        String ntalkerparamStr = MyUtil.getNtalkerParam(ntalkerparamlist);
        trailparams.ntalkerparam = ntalkerparamStr;// 上商品信息
        int  action = Ntalker.getInstance().startAction(trailparams);
        if (action == 0) {
            Log.e("startAction", "上传轨迹成功");
        } else {
            Log.e("startAction", "上传轨迹失败，错误码:" + action);
        }
    }




    /**
     * 打开聊天窗口
     *
     * @param xiaoNengContext - 传入当前Activity的上下文
     */
    public static void openXiaoNeng(Context xiaoNengContext, String fromPage, String erpParam) {

        // Overwritten on every call, so chatparams holds the params of the most recently opened
        // window.
        chatparams = new ChatParamsBody();
        // 传入来源页面
        chatparams.startPageTitle = fromPage;
        // 在erpParam填入要透传给客服的信息
        chatparams.erpParam = erpParam;
        // 0 表示弹出模式，1 表示新页面打开模式
        chatparams.clickurltoshow_type = 0;
        // 商品参数,可以自定义商品相关信息参数, 需要时设为1；否则设为0.
        chatparams.itemparams.clientgoodsinfo_type = 1;
        // 1 浮动窗口弹出, 0 new window 跳转链接
        chatparams.itemparams.clicktoshow_type = 1;
        chatparams.itemparams.itemparam = "";
        chatparams.itemparams.appgoodsinfo_type = 1;
        chatparams.itemparams.goods_id = "";

        // 参数依次为:上下文、技能组id、客服分组名称、商品id、商品图片、接待参数
        startChat = Ntalker.getInstance().startChat(xiaoNengContext, settingid1, groupName, null, null, chatparams);
        if (startChat == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {
            Log.e("startChat", "打开聊窗失败，错误码:" + startChat);
        }
    }
}
