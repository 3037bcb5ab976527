/*
 * Gathers account session state behind static methods. Most values are written to and read from
 * PreferenceHelper under fixed string keys, so they survive restarts, while language and
 * InquiryCostPayStatus live only in static fields. Login status comes from the stored userId and
 * seller status from the stored sellerType. clearUserData ends a session. Each save method and its
 * getter must use the same key string.
 */
package com.garlaren.east.eastapplication.global;

import android.content.Context;
import android.content.Intent;

import com.garlaren.east.eastapplication.ui.login.LoginNewActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ShopCarController;
import com.garlaren.east.eastapplication.utils.PreferenceHelper;

import java.util.Locale;

public class GlobalParam {
    /**
     * Held in memory only and back to "0" after a process restart; setLanguage does not persist
     * it, and isZh does not read it.
     */
    public static String language = "0";
    public static final String CATEGORY_CACHE = "category_cache";
    /**
     * In memory only; it stays 0 until setInquiryCostPayStatus is called.
     */
    public static int InquiryCostPayStatus;

    public static void setLanguage(String language) {
        GlobalParam.language = language;
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, false);
    }

    /**
     * A user counts as logged in when a userId other than "0" is stored. With nothing stored,
     * getUserId falls back to "0", so a fresh install returns false. When isJump is true, the
     * login screen is started from the given context before returning false.
     */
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
        PreferenceHelper.getInstance().putString("phone", phone);
    }

    public static String getUserCompanyName() {
        return PreferenceHelper.getInstance().getString("companyName", "");
    }

    public static void saveUserCompanyName(String companyName) {
        PreferenceHelper.getInstance().putString("companyName", companyName);
    }

    public static String getUserPhone() {
        return PreferenceHelper.getInstance().getString("phone", "");
    }

    public static void saveUserId(String userId) {
        PreferenceHelper.getInstance().putString("userId", userId);
    }

    public static String getUserId() {
        // The "0" default is the not-logged-in marker that isLogin tests, so saving "0" behaves
        // the same as having no user.
        return PreferenceHelper.getInstance().getString("userId", "0");
    }

    public static void saveUserName(String userName) {
        PreferenceHelper.getInstance().putString("userName", userName);
    }

    public static String getUserName() {
        return PreferenceHelper.getInstance().getString("userName", "");
    }

    public static void saveRealName(String realName) {
        PreferenceHelper.getInstance().putString("realName", realName);
    }

    public static String getRealName() {
        return PreferenceHelper.getInstance().getString("realName", "");
    }

    public static void saveToken(String token) {
        PreferenceHelper.getInstance().putString("token", token);
    }

    public static String getToken() {
        return PreferenceHelper.getInstance().getString("token", "");
    }

    /**
     * 获取图片路径
     */
    public static String getImageUrl(String relaUrl) {
        // Plain concatenation with no separator added, so relaUrl must start with "/"; for example
        // "/a.jpg" is appended directly after the base.
        return "http://images.example/upload" + relaUrl;
    }

    public static void saveSellerType(String type) {
        PreferenceHelper.getInstance().putString("sellerType", type);
    }

    public static String getUserType() {
        String userType = PreferenceHelper.getInstance().getString("sellerType", "");
        return userType;
    }

    public static boolean getAccountIsSeller() {
        // Only the exact value "2" counts as a seller; "1", the empty default or any other value
        // means not a seller.
        return PreferenceHelper.getInstance().getString("sellerType", "").equals("2");
    }

    public static void setShopId(String shopId) {
        PreferenceHelper.getInstance().putString("shopId", shopId);
    }

    public static String getShopId() {
        return PreferenceHelper.getInstance().getString("shopId", "");
    }

    public static boolean isSeller() {
        return getAccountIsSeller();
    }

    /**
     * 切换当前账号类型
     */
    public static void changeCurrentSellerState() {
        // Flips the stored type: "2" becomes "1", and any other value, including the empty
        // default, becomes "2".
        saveSellerType(GlobalParam.getAccountIsSeller() ? "1" : "2");
    }

    /**
     * Clears the session through GlobalSettings first, then refreshes the shopping cart, so the
     * refresh runs after the session data is gone.
     */
    public static void clearUserData() {
        GlobalSettings.clearSession();
        ShopCarController.updateShopCar();
    }

    public static void saveAvatar(String avatarUrl) {
        PreferenceHelper.getInstance().putString("avatar", avatarUrl);
    }

    public static String getAvatarUrl() {
        return PreferenceHelper.getInstance().getString("avatar", "");
    }

    public static boolean isZh() {
        // Reads the device locale rather than the language field; this local variable shadows
        // GlobalParam.language.
        Locale locale = GlobalApplication.context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Tests only the language code, so "zh" matches whatever the region is.
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

}
