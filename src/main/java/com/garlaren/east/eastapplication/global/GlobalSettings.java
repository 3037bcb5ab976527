/*
 * Holds the signed-in user's session and display settings as static fields shared across the app.
 * Most setters write both a static field and a PreferenceHelper key, and the getters reload from
 * that key when the field is empty, so values come back after a restart. The user id doubles as
 * the login flag: "0" means logged out, which checkLogin and checkLoginOrRedirect rely on.
 * Language is kept as 0 for Chinese or 1 for English; initLanguage picks it at startup from a
 * saved choice or the system locale, and switchLanguage flips it, applies it to the app resources
 * and restarts MainActivity. clearSession resets the cached user fields and clears preferences.
 */
package com.garlaren.east.eastapplication.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.ui.login.LoginNewActivity;
import com.garlaren.east.eastapplication.utils.PreferenceHelper;

import java.util.Locale;

public class GlobalSettings {
    public static boolean sessionFlag = false;
    /**
     * 0 is the unloaded marker that makes getSellerType read preferences; clearSession resets it
     * to 0.
     */
    public static int sellerType;
    private static int activityFlag;
    /**
     * Memory only: setToken does not persist it and clearSession sets it to null.
     */
    private static String token;
    private static String avatar;
    private static String userId;
    private static String userName;
    private static String phone;
    private static String realName;
    private static String companyName;
    private static String productInfo;
    // 0: 中文, 1: 英文, -1: 未加载
    private static int language = -1;

    public static int getActivityFlag() {
        return activityFlag;
    }

    /**
     * Memory only; saveActivityFlag and loadActivityFlag use the "ActivityFlag" key instead and
     * never touch this field.
     */
    public static void setActivityFlag(int activityFlag) {
        GlobalSettings.activityFlag = activityFlag;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        GlobalSettings.token = token;
    }

    /**
     * Return whether the user has logged in.
     *
     * @param activity The current activity.
     * @return true: logged in; false: not logged in.
     */
    public static boolean checkLogin(Activity activity) {
        // Never redirects; callers that want the login screen use checkLoginOrRedirect with true.
        return checkLoginOrRedirect(activity, false);
    }

