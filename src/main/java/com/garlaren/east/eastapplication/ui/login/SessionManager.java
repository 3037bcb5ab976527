/*
 * Ends and starts a user session across the app's stored settings and the push, chat and analytics
 * services. logout2 blanks the token, product info and session in GlobalSettings, then resets each
 * listed EnterpriseInfo field to 0 or an empty string. After that it logs out of RongIM, clears
 * the JPush alias and signs off the Umeng profile. saveLogin writes the user's profile into
 * GlobalSettings and the email into EnterpriseInfo, then signs in the Umeng profile and sets the
 * JPush alias from the user id. Both methods are static and keep no state of their own.
 */
package com.garlaren.east.eastapplication.ui.login;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.Set;

public class SessionManager {

    /**
     * 退出登录
     */
    public static void logout2() {
        // Local settings are cleared before the remote services are called, so anything reading
        // GlobalSettings sees a logged-out user from here on.
        GlobalSettings.setProductInfo("");
        GlobalSettings.setToken("");
        GlobalSettings.clearSession();
        // The EnterpriseInfo singleton outlives the session, so each field is reset by hand:
        // numbers go back to 0 and text goes back to "". Otherwise the next account to log in
        // would see the previous company's details.
        EnterpriseInfo.getInstance().setUserCertifStatus(0);
        EnterpriseInfo.getInstance().setUserStatus(0);
        EnterpriseInfo.getInstance().setUserCardNo("");
        EnterpriseInfo.getInstance().setIdComp(0);
        EnterpriseInfo.getInstance().setCompCertifStatus(0);
        EnterpriseInfo.getInstance().setCompStatus(0);
        EnterpriseInfo.getInstance().setCompanyName("");
        EnterpriseInfo.getInstance().setCompanyAddress("");
        EnterpriseInfo.getInstance().setEmail("");
        EnterpriseInfo.getInstance().setCompLogoUrl("");
        EnterpriseInfo.getInstance().setCompContactsName("");
        EnterpriseInfo.getInstance().setCompContactsPhone("");
        EnterpriseInfo.getInstance().setCompContactsTel("");
        EnterpriseInfo.getInstance().setCompContactsEmail("");
        EnterpriseInfo.getInstance().setCompContactsFix("");
        EnterpriseInfo.getInstance().setCompRemark("");
        EnterpriseInfo.getInstance().setCity("");
        EnterpriseInfo.getInstance().setBankName("");
        EnterpriseInfo.getInstance().setBankCode("");
        EnterpriseInfo.getInstance().setProvinceId("");
        EnterpriseInfo.getInstance().setCityId("");
        EnterpriseInfo.getInstance().setBankProvince("");
        EnterpriseInfo.getInstance().setBankCity("");
        EnterpriseInfo.getInstance().setBankArea("");
        EnterpriseInfo.getInstance().setCityName("");
        EnterpriseInfo.getInstance().setPendingStatus(0);
        EnterpriseInfo.getInstance().setDecorateEnterpriseId(0);
        EnterpriseInfo.getInstance().setAddressDetailValue("");
        EnterpriseInfo.getInstance().setSerialNum(0);
        EnterpriseInfo.getInstance().setLoginToken("");
        EnterpriseInfo.getInstance().setLoginAccount("");

        // The chat connection is closed only after local state is gone.
        RongIM.getInstance().logout();
        // An empty alias unbinds this device from the "WM_" alias set in saveLogin. The callback
        // logs only when responseCode is 0; any other code is ignored silently.
        JPushInterface.setAlias(GlobalApplication.appContext, "", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                if (responseCode == 0) {
                    AppLog.logWarningWithTag("JPush", "设置别名成功");
                }
            }
        });

        // This pairs with onProfileSignIn in saveLogin.
        MobclickAgent.onProfileSignOff();//友盟账号注销

    }

    /**
     * 登录成功,存储登录信息
     */
    public static void saveLogin(int userId, String userName, String realName, String phone,
                                 String email, String companyName, String avatar, int sellerType) {
        //存储登录用户的用户信息
        GlobalSettings.setUserId(String.valueOf(userId));
        // The fields are stored as given, including null. Of the parameters, only email is
        // replaced by "" when it is null.
        GlobalSettings.setUserName(userName);
        GlobalSettings.setRealName(realName);
        GlobalSettings.setSellerType(sellerType);
        GlobalSettings.setPhone(phone);
        GlobalSettings.setCompanyName(companyName);
        GlobalSettings.setAvatar(avatar);
        // The seller type is logged at error level. getCompanyDetail later branches on values 2
        // and 3 of this setting.
        AppLog.logError("用户类型：", String.valueOf(sellerType));
        //存储其他信息
        EnterpriseInfo.getInstance().setEmail(email != null ? email : "");
        //友盟账号登录
        MobclickAgent.onProfileSignIn(String.valueOf(userId));
        // The alias is "WM_" followed by the numeric id, e.g. userId 42 gives "WM_42". logout2
        // replaces it with "". As in logout2, only responseCode 0 is logged.
        JPushInterface.setAlias(GlobalApplication.appContext, "WM_" + userId, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                if (responseCode == 0) {
                    AppLog.logWarningWithTag("JPush", "设置别名成功");
                }
            }
        });
    }

}
