package com.garlaren.east.eastapplication.global;

import android.content.Context;
import android.content.Intent;

import com.garlaren.east.eastapplication.ui.login.LoginNewActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ShopCarController;
import com.garlaren.east.eastapplication.utils.SharedPreferencesUtil;

import java.util.Locale;

public class GlobalParam {
    public static String language = "0";
    public static final String CATEGORY_CACHE = "category_cache";
    public static int InquiryCostPayStatus;

    public static void setLanguage(String language) {
        GlobalParam.language = language;
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, false);
    }

    public static boolean isLogin(Context context, boolean isJump) {
        if (getUserId().equals("0")) {
            if (isJump) {
                Intent login = new Intent(context, LoginNewActivity.class);
                context.startActivity(login);
            }
            return false;
        }
        return true;
    }

    public static int getInquiryCostPayStatus() {
        return InquiryCostPayStatus;
    }

    public static void setInquiryCostPayStatus(int inquiryCostPayStatus) {
        InquiryCostPayStatus = inquiryCostPayStatus;
    }

    public static String getLanguage() {
        return language;
    }

    public static void saveUserPhone(String phone) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "phone", phone);
    }

    public static String getUserCompanyName() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "companyName", "");
    }

    public static void saveUserCompanyName(String companyName) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "companyName", companyName);
    }

    public static String getUserPhone() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "phone", "");
    }

    public static void saveUserId(String userId) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "userId", userId);
    }

    public static String getUserId() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "userId", "0");
    }

    public static void saveUserName(String userName) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "userName", userName);
    }

    public static String getUserName() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "userName", "");
    }

    public static void saveRealName(String realName) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "realName", realName);
    }

    public static String getRealName() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "realName", "");
    }

    public static void saveToken(String token) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "token", token);
    }

    public static String getToken() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "token", "");
    }

    /**
     * 获取图片路径
     */
    public static String getImageUrl(String relaUrl) {
        return "http://images.example/upload" + relaUrl;
    }

    public static void saveSellerType(String type) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "sellerType", type);
    }

    public static String getUserType() {
        String userType = SharedPreferencesUtil.getStringData(GlobalApplication.context, "sellerType", "");
        return userType;
    }

    public static boolean getAccountIsSeller() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "sellerType", "").equals("2");
    }

    public static void setShopId(String shopId) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "shopId", shopId);
    }

    public static String getShopId() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "shopId", "");
    }

    public static boolean isSeller() {
        return getAccountIsSeller();
    }

    /**
     * 切换当前账号类型
     */
    public static void changeCurrentSellerState() {
        saveSellerType(GlobalParam.getAccountIsSeller() ? "1" : "0");
    }

    public static void clearUserData() {
        SharedPreferencesUtil.ClearData(GlobalApplication.context);
        ShopCarController.updateShopCar();
    }

    public static void saveAvatar(String avatarUrl) {
        SharedPreferencesUtil.saveStringData(GlobalApplication.context, "avatar", avatarUrl);
    }

    public static String getAvatarUrl() {
        return SharedPreferencesUtil.getStringData(GlobalApplication.context, "avatar", "");
    }

    public static boolean isZh() {
        Locale locale = GlobalApplication.context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

}