    /**
     * Return whether the user has logged in, or redirect.
     *
     * @param activity The current activity.
     * @return true: logged in; false: not logged in.
     */
    public static boolean checkLoginOrRedirect(Activity activity, boolean redirect) {
        // getUserId falls back to "0" when the "userId" key is absent, so a user who never logged
        // in is treated as logged out.
        if (getUserId().equals("0")) {
            if (redirect) {
                LoginNewActivity.launch(activity);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Persists under "languageInt", the key initLanguage checks to see whether a choice was ever
     * saved.
     */
    public static void setLanguage( int language) {
        GlobalSettings.language = language;
        PreferenceHelper.getInstance().putInt("languageInt", language);
    }

    public static int getLanguage() {
        // -1 marks not loaded; the default here is 0, so with no saved key this returns Chinese,
        // unlike initLanguage, which consults the system locale.
        if (language == -1) {
            language =  PreferenceHelper.getInstance().getInt("languageInt",0);
        }
        return language;
    }
    public static void switchLanguage(Activity act) {
        // Reads the field, not getLanguage, so any value other than 0, including the unloaded -1,
        // switches to 1 (English).
        setLanguage((language == 0)?1:0);
        applyLocale(GlobalApplication.appContext);
        // The locale is applied before the activity is finished and MainActivity restarted, so the
        // new activity's resources already carry the changed configuration.
        act.finish();
        Intent intent = new Intent(act, MainActivity.class);
        act.startActivity(intent);
    }

    public static void setProductInfo(String productInfo) {
        GlobalSettings.productInfo = productInfo;
        PreferenceHelper.getInstance().putString("productInfo", productInfo);
    }

    public static String getProductInfo() {
        if (TextUtils.isEmpty(productInfo)) {
            productInfo = PreferenceHelper.getInstance().getString("productInfo","");
        }
        return productInfo;
    }

    /**
     * Only 1 maps to "en-US"; 0 and any other value map to "zh-CN".
     */
    public static String getLanguageCode() {
        switch (getLanguage()) {
            case 1:
                return "en-US";
            case 0:
            default:
                return "zh-CN";
        }
    }

    public static void initLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            locale = Locale.getDefault();
        }
        //如果不是中文默认为英文
        String language2Code = locale.getLanguage();
        // getLanguage returns the bare language code, for example "zh" for zh-CN. A choice saved
        // by setLanguage takes precedence over the system locale.
        boolean isChinese = language2Code.endsWith("zh");
        // Reading with default -1 distinguishes never saved from a saved 0, which getLanguage's
        // default of 0 cannot.
        int saved = PreferenceHelper.getInstance().getInt("languageInt", -1);
        if (saved != -1) {
            language = saved;
        } else {
            // The locale-derived choice is not written back, so each startup recomputes it from
            // the system locale until setLanguage saves one.
            language = isChinese ? 0 : 1;
        }
        // language must be set first, because applyLocale reads the field rather than a parameter.
        applyLocale(GlobalApplication.appContext);
    }

    private static void applyLocale( Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Any value other than 0, including the unloaded -1, selects English.
        Locale locale = language == 0?Locale.SIMPLIFIED_CHINESE:Locale.ENGLISH;
        configuration.setLocale(locale);
        // Changes the given context's resources in place, so later resource lookups through it use
        // the new locale.
        resources.updateConfiguration(configuration, dm);
    }

    public static void saveActivityFlag(int activityFlag) {
        PreferenceHelper.getInstance().putInt("ActivityFlag", activityFlag);
    }

    /**
     * A stored 0 cannot be told apart from unloaded, so it is re-read on every call.
     */
    public static int getSellerType() {
        if (sellerType == 0) {
            // 值可能以String保存，按int读取会抛异常，此时按String读取并手动转为int
            try {
                sellerType = PreferenceHelper.getInstance().getInt("SELLER_TYPE", 0);
            } catch (Exception e) {
                String type = PreferenceHelper.getInstance().getString("SELLER_TYPE", "0");
                try {
                    sellerType = Integer.parseInt(type);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return sellerType;
    }

    public static void setSellerType(int sellerType) {
        GlobalSettings.sellerType = sellerType;
        PreferenceHelper.getInstance().putInt("SELLER_TYPE", sellerType);
    }

    public static void setAvatar(String avatar) {
        GlobalSettings.avatar = avatar;
        PreferenceHelper.getInstance().putString("avatar", avatar);
    }

    public static void setUserName(String userName) {
        GlobalSettings.userName = userName;
        PreferenceHelper.getInstance().putString("userName", userName);
    }

    public static void setPhone(String phone) {
        GlobalSettings.phone = phone;
        PreferenceHelper.getInstance().putString("phone", phone);
    }

    public static void setRealName(String realName) {
        GlobalSettings.realName = realName;
        PreferenceHelper.getInstance().putString("realName", realName);
    }

    public static void setCompanyName(String companyName) {
        GlobalSettings.companyName = companyName;
        PreferenceHelper.getInstance().putString("companyName", companyName);
    }

    public static boolean isSeller() {
        // Seller types 2 and 3 count as sellers; 0, 1 and any other value do not.
        return getSellerType() == 2 || getSellerType() == 3;
    }

    public static String getAvatarUrl() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = PreferenceHelper.getInstance().getString("avatar", "");
        }
        if (!TextUtils.isEmpty(avatar)) {
            return avatar + "?x-oss-process=image/resize,h_200";
        }
        return avatar;
    }

    public static void setAddress(String address) {
        // The address is kept only in preferences, with no static field, so getAddress reads the
        // "Address" key on every call.
        PreferenceHelper.getInstance().putString("Address", address);
    }
    public static void setUserId(String id) {
        GlobalSettings.userId = id;
        PreferenceHelper.getInstance().putString("userId", id);
    }


    public static String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = PreferenceHelper.getInstance().getString("avatar", "");
        }
        return avatar;
    }

    public static void setAddressDetail(String address) {
        // Like setAddress, stored only under the "AddressDetail" key, which getAddressDetail reads
        // each time.
        PreferenceHelper.getInstance().putString("AddressDetail" , address);
    }

    public static String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = PreferenceHelper.getInstance().getString("userId", "0");
        }
        return userId;
    }

    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = PreferenceHelper.getInstance().getString("userName", "");
        }
        return userName;
    }

    public static String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = PreferenceHelper.getInstance().getString("phone", "");
        }
        return phone;
    }

    public static String getRealName() {
        if (TextUtils.isEmpty(realName)) {
            realName = PreferenceHelper.getInstance().getString("realName", "");
        }
        return realName;
    }

    public static String getCompanyName() {
        if (TextUtils.isEmpty(companyName)) {
            companyName = PreferenceHelper.getInstance().getString("companyName", "");
        }
        return companyName;
    }

    public static String getAddress() {
        return  PreferenceHelper.getInstance().getString("Address", "");
    }

    public static String getAddressDetail() {
        return  PreferenceHelper.getInstance().getString("AddressDetail", "");
    }

    /**
     * Reads the "ActivityFlag" key written by saveActivityFlag, returning 0 when it was never
     * saved.
     */
    public static int loadActivityFlag() {
        return PreferenceHelper.getInstance().getInt("ActivityFlag" , 0);
    }

    /**
     * Fields are reset to empty or 0 rather than null, so each getter reloads from preferences on
     * its next call. token is set to null. language, productInfo and activityFlag keep their
     * in-memory values here.
     */
    public static void clearSession() {
        token = null;
        sellerType = 0;
        avatar = "";
        // Set to "" rather than "0", so the next getUserId reads the "userId" key; if that key is
        // gone after clearAll, the "0" default makes checkLogin report logged out.
        userId = "";
        userName = "";
        phone = "";
        realName = "";
        companyName = "";
        productInfo = "";
        PreferenceHelper.getInstance().clearAll();
    }
}
